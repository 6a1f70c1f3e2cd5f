/*
 * A web action that carries five values (catalog id, category tree id, category id, sorting node
 * id and sorting order) and renders them into HTML and JavaScript that call a generated JS
 * function against a hidden form. Instances are built either from explicit values or from request
 * parameters read under the same names that the form fields use. Each value can be set as a plain
 * field or as an Exp held in _expMap, and rendering prefers the Exp when one is present.
 * getJsSubmit and the three getSubmit methods emit the same call text, while the static getForm,
 * getJSAction and getFormAndJS methods produce the form and the function that this call refers to
 * by FORM_NAME and JS_FCT_NAME.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

/**
 * Every rendered call is built as "return JS_FCT_NAME(document.FORM_NAME, catalog, tree, category,
 * sortingNode, 'order');", optionally preceded by a confirm guard. That text is spelled out
 * separately in four methods, so any change to the argument list must be made in all four.
 */
public class ModifyCategorySelectionInDataEntryScreenWA extends WebAction
{
    public static final String FORM_NAME = "modifycategoryselectionindataentryscreen_webaction_form";
    public static final String JS_FCT_NAME = "modifycategoryselectionindataentryscreen_webaction";
    /**
     * Passed with ACTION to WebAction.getForm, which builds the form that the JS function submits.
     */
    public static String DOIT = "edit_category_selection";
    public static int ACTION = 129;
    private static String ALT = "Modify Category Selection";
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_MODIFYCATEGORYSELECTIONINDATAENTRYSCREEN";
    private static String BUTTON_STRING = "null";
    /**
     * Null target used by getForm(BackLink). The two-argument overload lets callers supply a
     * target instead.
     */
    private static String TARGET = null;
    /**
     * These five names serve as the request parameter names read by the request constructor, the
     * keys of _expMap and the field names given to the form and JS helpers.
     */
    private static final String CATALOG_ID_PARAM_NAME = "catalog_id";
    private static final String CATEGORY_TREE_ID_PARAM_NAME = "category_tree_id";
    private static final String CATEGORY_ID_PARAM_NAME = "category_id";
    private static final String SORTING_NODE_ID_PARAM_NAME = "sorting_node_id";
    private static final String SORTING_ORDER_PARAM_NAME = "sorting_order";
    /**
     * Field values are used for rendering only while no Exp is stored under the matching name in
     * _expMap.
     */
    private int _catalogId;
    private int _categoryTreeId;
    private int _categoryId;
    private int _sortingNodeId;
    private String _sortingOrder;

    /**
     * Stores the values as given, without validation. Both constructors set the same icon and
     * localized alt text, taken from the current AustinContext.
     */
    public ModifyCategorySelectionInDataEntryScreenWA(int catalogId, int categoryTreeId, int categoryId, int sortingNodeId, String sortingOrder)
    {
        _catalogId = catalogId;
        _categoryTreeId = categoryTreeId;
        _categoryId = categoryId;
        _sortingNodeId = sortingNodeId;
        _sortingOrder = sortingOrder;
        AustinContext context = AustinContext.getCurrentContext();
        setIcon(context.getImage(1586));
        setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    public ModifyCategorySelectionInDataEntryScreenWA(HttpServletRequest request)
    {
        // The three ids are read through Checks, while the sorting values fall back to defaults.
        // For example, a request with no sorting_node_id yields -1, and one with no sorting_order
        // yields an empty string.
        _catalogId = Checks.checkCatalogId(request.getParameter(CATALOG_ID_PARAM_NAME));
        _categoryTreeId = Checks.checkCategoryTreeId(request.getParameter(CATEGORY_TREE_ID_PARAM_NAME));
        _categoryId = Checks.checkCategoryId(request.getParameter(CATEGORY_ID_PARAM_NAME));
        _sortingNodeId = StringUtils.checkInt(request.getParameter(SORTING_NODE_ID_PARAM_NAME), -1);
        _sortingOrder = StringUtils.checkString(request.getParameter(SORTING_ORDER_PARAM_NAME), "");
        AustinContext context = AustinContext.getCurrentContext();
        setIcon(context.getImage(1586));
        setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
     * Returns the int field only. An Exp set through the other setter is not reflected here.
     */
    public int getCatalogId()
    {
        return _catalogId;
    }

    public void setCatalogId(int catalogId)
    {
        _catalogId = catalogId;
    }

    /**
     * Storing an Exp makes every later render use the Exp's toString for this argument. From then
     * on setCatalogId(int) no longer changes the output, because the map entry is checked before
     * the field.
     */
    public void setCatalogId(Exp catalogId)
    {
        _expMap.put(CATALOG_ID_PARAM_NAME, catalogId);
    }

    public int getCategoryTreeId()
    {
        return _categoryTreeId;
    }

    public void setCategoryTreeId(int categoryTreeId)
    {
        _categoryTreeId = categoryTreeId;
    }

    /**
     * Same precedence as setCatalogId(Exp): once this entry is present, the int field is ignored
     * when rendering.
     */
    public void setCategoryTreeId(Exp categoryTreeId)
    {
        _expMap.put(CATEGORY_TREE_ID_PARAM_NAME, categoryTreeId);
    }

    public int getCategoryId()
    {
        return _categoryId;
    }

    public void setCategoryId(int categoryId)
    {
        _categoryId = categoryId;
    }

    /**
     * Same precedence as setCatalogId(Exp): once this entry is present, the int field is ignored
     * when rendering.
     */
    public void setCategoryId(Exp categoryId)
    {
        _expMap.put(CATEGORY_ID_PARAM_NAME, categoryId);
    }

    public int getSortingNodeId()
    {
        return _sortingNodeId;
    }

    public void setSortingNodeId(int sortingNodeId)
    {
        _sortingNodeId = sortingNodeId;
    }

    /**
     * Same precedence as setCatalogId(Exp): once this entry is present, the int field is ignored
     * when rendering.
     */
    public void setSortingNodeId(Exp sortingNodeId)
    {
        _expMap.put(SORTING_NODE_ID_PARAM_NAME, sortingNodeId);
    }

    public String getSortingOrder()
    {
        return _sortingOrder;
    }

    public void setSortingOrder(String sortingOrder)
    {
        _sortingOrder = sortingOrder;
    }

    /**
     * An Exp for the sorting order is inserted without the surrounding quotes and without HTML
     * escaping, so it is emitted as a script expression rather than as a string literal.
     */
    public void setSortingOrder(Exp sortingOrder)
    {
        _expMap.put(SORTING_ORDER_PARAM_NAME, sortingOrder);
    }

    /**
     * Returns only the script body, with no attribute wrapper. Each argument is the field's
     * decimal text, or the Exp's toString when one is stored, passed through escapeForJS. For
     * example, ids 5, 7 and 9, sorting node -1 and order "asc" with no Exps give "return
     * modifycategoryselectionindataentryscreen_webaction(document.modifycategoryselectionindataentryscreen_webaction_form,5,7,9,-1,'asc');".
     * When getConfirm() is non-null, the call is preceded by an "if(!confirm(...))return false;"
     * guard so that cancelling stops the submit.
     */
    public String getJsSubmit()
    {
        return new StringBuilder()
            .append(getConfirm() != null ? new StringBuilder("if(!confirm('").append(getConfirm()).append("'))return false;").toString() : "")
            .append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",")
            .append(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "")
            .append(StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? new StringBuilder().append(_catalogId).toString() : _expMap.get(CATALOG_ID_PARAM_NAME).toString()))
            .append(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "").append(",")
            .append(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" : "")
            .append(StringUtils.escapeForJS(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? new StringBuilder().append(_categoryTreeId).toString() : _expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString()))
            .append(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" : "").append(",")
            .append(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "")
            .append(StringUtils.escapeForJS(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? new StringBuilder().append(_categoryId).toString() : _expMap.get(CATEGORY_ID_PARAM_NAME).toString()))
            .append(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "").append(",")
            .append(_expMap.get(SORTING_NODE_ID_PARAM_NAME) == null ? "" : "")
            .append(StringUtils.escapeForJS(_expMap.get(SORTING_NODE_ID_PARAM_NAME) == null ? new StringBuilder().append(_sortingNodeId).toString() : _expMap.get(SORTING_NODE_ID_PARAM_NAME).toString()))
            .append(_expMap.get(SORTING_NODE_ID_PARAM_NAME) == null ? "" : "").append(",")
            .append(_expMap.get(SORTING_ORDER_PARAM_NAME) == null ? "'" : "")
            .append(StringUtils.escapeForJS(_expMap.get(SORTING_ORDER_PARAM_NAME) == null ? new StringBuilder().append(StringUtils.escapeForHTMLNoPreserve(_sortingOrder)).toString() : _expMap.get(SORTING_ORDER_PARAM_NAME).toString()))
            .append(_expMap.get(SORTING_ORDER_PARAM_NAME) == null ? "'" : "")
            .append(");").toString();
    }

    /**
     * Builds the attribute string (tabindex, oncontextmenu and an onclick that holds the same call
     * as getJsSubmit, closed by its quote). It then hands this, together with this action's own
     * image map, alt text and button string, to UtilBean.getSubmitButtonJS, which receives bButton
     * unchanged.
     */
    public String getSubmit(boolean bButton)
    {
        // a tab index of 32768 means no tabindex attribute is written
        return UtilBean.getSubmitButtonJS(_imageMap, _alt, new StringBuilder()
                .append(_tabIdx != 32768 ? new StringBuilder("tabindex=").append(_tabIdx).append(" ").toString() : "")
                .append(" oncontextmenu=\"")
                .append(getContextMenu() != null ? new StringBuilder("'").append(getContextMenu()).append("'").toString() : "")
                .append("\" onclick=\"")
                .append(getConfirm() != null ? new StringBuilder("if(!confirm('").append(getConfirm()).append("'))return false;").toString() : "")
                .append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",")
                .append(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "")
                .append(StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? new StringBuilder().append(_catalogId).toString() : _expMap.get(CATALOG_ID_PARAM_NAME).toString()))
                .append(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "").append(",")
                .append(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" : "")
                .append(StringUtils.escapeForJS(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? new StringBuilder().append(_categoryTreeId).toString() : _expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString()))
                .append(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" : "").append(",")
                .append(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "")
                .append(StringUtils.escapeForJS(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? new StringBuilder().append(_categoryId).toString() : _expMap.get(CATEGORY_ID_PARAM_NAME).toString()))
                .append(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "").append(",")
                .append(_expMap.get(SORTING_NODE_ID_PARAM_NAME) == null ? "" : "")
                .append(StringUtils.escapeForJS(_expMap.get(SORTING_NODE_ID_PARAM_NAME) == null ? new StringBuilder().append(_sortingNodeId).toString() : _expMap.get(SORTING_NODE_ID_PARAM_NAME).toString()))
                .append(_expMap.get(SORTING_NODE_ID_PARAM_NAME) == null ? "" : "").append(",")
                .append(_expMap.get(SORTING_ORDER_PARAM_NAME) == null ? "'" : "")
                .append(StringUtils.escapeForJS(_expMap.get(SORTING_ORDER_PARAM_NAME) == null ? new StringBuilder().append(StringUtils.escapeForHTMLNoPreserve(_sortingOrder)).toString() : _expMap.get(SORTING_ORDER_PARAM_NAME).toString()))
                .append(_expMap.get(SORTING_ORDER_PARAM_NAME) == null ? "'" : "")
                .append(");\"").toString(), bButton, _btnStr);
    }

    /**
     * Identical to getSubmit(boolean) except that the caller's image map replaces the stored
     * _imageMap.
     */
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
    {
        return UtilBean.getSubmitButtonJS(imgMap, _alt, new StringBuilder()
                .append(_tabIdx != 32768 ? new StringBuilder("tabindex=").append(_tabIdx).append(" ").toString() : "")
                .append(" oncontextmenu=\"")
                .append(getContextMenu() != null ? new StringBuilder("'").append(getContextMenu()).append("'").toString() : "")
                .append("\" onclick=\"")
                .append(getConfirm() != null ? new StringBuilder("if(!confirm('").append(getConfirm()).append("'))return false;").toString() : "")
                .append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",")
                .append(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "")
                .append(StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? new StringBuilder().append(_catalogId).toString() : _expMap.get(CATALOG_ID_PARAM_NAME).toString()))
                .append(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "").append(",")
                .append(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" : "")
                .append(StringUtils.escapeForJS(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? new StringBuilder().append(_categoryTreeId).toString() : _expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString()))
                .append(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" : "").append(",")
                .append(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "")
                .append(StringUtils.escapeForJS(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? new StringBuilder().append(_categoryId).toString() : _expMap.get(CATEGORY_ID_PARAM_NAME).toString()))
                .append(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "").append(",")
                .append(_expMap.get(SORTING_NODE_ID_PARAM_NAME) == null ? "" : "")
                .append(StringUtils.escapeForJS(_expMap.get(SORTING_NODE_ID_PARAM_NAME) == null ? new StringBuilder().append(_sortingNodeId).toString() : _expMap.get(SORTING_NODE_ID_PARAM_NAME).toString()))
                .append(_expMap.get(SORTING_NODE_ID_PARAM_NAME) == null ? "" : "").append(",")
                .append(_expMap.get(SORTING_ORDER_PARAM_NAME) == null ? "'" : "")
                .append(StringUtils.escapeForJS(_expMap.get(SORTING_ORDER_PARAM_NAME) == null ? new StringBuilder().append(StringUtils.escapeForHTMLNoPreserve(_sortingOrder)).toString() : _expMap.get(SORTING_ORDER_PARAM_NAME).toString()))
                .append(_expMap.get(SORTING_ORDER_PARAM_NAME) == null ? "'" : "")
                .append(");\"").toString(), bButton, _btnStr);
    }

    /**
     * Renders a text link rather than a button. The anchor has an empty href, and the onclick
     * returns the JS function's result. The link text is passed through preserveSpaceRuns but is
     * not HTML-escaped here.
     */
    public String getSubmit(String text)
    {
        return new StringBuilder()
            .append("<a href=''")
            .append(_tabIdx != 32768 ? new StringBuilder("tabindex=").append(_tabIdx).append(" ").toString() : "")
            .append(" oncontextmenu=\"")
            .append(getContextMenu() != null ? new StringBuilder("'").append(getContextMenu()).append("'").toString() : "")
            .append("\" onclick=\"")
            .append(getConfirm() != null ? new StringBuilder("if(!confirm('").append(getConfirm()).append("'))return false;").toString() : "")
            .append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",")
            .append(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "")
            .append(StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? new StringBuilder().append(_catalogId).toString() : _expMap.get(CATALOG_ID_PARAM_NAME).toString()))
            .append(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "").append(",")
            .append(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" : "")
            .append(StringUtils.escapeForJS(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? new StringBuilder().append(_categoryTreeId).toString() : _expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString()))
            .append(_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "" : "").append(",")
            .append(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "")
            .append(StringUtils.escapeForJS(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? new StringBuilder().append(_categoryId).toString() : _expMap.get(CATEGORY_ID_PARAM_NAME).toString()))
            .append(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "").append(",")
            .append(_expMap.get(SORTING_NODE_ID_PARAM_NAME) == null ? "" : "")
            .append(StringUtils.escapeForJS(_expMap.get(SORTING_NODE_ID_PARAM_NAME) == null ? new StringBuilder().append(_sortingNodeId).toString() : _expMap.get(SORTING_NODE_ID_PARAM_NAME).toString()))
            .append(_expMap.get(SORTING_NODE_ID_PARAM_NAME) == null ? "" : "").append(",")
            .append(_expMap.get(SORTING_ORDER_PARAM_NAME) == null ? "'" : "")
            .append(StringUtils.escapeForJS(_expMap.get(SORTING_ORDER_PARAM_NAME) == null ? new StringBuilder().append(StringUtils.escapeForHTMLNoPreserve(_sortingOrder)).toString() : _expMap.get(SORTING_ORDER_PARAM_NAME).toString()))
            .append(_expMap.get(SORTING_ORDER_PARAM_NAME) == null ? "'" : "")
            .append(");\">")
            .append(StringUtils.preserveSpaceRuns(text))
            .append("</a>").toString();
    }

    public static String getForm(BackLink bl)
    {
        // The names are listed in the same order as the arguments the submit methods emit after
        // the form reference. Adding a parameter means extending this array, the other arrays
        // below and all four call builders alike.
        String paramNames[] = { CATALOG_ID_PARAM_NAME, CATEGORY_TREE_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, SORTING_NODE_ID_PARAM_NAME, SORTING_ORDER_PARAM_NAME };
        // Uses the default TARGET, which is null.
        return WebAction.getForm(paramNames, FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

    public static String getForm(BackLink bl, String target)
    {
        String paramNames[] = { CATALOG_ID_PARAM_NAME, CATEGORY_TREE_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, SORTING_NODE_ID_PARAM_NAME, SORTING_ORDER_PARAM_NAME };
        // Same form as getForm(BackLink), but with the caller's target in place of TARGET.
        return WebAction.getForm(paramNames, FORM_NAME, DOIT, ACTION, target, bl);
    }

    public static String getJSAction()
    {
        String paramNames[] = { CATALOG_ID_PARAM_NAME, CATEGORY_TREE_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, SORTING_NODE_ID_PARAM_NAME, SORTING_ORDER_PARAM_NAME };
        // Produces the JS function named JS_FCT_NAME that the rendered onclick handlers call,
        // built over the same parameter names.
        return WebAction.getJSAction(paramNames, JS_FCT_NAME);
    }

    public static String getJSAction(boolean setUpBackLink)
    {
        String paramNames[] = { CATALOG_ID_PARAM_NAME, CATEGORY_TREE_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, SORTING_NODE_ID_PARAM_NAME, SORTING_ORDER_PARAM_NAME };
        // Same as getJSAction() but forwards setUpBackLink to WebAction's helper.
        return WebAction.getJSAction(paramNames, JS_FCT_NAME, setUpBackLink);
    }

    public static String getFormAndJS(BackLink bl)
    {
        // Emits the form first and then the function, so one call gives a page both pieces that
        // the submit methods rely on. It calls WebAction.getJSAction directly with a fresh name
        // array rather than this class's getJSAction().
        return new StringBuilder()
            .append(getForm(bl))
            .append(getJSAction(new String[]{ CATALOG_ID_PARAM_NAME, CATEGORY_TREE_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, SORTING_NODE_ID_PARAM_NAME, SORTING_ORDER_PARAM_NAME }, JS_FCT_NAME)).toString();
    }

    public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
    {
        // Like getFormAndJS(BackLink), but passes jsSubmitFunction on to WebAction's getJSAction.
        return new StringBuilder()
            .append(getForm(bl))
            .append(getJSAction(new String[]{ CATALOG_ID_PARAM_NAME, CATEGORY_TREE_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, SORTING_NODE_ID_PARAM_NAME, SORTING_ORDER_PARAM_NAME }, JS_FCT_NAME, jsSubmitFunction)).toString();
    }

    public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
    {
        // Like getFormAndJS(BackLink), but forwards setUpBackLink to WebAction's getJSAction.
        return new StringBuilder()
            .append(getForm(bl))
            .append(getJSAction(new String[]{ CATALOG_ID_PARAM_NAME, CATEGORY_TREE_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, SORTING_NODE_ID_PARAM_NAME, SORTING_ORDER_PARAM_NAME }, JS_FCT_NAME, setUpBackLink)).toString();
    }
}
