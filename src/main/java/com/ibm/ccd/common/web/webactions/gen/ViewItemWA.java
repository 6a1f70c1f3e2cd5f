/*
 * Builds a "view item" web action that carries a catalog id, item id, version id and refresh
 * entry. On the page side, getForm and getJSAction emit a hidden form and a JavaScript function
 * over four parameter names. getJsSubmit and the getSubmit overloads emit calls to that function
 * with this instance's values. On the request side, the request constructor reads the same four
 * names back. Values set as Exp replace the stored fields in every rendered call.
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

public class ViewItemWA extends WebAction {

   /**
    * The rendered calls reach the form as document plus this name, so it must match the name
    * getForm gives the form it emits.
    */
   public static final String FORM_NAME = "viewitem_webaction_form";

   public static final String JS_FCT_NAME = "viewitem_webaction";

   /**
    * DOIT and ACTION are public and not final; getForm reads them on each call, so changing them
    * changes every form emitted afterwards.
    */
   public static String DOIT;

   public static int ACTION;

   private static String ALT;

   private static String ALT_MSG_ID;

   private static String BUTTON_STRING;

   private static String TARGET;

   /**
    * These four names serve as the request parameter names, as the keys into _expMap and as the
    * name list given to getForm and getJSAction. That list is always in the order catalog, item,
    * version, refresh, and the rendered calls pass their arguments in the same order.
    */
   private static final String CATALOG_ID_PARAM_NAME = "catalog_id";

   private static final String ITEM_ID_PARAM_NAME = "item_id";

   private static final String VERSION_ID_PARAM_NAME = "version_id";

   private static final String REFRESH_ENTRY_PARAM_NAME = "refresh_entry";

   private int _catalogId;

   private int _itemId;

   private int _versionId;

   private String _refreshEntry;

   /**
    * Stores the given values as they are, without the Checks calls the request constructor
    * applies, then sets the icon and localized alt text the same way.
    */
   public ViewItemWA(int catalogId, int itemId, int versionId, String refreshEntry) {
      _catalogId = catalogId;
      _itemId = itemId;
      _versionId = versionId;
      _refreshEntry = refreshEntry;
      AustinContext austinContext = AustinContext.getCurrentContext();
      setIcon(austinContext.getImage(1589));
      // ALT_MSG_ID is set by the static block at class load, so it is already set when any
      // instance is built.
      setAlt(austinContext.getMessage(ResourceList.getId(ALT_MSG_ID)));
   }

   /**
    * Each id is read from its request parameter and passed through the matching Checks method; the
    * refresh entry goes through StringUtils.checkString with "" as its fallback.
    */
   public ViewItemWA(HttpServletRequest request) {
      _catalogId = Checks.checkCatalogId(request.getParameter(CATALOG_ID_PARAM_NAME));
      _itemId = Checks.checkItemId(request.getParameter(ITEM_ID_PARAM_NAME));
      _versionId = Checks.checkVersionId(request.getParameter(VERSION_ID_PARAM_NAME));
      _refreshEntry = StringUtils.checkString(request.getParameter(REFRESH_ENTRY_PARAM_NAME), "");
      AustinContext austinContext = AustinContext.getCurrentContext();
      setIcon(austinContext.getImage(1589));
      setAlt(austinContext.getMessage(ResourceList.getId(ALT_MSG_ID)));
   }

   public int getCatalogId() {
      return _catalogId;
   }

   public void setCatalogId(int catalogId) {
      _catalogId = catalogId;
   }

   /**
    * An Exp stored here takes precedence over the int field in every rendered call, where its
    * toString() appears in place of the number; setCatalogId(int) afterwards does not remove it.
    */
   public void setCatalogId(Exp catalogId) {
      _expMap.put(CATALOG_ID_PARAM_NAME, catalogId);
   }

   public int getItemId() {
      return _itemId;
   }

   public void setItemId(int itemId) {
      _itemId = itemId;
   }

   public void setItemId(Exp itemId) {
      _expMap.put(ITEM_ID_PARAM_NAME, itemId);
   }

   public int getVersionId() {
      return _versionId;
   }

   public void setVersionId(int versionId) {
      _versionId = versionId;
   }

   public void setVersionId(Exp versionId) {
      _expMap.put(VERSION_ID_PARAM_NAME, versionId);
   }

   public String getRefreshEntry() {
      return _refreshEntry;
   }

   public void setRefreshEntry(String refreshEntry) {
      _refreshEntry = refreshEntry;
   }

   /**
    * Unlike a stored refresh entry, this Exp is emitted without surrounding single quotes, so its
    * text lands in the call as a JavaScript expression rather than a string literal.
    */
   public void setRefreshEntry(Exp refreshEntry) {
      _expMap.put(REFRESH_ENTRY_PARAM_NAME, refreshEntry);
   }

   /**
    * Each argument is the Exp text when one is set for that name, otherwise the field, and all
    * pass through escapeForJS; a stored refresh entry is HTML-escaped first and then quoted. With
    * catalog 12, item 34, version 5, refresh entry x and no confirm text, the result is return
    * viewitem_webaction(document.viewitem_webaction_form,12,34,5,'x'); and a non-null confirm text
    * prefixes if(!confirm('...'))return false; so declining the dialog stops the call.
    */
   public String getJsSubmit() {
      return new StringBuilder().append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "").append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME)
            .append(",").append(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? ""+_catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString()))
            .append(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "").append(",").append(_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(ITEM_ID_PARAM_NAME) == null ? ""+_itemId : _expMap.get(ITEM_ID_PARAM_NAME).toString()))
            .append(_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "").append(",").append(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(VERSION_ID_PARAM_NAME) == null ? ""+_versionId : _expMap.get(VERSION_ID_PARAM_NAME).toString()))
            .append(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "").append(",").append(_expMap.get(REFRESH_ENTRY_PARAM_NAME) == null ? "'" : "").append(StringUtils.escapeForJS(_expMap.get(REFRESH_ENTRY_PARAM_NAME) == null ? ""+StringUtils.escapeForHTMLNoPreserve(_refreshEntry) : _expMap.get(REFRESH_ENTRY_PARAM_NAME).toString()))
            .append(_expMap.get(REFRESH_ENTRY_PARAM_NAME) == null ? "'" : "").append(");").toString();
   }

   /**
    * Wraps the same call as getJsSubmit in a double-quoted onclick attribute. It adds a tabindex
    * attribute unless _tabIdx equals 32768, and an oncontextmenu attribute holding the quoted
    * context menu text or nothing. UtilBean.getSubmitButtonJS combines these with the instance's
    * image map, alt text and button string.
    */
   @Override
   public String getSubmit(boolean bButton) {
      return UtilBean.getSubmitButtonJS(_imageMap, _alt, new StringBuilder().append((_tabIdx == 32768 ? "" : "" + "tabindex=" + _tabIdx + " ")).append(" oncontextmenu=").append("\"").append(
            getContextMenu() != null ? "'" + getContextMenu() + "'" : "").append("\"").append(" onclick=").append("\"").append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "").append(
            "return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",").append(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "").append(
            StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" + _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString())).append(
            _expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "").append(",").append(_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "").append(
            StringUtils.escapeForJS(_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" + _itemId : _expMap.get(ITEM_ID_PARAM_NAME).toString())).append(
            _expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "").append(",").append(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "").append(
            StringUtils.escapeForJS(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" + _versionId : _expMap.get(VERSION_ID_PARAM_NAME).toString())).append(
            _expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "").append(",").append(_expMap.get(REFRESH_ENTRY_PARAM_NAME) == null ? "'" : "").append(
            StringUtils.escapeForJS(_expMap.get(REFRESH_ENTRY_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_refreshEntry) : _expMap
                  .get(REFRESH_ENTRY_PARAM_NAME).toString())).append(_expMap.get(REFRESH_ENTRY_PARAM_NAME) == null ? "'" : "").append(")").append(";").append("\"").toString(), bButton, _btnStr);
   }

   /**
    * Same markup as the previous overload, but the caller's image map is used in place of
    * _imageMap.
    */
   @Override
   public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
      return UtilBean.getSubmitButtonJS(imgMap, _alt, new StringBuilder().append((_tabIdx == 32768 ? "" : "" + "tabindex=" + _tabIdx + " ")).append(" oncontextmenu=").append("\"")
            .append(getContextMenu() != null ? "'" + getContextMenu() + "'" : "").append("\"").append(" onclick=").append("\"").append(
                  getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "").append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",").append(
                  _expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" + _catalogId
                  : _expMap.get(CATALOG_ID_PARAM_NAME).toString())).append(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "").append(",").append(
                  _expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "").append(StringUtils
                  .escapeForJS(_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" + _itemId : _expMap.get(ITEM_ID_PARAM_NAME).toString())).append(
                  _expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "").append(",").append(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "").append(
                  StringUtils.escapeForJS(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" + _versionId : _expMap.get(VERSION_ID_PARAM_NAME).toString()))
                  .append(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "").append(",")
                  .append(_expMap.get(REFRESH_ENTRY_PARAM_NAME) == null ? "'" : "")
                  .append(StringUtils.escapeForJS(_expMap.get(REFRESH_ENTRY_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_refreshEntry)
                        : _expMap.get(REFRESH_ENTRY_PARAM_NAME).toString())).append(_expMap.get(REFRESH_ENTRY_PARAM_NAME) == null ? "'" : "").append(")").append(";")
                  .append("\"").toString(), bButton, _btnStr);
   }

   /**
    * Builds an anchor instead of a button: the same tabindex, oncontextmenu and onclick attributes
    * follow an empty href, and the link text passes through preserveSpaceRuns.
    */
   @Override
   public String getSubmit(String text) {
      return "<a href=''" + (_tabIdx == 32768 ? "" : "" + "tabindex=" + _tabIdx + " ") + " oncontextmenu=" + "\"" + (getContextMenu() != null ? "'"
            + getContextMenu() + "'" : "") + "\"" + " onclick=" + "\"" + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME
            + "(document." + FORM_NAME + "," + (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" + _catalogId : _expMap
            .get(CATALOG_ID_PARAM_NAME).toString()) + (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "") + "," + (_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "")
            + StringUtils.escapeForJS(_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" + _itemId : _expMap.get(ITEM_ID_PARAM_NAME).toString()) + (_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "")
            + "," + (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" + _versionId : _expMap.get(VERSION_ID_PARAM_NAME)
            .toString()) + (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") + "," + (_expMap.get(REFRESH_ENTRY_PARAM_NAME) == null ? "'" : "")
            + StringUtils.escapeForJS(_expMap.get(REFRESH_ENTRY_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_refreshEntry) : _expMap.get(REFRESH_ENTRY_PARAM_NAME).toString())
            + (_expMap.get(REFRESH_ENTRY_PARAM_NAME) == null ? "'" : "") + ")" + ";" + "\">" + StringUtils.preserveSpaceRuns(text) + "</a>";
   }

   /**
    * Uses the static TARGET, which the static block sets to null.
    */
   public static String getForm(BackLink bl) {
      return WebAction.getForm(new String[] { CATALOG_ID_PARAM_NAME, ITEM_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, REFRESH_ENTRY_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl);
   }

   /**
    * Same form, with the caller's target in place of TARGET.
    */
   public static String getForm(BackLink bl, String target) {
      return WebAction.getForm(new String[] { CATALOG_ID_PARAM_NAME, ITEM_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, REFRESH_ENTRY_PARAM_NAME }, FORM_NAME, DOIT, ACTION, target, bl);
   }

   /**
    * Emits the function named JS_FCT_NAME over the four parameter names; the rendered calls invoke
    * it with the form as their first argument.
    */
   public static String getJSAction() {
      return WebAction.getJSAction(new String[] { CATALOG_ID_PARAM_NAME, ITEM_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, REFRESH_ENTRY_PARAM_NAME }, JS_FCT_NAME);
   }

   public static String getJSAction(boolean setUpBackLink) {
      return WebAction.getJSAction(new String[] { CATALOG_ID_PARAM_NAME, ITEM_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, REFRESH_ENTRY_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
   }

   /**
    * This getJSAction call takes a name list and a function name, a signature this class does not
    * declare, so it resolves to the inherited WebAction method.
    */
   public static String getFormAndJS(BackLink bl) {
      return getForm(bl) +
            getJSAction(new String[] { CATALOG_ID_PARAM_NAME, ITEM_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, REFRESH_ENTRY_PARAM_NAME }, JS_FCT_NAME);
   }

   /**
    * The jsSubmitFunction is handed on to the inherited getJSAction together with the names.
    */
   public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
      return getForm(bl) +
            getJSAction(new String[] { CATALOG_ID_PARAM_NAME, ITEM_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, REFRESH_ENTRY_PARAM_NAME }, JS_FCT_NAME, jsSubmitFunction);
   }

   public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
      return getForm(bl) +
            getJSAction(new String[] { CATALOG_ID_PARAM_NAME, ITEM_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, REFRESH_ENTRY_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
   }

   static {
      // The static block runs once at class load, before any constructor or static method here, so
      // these values are set when first read.
      DOIT = "view_item";
      ACTION = 128;
      ALT = "View Item";
      ALT_MSG_ID = "WEBACTION_ALT_INFO_VIEWITEM";
      // This is the four-character text "null", not a null reference.
      BUTTON_STRING = "null";
      TARGET = null;
   }
}
