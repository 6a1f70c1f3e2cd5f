/*
 * Represents an "add item" web action that carries a catalog id, a category tree id, a category id
 * and a quantity, and renders them as HTML and JavaScript that submit those four values through a
 * hidden form. An instance is filled either from explicit ints or from an HttpServletRequest. Any
 * value can instead be given as an Exp held in the inherited _expMap, and that expression then
 * wins over the int when markup is built. getJsSubmit and the three getSubmit overloads each emit
 * a call to the function named JS_FCT_NAME on the form named FORM_NAME, while the static getForm,
 * getJSAction and getFormAndJS methods emit that form and that function. A page therefore needs
 * the static output for the emitted calls to find their targets, and every method reports entry
 * and return to the tracing aspect when WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Inherits _expMap, _imageMap, _alt, _tabIdx, _btnStr, getConfirm, getContextMenu, setIcon and
 * setAlt from its superclass chain, and delegates form and script generation to the static getForm
 * and getJSAction helpers of WebAction.
 */
public class AddItemInDataEntryScreenWA extends WebAction {

    /**
     * Name of the hidden form: getForm passes it to WebAction.getForm, and every submit string
     * refers to it as document.<name>, so both uses must keep the same value.
     */
    public static final String FORM_NAME = "additemindataentryscreen_webaction_form";
    /**
     * Name of the client-side function: getJSAction hands it to WebAction.getJSAction, and every
     * submit string calls it with the form reference followed by the four values.
     */
    public static final String JS_FCT_NAME = "additemindataentryscreen_webaction";
  /**
   * DOIT and ACTION are public and not final; the getForm methods read them at call time, so
   * reassigning either one changes every form rendered afterwards.
   */
  public static String DOIT = "add_item";
  public static int ACTION = 129;
  private static String ALT = "Add Item";
  /**
   * Resource key that both constructors resolve through ResourceList.getId and
   * AustinContext.getMessage to set the alt text.
   */
  private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_ADDITEMINDATAENTRYSCREEN";
  private static String BUTTON_STRING = "null";
  /**
   * Default target used by getForm(BackLink); it is null, and getForm(BackLink, String) passes the
   * caller's target in its place.
   */
  private static String TARGET = null;
  /**
   * Each of the four parameter names is used three ways: as a request parameter name in the
   * request constructor, as a key into _expMap, and as an entry in the field list given to
   * WebAction.getForm and getJSAction.
   */
  private static final String CATALOG_ID_PARAM_NAME = "catalog_id";
  private static final String CATEGORY_TREE_ID_PARAM_NAME = "category_tree_id";
  private static final String CATEGORY_ID_PARAM_NAME = "category_id";
  private static final String QUANTITY_PARAM_NAME = "quantity";
  

  /**
   * Catalog identifier
   */
  private int _catalogId;
  /**
   * Category tree identifier
   */
  private int _categoryTreeId;
  /**
   * Category identifier
   */
  private int _categoryId;
  /**
   * Offer quantity
   */
  private int _quantity;

    /**
     * Static join-point part for getCatalogId; like every ...Jp field in this class it is assigned
     * once in the static initializer and then passed both to Factory.makeJP and to the
     * after-returning advice.
     */
    private static final JoinPoint.StaticPart getCatalogIdJp;
	/**
	 * Gets the _catalogId attribute
   * @return the value of the internal variable : _catalogId
   */
  public int getCatalogId() {
    // The before advice runs only when WPCAllTracing.ajc$if_1() is true, so with tracing off the
    // getter costs one condition check plus the field read; the join point carries this object as
    // both its this and its target.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getCatalogIdJp, this, this));
    }

    // The value is captured in res first, so the same value is both handed to the after-returning
    // advice and returned.
    final int res = _catalogId;
    if (WPCAllTracing.ajc$if_1()) {
      // Conversions.intObject boxes the int because the advice receives the result as an Object.
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(res), getCatalogIdJp);
    }
    return res;
	}


    /**
     * Join-point part for the int overload of setCatalogId, separate from the part for the Exp
     * overload so that the two signatures appear as different join points.
     */
    private static final JoinPoint.StaticPart setCatalogIdIntJp;
	/**
   * Sets the _catalogId attribute
   * @param  catalogId the value to assign to the internal variable _catalogId
   */
  public void setCatalogId(int catalogId) {
    if (WPCAllTracing.ajc$if_1()) {
      // The new id is boxed into the join point, so the traced entry records the value being set.
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setCatalogIdIntJp, this, this, Conversions.intObject(catalogId)));
    }

		// Only the int field changes. If an expression is already stored under catalog_id in
		// _expMap, that expression still takes precedence in the submit strings, so this value
		// does not reach them.
		this._catalogId = catalogId;
    if (WPCAllTracing.ajc$if_1()) {
      // The setters use the after-returning advice variant that takes no result, since they return
      // void.
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCatalogIdIntJp);
    }
  }


    private static final JoinPoint.StaticPart setCatalogIdExpJp;
  /**
   * Sets an expression for the catalog id parameter
   * @param  catalogId the expression to use for the catalog id parameter
   */
  public void setCatalogId(Exp catalogId) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setCatalogIdExpJp, this, this, catalogId));
    }

    // Stores the expression under catalog_id and leaves _catalogId untouched. getJsSubmit and the
    // getSubmit overloads then render the expression's toString(), passed through escapeForJS, in
    // place of the number, while getCatalogId keeps returning the int.
    this._expMap.put(CATALOG_ID_PARAM_NAME, catalogId);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCatalogIdExpJp);
    }
  }

    /**
     * Join-point part for getCategoryTreeId, following the same pattern as getCatalogIdJp.
     */
    private static final JoinPoint.StaticPart getCategoryTreeIdJp;
	/**
	 * Gets the _categoryTreeId attribute
   * @return the value of the internal variable : _categoryTreeId
   */
  public int getCategoryTreeId() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getCategoryTreeIdJp, this, this));
    }

    // Returns only the int field; an expression registered under category_tree_id does not affect
    // this result.
    final int res = _categoryTreeId;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(res), getCategoryTreeIdJp);
    }
    return res;
	}


    /**
     * Join-point part for the int overload of setCategoryTreeId.
     */
    private static final JoinPoint.StaticPart setCategoryTreeIdIntJp;
	/**
   * Sets the _categoryTreeId attribute
   * @param  categoryTreeId the value to assign to the internal variable _categoryTreeId
   */
  public void setCategoryTreeId(int categoryTreeId) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setCategoryTreeIdIntJp, this, this, Conversions.intObject(categoryTreeId)));
    }

		// As with setCatalogId(int), an expression under category_tree_id in _expMap overrides
		// this value in any rendered markup.
		this._categoryTreeId = categoryTreeId;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCategoryTreeIdIntJp);
    }
  }


    /**
     * Join-point part for the Exp overload of setCategoryTreeId.
     */
    private static final JoinPoint.StaticPart setCategoryTreeIdExpJp;
  /**
   * Sets an expression for the category tree id parameter
   * @param  categoryTreeId the expression to use for the category tree id parameter
   */
  public void setCategoryTreeId(Exp categoryTreeId) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setCategoryTreeIdExpJp, this, this, categoryTreeId));
    }

    // Registers the expression under category_tree_id; the int field keeps its previous value, so
    // the getter and the rendered markup can disagree after this call.
    this._expMap.put(CATEGORY_TREE_ID_PARAM_NAME, categoryTreeId);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCategoryTreeIdExpJp);
    }
  }

    /**
     * Join-point part for getCategoryId.
     */
    private static final JoinPoint.StaticPart getCategoryIdJp;
	/**
	 * Gets the _categoryId attribute
   * @return the value of the internal variable : _categoryId
   */
  public int getCategoryId() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getCategoryIdJp, this, this));
    }

    // Reads the int field even when an expression is registered for category_id; callers that need
    // the rendered value must check the expression as well.
    final int res = _categoryId;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(res), getCategoryIdJp);
    }
    return res;
	}


    /**
     * Join-point part for the int overload of setCategoryId.
     */
    private static final JoinPoint.StaticPart setCategoryIdIntJp;
	/**
   * Sets the _categoryId attribute
   * @param  categoryId the value to assign to the internal variable _categoryId
   */
  public void setCategoryId(int categoryId) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setCategoryIdIntJp, this, this, Conversions.intObject(categoryId)));
    }

		// Has no effect on rendered markup while an expression is stored under category_id.
		this._categoryId = categoryId;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCategoryIdIntJp);
    }
  }


  /**
   * Join-point part for the Exp overload of setCategoryId.
   */
  private static final JoinPoint.StaticPart setCategoryIdExpJp;
  /**
   * Sets an expression for the category id parameter
   * @param  categoryId the expression to use for the category id parameter
   */
  public void setCategoryId(Exp categoryId) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setCategoryIdExpJp, this, this, categoryId));
    }

    // Registers the category expression under category_id, the same key the request constructor
    // reads and the form declares.
    this._expMap.put(CATEGORY_ID_PARAM_NAME, categoryId);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCategoryIdExpJp);
    }
  }


  

    /**
     * Join-point part for the four-int constructor.
     */
    private static final JoinPoint.StaticPart constructorIdsJp;
    /**
     * Constructor from Catalog and Category Ids
     * @param catalogId  catalog identification
     * @param categoryTreeId  category tree identification
     * @param categoryId  category identification
     * @param quantity  offer quantity 
     */
  public AddItemInDataEntryScreenWA(int catalogId, int categoryTreeId, int categoryId, int quantity) {
    // With four arguments, the join point is built from an Object array rather than from the one-
    // and two-argument makeJP forms used by the other methods.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorIdsJp, this, this, new Object[]{Conversions.intObject(catalogId), Conversions.intObject(categoryTreeId), Conversions.intObject(categoryId), Conversions.intObject(quantity)}));
    }


    // The values are stored as given, with no range checks; for example, a quantity of 0 or a
    // negative id is rendered as is in the submit strings.
    this._catalogId = catalogId;
    this._categoryTreeId = categoryTreeId;
    this._categoryId = categoryId;
    this._quantity = quantity;
    // Icon and alt text come from the current AustinContext, so construction relies on a current
    // context being available; the icon is read with ctx.getMap(7878), and the alt text is the
    // message for ALT_MSG_ID.
    final AustinContext ctx = AustinContext.getCurrentContext();
    setIcon(ctx.getMap(7878));
    setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
  }

    /**
     * Join-point part for the request constructor.
     */
    private static final JoinPoint.StaticPart constructorRequestJp;
    /**
     * Constructor from request
     * @param request  HttpServletRequest containing parameter values
     */
  public AddItemInDataEntryScreenWA(HttpServletRequest request) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorRequestJp, this, this, request));
    }


    // Each id is parsed from its own request parameter by the Checks helper for that kind of id;
    // how a missing or malformed parameter is handled is decided by those helpers.
    this._catalogId = Checks.checkCatalogId(request.getParameter(CATALOG_ID_PARAM_NAME));
    this._categoryTreeId = Checks.checkCategoryTreeId(request.getParameter(CATEGORY_TREE_ID_PARAM_NAME));
    this._categoryId = Checks.checkCategoryId(request.getParameter(CATEGORY_ID_PARAM_NAME));
    // Quantity is parsed with StringUtils.checkInt, with -1 as its second argument, instead of
    // going through a Checks helper as the ids do.
    this._quantity = com.ibm.ccd.common.util.StringUtils.checkInt(request.getParameter(QUANTITY_PARAM_NAME), -1);
    final AustinContext ctx = AustinContext.getCurrentContext();
    // Uses the same icon and alt setup as the int constructor, so both construction paths render
    // the same icon and text.
    setIcon(ctx.getMap(7878));
    setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
  }
	
	
    /**
     * Join-point part for getQuantity.
     */
    private static final JoinPoint.StaticPart getQuantityJp;
    /**
     * Get the offer quantity
     * @return int  value of _quantity
     */
  public int getQuantity() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getQuantityJp, this, this));
    }

    // Returns the stored quantity, which is -1 or whatever checkInt produced when the instance
    // came from a request.
    final int res = _quantity;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(res), getQuantityJp);
    }
    return res;
  }


    /**
     * Join-point part for the int overload of setQuantity.
     */
    private static final JoinPoint.StaticPart setQuantityIntJp;
    /**
     * Set the offer quantity
     * @param quantity  new value
     */
  public void setQuantity(int quantity) {
  if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setQuantityIntJp, this, this, Conversions.intObject(quantity)));
    }

    // The same precedence rule as the other int setters applies: an expression under quantity wins
    // in rendered markup.
    this._quantity = quantity;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setQuantityIntJp);
    }
  }

    /**
     * Join-point part for the Exp overload of setQuantity.
     */
    private static final JoinPoint.StaticPart setQuantityExpJp;
    /**
     * Set an expression for the offer quantity
     * @param quantity  new expression
     */
  public void setQuantity(Exp quantity) {
  if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setQuantityExpJp, this, this, quantity));
    }

    // Stores the quantity expression; from now on the fourth argument of every submit string is
    // this expression's text rather than _quantity.
    this._expMap.put(QUANTITY_PARAM_NAME, quantity);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setQuantityExpJp);
    }
  }


    /**
     * Join-point part for getJsSubmit.
     */
    private static final JoinPoint.StaticPart getJsSubmitJp;
    
  /**
    * Get Java script to submit with params
    * @return String  Java script code
    */
  public String getJsSubmit() {
  if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJsSubmitJp, this, this));
    }

      // Builds script suitable as an onclick body: an optional confirm guard, then a return of the
      // call to JS_FCT_NAME with document.FORM_NAME and the catalog, tree, category and quantity
      // values in that order. Each value is the registered expression's toString() if _expMap has
      // one for that parameter, and the int field otherwise, and in both cases it passes through
      // StringUtils.escapeForJS. For example, with no confirm and no expressions, ids 5, 2 and 9
      // and quantity 1 give the strings "5", "2", "9" and "1" before escaping. With a confirm
      // message, cancelling the dialog returns false before the call.
      final String res = (((((getConfirm() != null) ?
                             "if(!confirm('" + getConfirm() + "'))return false;" :
                             "") +
                            "return " +
                            JS_FCT_NAME +
                            "(document." +
                            FORM_NAME + "," +
                            ((_expMap.get(CATALOG_ID_PARAM_NAME) == null) ?
                             "" :
                             "") +
                            StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ?
                                                    "" + _catalogId :
                                                    _expMap.get(CATALOG_ID_PARAM_NAME).toString()) +
                            ((_expMap.get(CATALOG_ID_PARAM_NAME) == null) ?
                             "" :
                             "") +
                            "," +
                            ((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null) ?
                             "" :
                             "") +
                            StringUtils.escapeForJS(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ?
                                                    "" + _categoryTreeId :
                                                    _expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString()) +
                            ((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null) ?
                             "" :
                             "") +
                            "," +
                            ((_expMap.get(CATEGORY_ID_PARAM_NAME) == null) ?
                             "" :
                             "") +
                            StringUtils.escapeForJS(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ?
                                                    "" + _categoryId :
                                                    _expMap.get(CATEGORY_ID_PARAM_NAME).toString()) +
                            ((_expMap.get(CATEGORY_ID_PARAM_NAME) == null) ?
                             "" :
                             "") +
                            "," +
                            ((_expMap.get(QUANTITY_PARAM_NAME) == null) ?
                             "" :
                             "") +
                            StringUtils.escapeForJS(_expMap.get(QUANTITY_PARAM_NAME) == null ?
                                                    "" + _quantity :
                                                    _expMap.get(QUANTITY_PARAM_NAME).toString()) +
                            ((_expMap.get(QUANTITY_PARAM_NAME) == null) ?
                             "" :
                             "") +
                            ");"
                           )));
    // The built string is handed directly to the after-returning advice, since it is already an
    // Object.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, getJsSubmitJp);
    }

    return res;
  }

  
  /**
   * Builds the submit control for this action
   * @param bButton true if a button is to be used, false for a link
   * @return String  HTML markup of the submit control
   */

    private static final JoinPoint.StaticPart getSubmitBooleanJp;
    
  /**
   * Delegates to UtilBean.getSubmitButtonJS with this action's own image map, alt text and
   * _btnStr; bButton is passed through unchanged.
   */
  @Override
  public String getSubmit(boolean bButton) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getSubmitBooleanJp, this, this, Conversions.booleanObject(bButton)));
    }

      // The third argument is an attribute string made of an optional tabindex, an oncontextmenu
      // attribute, and an onclick attribute holding the same call that getJsSubmit builds. When
      // _tabIdx equals 32768, no tabindex is written; for a _tabIdx of 3, the string starts with
      // tabindex=3 followed by a space. With no context menu, the oncontextmenu attribute is still
      // written but its value is empty. The onclick value ends with ); and the closing double
      // quote, so any further attribute has to be appended after that quote.
      final String res = UtilBean.getSubmitButtonJS(_imageMap, 
                                                              _alt, 
                                                              (
                                                               ((_tabIdx!=32768)?
                                                                "tabindex=" + _tabIdx + " " :
                                                                "") +
                                                               " oncontextmenu=\"" +
                                                               ( (getContextMenu() != null) ?
                                                                 "'" + getContextMenu() + "'" :
                                                                 "" ) +
                                                               "\" onclick=\"" +
                                                               
                                                               ( (getConfirm() != null) ?
                                                                 "if(!confirm('" + getConfirm() + "'))return false;" :
                                                                 (""))
                                                               
                                                               + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
 
                                                               ((_expMap.get(CATALOG_ID_PARAM_NAME) == null) ? "" : "") +
                                                               StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" + _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString()) +
                                                               ((_expMap.get(CATALOG_ID_PARAM_NAME) == null) ? "" : "") +
                                                               
                                                               ","+
                                                               
                                                               ((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null) ? "" : "") +
                                                               StringUtils.escapeForJS(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" + _categoryTreeId : _expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString()) +
                                                               ((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null) ? "" : "") +
                                                               
                                                               ","+
                                                               
                                                               ((_expMap.get(CATEGORY_ID_PARAM_NAME) == null) ? "" : "") +
                                                               StringUtils.escapeForJS(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" + _categoryId : _expMap.get(CATEGORY_ID_PARAM_NAME).toString()) +
                                                               ((_expMap.get(CATEGORY_ID_PARAM_NAME) == null) ? "" : "") +
                                                               
                                                               ","+
                                                               
                                                               ((_expMap.get(QUANTITY_PARAM_NAME) == null) ? "" : "") +
                                                               StringUtils.escapeForJS(_expMap.get(QUANTITY_PARAM_NAME) == null ? "" + _quantity : _expMap.get(QUANTITY_PARAM_NAME).toString()) +
                                                               ((_expMap.get(QUANTITY_PARAM_NAME) == null) ? "" : "") +
                                                               
                                                               ");" + "\"" +
                                                               "")
                                                              , bButton, _btnStr);
    // Traces the finished markup before returning it.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, getSubmitBooleanJp);
    }

    return res;
  }

    /**
     * Join-point part for the getSubmit overload that takes an image map.
     */
    private static final JoinPoint.StaticPart getSubmitImageMapJp;
    
  /**
   * Produces the same markup as getSubmit(boolean), except that the image map comes from the
   * caller instead of _imageMap, so one action can be drawn with another image without changing
   * its state.
   */
  @Override
  public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getSubmitImageMapJp, this, this, imgMap, Conversions.booleanObject(bButton)));
    }

      // Apart from the image map argument, this expression matches getSubmit(boolean) term for
      // term; a change to the arguments or attributes has to be repeated in getJsSubmit and in all
      // three getSubmit overloads to keep them consistent.
      final String res = UtilBean.getSubmitButtonJS(imgMap, _alt, 
                                                              (
                                                               ((_tabIdx!=32768)?
                                                                "tabindex=" + _tabIdx + " " :
                                                                "") +
                                                               " oncontextmenu=\"" +
                                                               ( (getContextMenu() != null) ?
                                                                 "'" + getContextMenu() + "'" :
                                                                 "" ) +
                                                               "\" onclick=\"" +
                                                               
                                                               ( (getConfirm() != null) ?
                                                                 "if(!confirm('" + getConfirm() + "'))return false;" :
                                                                 (""))
                                                               + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
 
                                                               ((_expMap.get(CATALOG_ID_PARAM_NAME) == null) ? "" : "") +
                                                               StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" + _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString()) +
                                                               ((_expMap.get(CATALOG_ID_PARAM_NAME) == null) ? "" : "") +
                                                               
                                                               ","+
                                                               
                                                               ((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null) ? "" : "") +
                                                               StringUtils.escapeForJS(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" + _categoryTreeId : _expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString()) +
                                                               ((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null) ? "" : "") +
                                                               
                                                               ","+
                                                               
                                                               ((_expMap.get(CATEGORY_ID_PARAM_NAME) == null) ? "" : "") +
                                                               StringUtils.escapeForJS(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" + _categoryId : _expMap.get(CATEGORY_ID_PARAM_NAME).toString()) +
                                                               ((_expMap.get(CATEGORY_ID_PARAM_NAME) == null) ? "" : "") +
                                                               
                                                               ","+
                                                               
                                                               ((_expMap.get(QUANTITY_PARAM_NAME) == null) ? "" : "") +
                                                               StringUtils.escapeForJS(_expMap.get(QUANTITY_PARAM_NAME) == null ? "" + _quantity : _expMap.get(QUANTITY_PARAM_NAME).toString()) +
                                                               ((_expMap.get(QUANTITY_PARAM_NAME) == null) ? "" : "") +
                                                               
                                                               ");" + "\"" +
                                                               "")
                                                              , bButton, _btnStr);
    // Traces the finished markup before returning it.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, getSubmitImageMapJp);
    }

    return res;
  }

   
    /**
     * Join-point part for the getSubmit overload that takes link text.
     */
    private static final JoinPoint.StaticPart getSubmitTextJp;
    
   /**
    * Builds an anchor directly instead of going through UtilBean: the same tabindex, oncontextmenu
    * and onclick attributes are written into an a element with an empty href, and the caller's
    * text becomes the link body.
    */
   @Override
   public String getSubmit(String text) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getSubmitTextJp, this, this, text));
    }

      // The link text is passed through StringUtils.preserveSpaceRuns and placed after the closing
      // > of the opening tag, followed by the closing anchor tag.
      final String res = "<a href=''" +
       ((_tabIdx!=32768)?
        "tabindex=" + _tabIdx + " " :
        "") +
       " oncontextmenu=\"" +
       ( (getContextMenu() != null) ?
         "'" + getContextMenu() + "'" :
         "" ) +
       "\" onclick=\"" +
       
       ( (getConfirm() != null) ?
         "if(!confirm('" + getConfirm() + "'))return false;" :
         (""))
       + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
 
       ((_expMap.get(CATALOG_ID_PARAM_NAME) == null) ? "" : "") +
       StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" + _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString()) +
       ((_expMap.get(CATALOG_ID_PARAM_NAME) == null) ? "" : "") +
       
       ","+
       
       ((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null) ? "" : "") +
       StringUtils.escapeForJS(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" + _categoryTreeId : _expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString()) +
       ((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null) ? "" : "") +
       
       ","+
       
       ((_expMap.get(CATEGORY_ID_PARAM_NAME) == null) ? "" : "") +
       StringUtils.escapeForJS(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" + _categoryId : _expMap.get(CATEGORY_ID_PARAM_NAME).toString()) +
       ((_expMap.get(CATEGORY_ID_PARAM_NAME) == null) ? "" : "") +
       
       ","+
       
       ((_expMap.get(QUANTITY_PARAM_NAME) == null) ? "" : "") +
       StringUtils.escapeForJS(_expMap.get(QUANTITY_PARAM_NAME) == null ? "" + _quantity : _expMap.get(QUANTITY_PARAM_NAME).toString()) +
       ((_expMap.get(QUANTITY_PARAM_NAME) == null) ? "" : "") +
       
       ");" + "\"" + ">" +
       StringUtils.preserveSpaceRuns(text) + "</a>";
    // Traces the finished link markup before returning it.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, getSubmitTextJp);
    }

    return res;
   }

  
  

    /**
     * Join-point part for getForm(BackLink).
     */
    private static final JoinPoint.StaticPart getFormBackLinkJp;
    
  /**
   * Emits the hidden form through WebAction.getForm with the four parameter names, FORM_NAME,
   * DOIT, ACTION, the null TARGET and the back link. The names appear in the same order in every
   * array in this class and in the argument lists the submit methods emit, so a new parameter has
   * to be added to all of them in the same position.
   */
  public static String getForm(BackLink bl) {
    if (WPCAllTracing.ajc$if_1()) {
      // Static methods use the tracing advice variant that takes only the join point, which is
      // built with null as this and target because there is no instance.
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getFormBackLinkJp, null, null, bl));
    }

      final String res = WebAction.getForm(new String[]{
                                                 CATALOG_ID_PARAM_NAME, CATEGORY_TREE_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, QUANTITY_PARAM_NAME}
             , FORM_NAME, DOIT, ACTION, TARGET, bl);
    // Traces the form markup before returning it.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, getFormBackLinkJp);
    }

    return res;
  }
  
    /**
     * Join-point part for getForm(BackLink, String).
     */
    private static final JoinPoint.StaticPart getFormBackLinkTargetJp;
    
  /**
   * Identical to getForm(BackLink), except that the caller's target is passed to WebAction.getForm
   * instead of the null TARGET.
   */
  public static String getForm(BackLink bl, String target) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getFormBackLinkTargetJp, null, null, bl, target));
    }

      final String res = WebAction.getForm(new String[]{
                                                 CATALOG_ID_PARAM_NAME, CATEGORY_TREE_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, QUANTITY_PARAM_NAME}
             , FORM_NAME, DOIT, ACTION, target, bl);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, getFormBackLinkTargetJp);
    }

    return res;
  }


    /**
     * Join-point part for getJSAction().
     */
    private static final JoinPoint.StaticPart getJSActionJp;
    
  /**
   * Emits the client-side function through WebAction.getJSAction, named JS_FCT_NAME and declared
   * over the four parameter names; the submit strings call this function, so it must be on the
   * page for them to work.
   */
  public static String getJSAction() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getJSActionJp, null, null));
    }

      final String res = WebAction.getJSAction(new String[]{
                                                     CATALOG_ID_PARAM_NAME, CATEGORY_TREE_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, QUANTITY_PARAM_NAME}
             , JS_FCT_NAME);
    // Traces the script markup before returning it.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, getJSActionJp);
    }

    return res;
  }

    /**
     * Join-point part for getJSAction(boolean).
     */
    private static final JoinPoint.StaticPart getJSActionBooleanJp;
    
  /**
   * Same as getJSAction(), but it forwards setUpBackLink to WebAction.getJSAction, which decides
   * what the flag does.
   */
  public static String getJSAction(boolean setUpBackLink) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getJSActionBooleanJp, null, null, Conversions.booleanObject(setUpBackLink)));
    }

      final String res = WebAction.getJSAction(new String[]{
                                                     CATALOG_ID_PARAM_NAME, CATEGORY_TREE_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, QUANTITY_PARAM_NAME}
             , JS_FCT_NAME, setUpBackLink);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, getJSActionBooleanJp);
    }

    return res;
  }

    /**
     * Join-point part for getFormAndJS(BackLink).
     */
    private static final JoinPoint.StaticPart getFormAndJSBackLinkJp;
    
  /**
   * Puts the form first and the script second. getForm(bl) is this class's own version and so uses
   * the null TARGET, while getJSAction(String[], String) resolves to the inherited static helper
   * because this class declares no overload with that shape.
   */
  public static String getFormAndJS(BackLink bl) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getFormAndJSBackLinkJp, null, null, bl));
    }

      // The array and function name are spelled out again here rather than calling getJSAction(),
      // so the output matches getJSAction() only while both name lists stay the same.
      final String res = getForm(bl) +
            getJSAction(new String[]{CATALOG_ID_PARAM_NAME, CATEGORY_TREE_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, QUANTITY_PARAM_NAME}, JS_FCT_NAME);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, getFormAndJSBackLinkJp);
    }

    return res;
  }

    /**
     * Join-point part for getFormAndJS(BackLink, String).
     */
    private static final JoinPoint.StaticPart getFormAndJSSubmitFunctionJp;
    
  /**
   * Same as getFormAndJS(BackLink), but it passes jsSubmitFunction as a third argument to the
   * inherited getJSAction; this class has no getJSAction overload that takes a String.
   */
  public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getFormAndJSSubmitFunctionJp, null, null, bl, jsSubmitFunction));
    }

      // The form is again rendered with the null TARGET, because getForm(bl) is the
      // single-argument version.
      final String res = getForm(bl) +
            getJSAction(new String[]{CATALOG_ID_PARAM_NAME, CATEGORY_TREE_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, QUANTITY_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, getFormAndJSSubmitFunctionJp);
    }

    return res;
  }

    /**
     * Join-point part for getFormAndJS(BackLink, boolean).
     */
    private static final JoinPoint.StaticPart getFormAndJSBackLinkBooleanJp;
    
  /**
   * Returns the form followed by the function built with setUpBackLink forwarded, which equals
   * getForm(bl) plus getJSAction(setUpBackLink) without the inner tracing calls.
   */
  public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getFormAndJSBackLinkBooleanJp, null, null, bl, Conversions.booleanObject(setUpBackLink)));
    }

      final String res = getForm(bl) +
            getJSAction(new String[]{CATALOG_ID_PARAM_NAME, CATEGORY_TREE_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, QUANTITY_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, getFormAndJSBackLinkBooleanJp);
    }

    return res;
  }

  
  static {
    // Builds every join-point static part once, during class initialisation. The fields are final,
    // so each must be assigned here exactly once, and they are all set before any traced method
    // can run.
    try {
    // The Factory is created for this source file name and this class, and every static part below
    // comes from it.
    Factory factory = new Factory("AddItemInDataEntryScreenWA.java", Class.forName("com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA"));
    // Signature strings list parameter types and parameter names, each followed by a colon. The
    // modifier string "1" is public, matching java.lang.reflect.Modifier.PUBLIC.
    constructorIdsJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "int:int:int:int:", "catalogId:categoryTreeId:categoryId:quantity:", ""), 60);
    constructorRequestJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "javax.servlet.http.HttpServletRequest:", "request:", ""), 69);
    // The order of these assignments does not follow declaration order and does not need to, since
    // all of them finish before any method of the class runs.
    setCategoryIdExpJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCategoryId", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "com.ibm.ccd.common.web.webactions.Exp:", "categoryId:", "", "void"), 110);
    getQuantityJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQuantity", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "", "", "", "int"), 115);
    setQuantityIntJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setQuantity", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "int:", "quantity:", "", "void"), 118);
    setQuantityExpJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setQuantity", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "com.ibm.ccd.common.web.webactions.Exp:", "quantity:", "", "void"), 122);
    getJsSubmitJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJsSubmit", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "", "", "", "java.lang.String"), 129);
    getSubmitBooleanJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "boolean:", "bButton:", "", "java.lang.String"), 135);
    getSubmitImageMapJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "com.ibm.ccd.common.locale.MessageBundle$ImageMapLink:boolean:", "imgMap:bButton:", "", "java.lang.String"), 139);
    getSubmitTextJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "java.lang.String:", "text:", "", "java.lang.String"), 143);
    // Static methods get the modifier string "9", which is public plus static in
    // java.lang.reflect.Modifier terms.
    getFormBackLinkJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getForm", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "com.ibm.ccd.common.selectBeans.BackLink:", "bl:", "", "java.lang.String"), 147);
    getFormBackLinkTargetJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getForm", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "com.ibm.ccd.common.selectBeans.BackLink:java.lang.String:", "bl:target:", "", "java.lang.String"), 150);
    // Getter signatures have empty parameter-type and parameter-name strings, and their return
    // type is given as int.
    getCatalogIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCatalogId", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "", "", "", "int"), 79);
    getJSActionJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJSAction", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "", "", "", "java.lang.String"), 153);
    getJSActionBooleanJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJSAction", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "boolean:", "setUpBackLink:", "", "java.lang.String"), 156);
    getFormAndJSBackLinkJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "com.ibm.ccd.common.selectBeans.BackLink:", "bl:", "", "java.lang.String"), 159);
    getFormAndJSSubmitFunctionJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "com.ibm.ccd.common.selectBeans.BackLink:java.lang.String:", "bl:jsSubmitFunction:", "", "java.lang.String"), 162);
    getFormAndJSBackLinkBooleanJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "com.ibm.ccd.common.selectBeans.BackLink:boolean:", "bl:setUpBackLink:", "", "java.lang.String"), 165);
    // The int and Exp overloads of each setter are told apart only by their parameter-type string
    // here.
    setCatalogIdIntJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCatalogId", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "int:", "catalogId:", "", "void"), 82);
    setCatalogIdExpJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCatalogId", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "com.ibm.ccd.common.web.webactions.Exp:", "catalogId:", "", "void"), 86);
    getCategoryTreeIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategoryTreeId", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "", "", "", "int"), 91);
    setCategoryTreeIdIntJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCategoryTreeId", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "int:", "categoryTreeId:", "", "void"), 94);
    setCategoryTreeIdExpJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCategoryTreeId", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "com.ibm.ccd.common.web.webactions.Exp:", "categoryTreeId:", "", "void"), 98);
    getCategoryIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategoryId", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "", "", "", "int"), 103);
    setCategoryIdIntJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCategoryId", "com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA", "int:", "categoryId:", "", "void"), 106);
} catch (Throwable th) {
        // rethrow never returns normally; writing throw in front of it tells the compiler this
        // path ends, so the final fields count as definitely assigned after the try. The original
        // throwable propagates unchanged, and a non-Error escaping a static initializer is
        // reported by the JVM as ExceptionInInitializerError.
        throw rethrow(th);
    }
}

  /**
   * Rethrows any throwable unchecked, so the static initializer can propagate it unchanged.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so nothing is checked at run time and a checked throwable leaves
    // without being declared or wrapped; the RuntimeException return type exists only so callers
    // can write throw rethrow(th).
    throw (T) thrown;
  }
}
