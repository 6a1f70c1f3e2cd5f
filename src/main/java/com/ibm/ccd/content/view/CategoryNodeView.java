/*
 * Renders the HTML for viewing or editing one category node of a category tree, on top of the
 * entry rendering in EntryNodeView. It adds category-specific rows: the name, localized display
 * names, full paths, and two spec-mapping sections. The first section lists item secondary specs,
 * each tied to some catalogs or to all of them; the second lists secondary specs defining the
 * category's own attributes. The page posts a doit value back, and the static setAttributeValues
 * applies the requested spec addition or removal to the category before delegating to
 * EntryNodeView.setAttributeValues. The client functions written by appendJS refer to control
 * names that the rendering methods emit (sel_new_item_spec, sel_new_category_spec, availableCtgs,
 * add_across_mapping, add_to_children), so both sides must be changed together.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webactions.gen.EditSpecWA;
import com.ibm.ccd.common.web.webactions.gen.NewSpecWA;
import com.ibm.ccd.common.web.webactions.gen.ViewSpecWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.RequiredValidator;
import com.ibm.ccd.content.controls.CatalogCtrls;
import com.ibm.ccd.content.controls.SpecsCtrl;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class CategoryNodeView extends EntryNodeView
{
   public static final String copyright = 
         "Licensed Material - Property of Acme Systems " +
         ", 5724-I68. Copyright Acme Systems 2000, 2007 - All Rights Reserved. " +
         "US Government Users Restricted Rights - Use, duplication or disclosure " +
         "restricted by GSA ADP Schedule Contract with Acme Systems";
   private static Logger logger = Logger.getLogger(CategoryNodeView.class.getName());

   /**
    * Values of the doit request parameter; the four spec add/delete values are written into the
    * page script by appendJS and matched again in setAttributeValues and setDoit.
    */
   public static String  DOIT_NEW_CATEGORY         = "new_category";
   public static String  DOIT_VIEW_CATEGORY        = "view_category";
   public static String  DOIT_CLONE_CATEGORY       = "clone_category";
   public static String  DOIT_MODIFY               = "modify_category";
   public static String  DOIT_ADD_ITEM_SPEC        = "add_item_spec";
   public static String  DOIT_DEL_ITEM_SPEC        = "del_item_spec";
   public static String  DOIT_ADD_CATEGORY_SPEC    = "add_category_spec";
   public static String  DOIT_DEL_CATEGORY_SPEC    = "del_category_spec";
   public static String  DOIT_REORG                = "reorg";
   public static String  DOIT_SUBMIT_ADD_CATEGORY  = "submit_add_category";
   public static String  DOIT_SUBMIT_CLONE_CATEGORY= "submit_clone_category";
   public static String  DOIT_SUBMIT_UPDATE        = "submit_update";
   /**
    * Request and control name of the category name field; getDisplayName maps it to the localized
    * category name label.
    */
   public static String  CAT_NEW_NAME              = "cat_new_$$$_name";
   public static String  CAT_NEW_CODE              = "cat_new_$$$_code";
   /**
    * A locale string is appended to this prefix to name one localized display name field per
    * locale; getDisplayName strips the prefix to recover the locale.
    */
   public static String  CAT_NEW_LOCALE_DISPLAY_NAME_PREFIX       = "cat_new_$$$_locale_display_name_"; 
   public static String  CAT_OLD_LOCALE_DISPLAY_NAME_PREFIX       = "cat_old_$$$_locale_display_name_"; 
   /**
    * Tree the category belongs to; supplies the object group for the spec-map access check,
    * whether the tree is modifiable, its spec and locales, and the maximum category name length.
    */
   ICategoryTree m_ctr;
   /**
    * Current request, kept so rendered fields can show posted values instead of stored ones after
    * a round trip.
    */
   HttpServletRequest m_request;
   /**
    * Replaced wholesale by setEntryPaneCtrInfoExtra, so the initial 5000-character buffer is only
    * used if that setter is never called.
    */
   StringBuffer m_sbEntryPaneCtrInfoExtra;
   StringBuffer m_sbEntryPaneViewInfoExtra;

   /**
    * The category is passed to EntryNodeView as the entry, and every method here casts m_entry
    * back to ICategory, so it must be a category.
    */
   public CategoryNodeView (HttpServletRequest request, ICategoryTree ctr, ICategory cat, ICtgView ctgView, Form fm) throws AustinException
   {
      super(request, cat, "", fm, ctgView);
      m_sbEntryPaneCtrInfoExtra = new StringBuffer(5000);
      m_sbEntryPaneViewInfoExtra = new StringBuffer(5000);

      m_ctr = ctr;
      m_request = request;
   }

   public String displayViewTable (String sItemTableTitle, boolean edit, boolean clone, ButtonList buttonList, int subMenu, HttpServletRequest request, BackLink backLink)  throws AustinException
   {
      // Always throws UnsupportedOperationException; callers must use the three-argument overload
      // below.
      throw new UnsupportedOperationException();
   }


   public String displayViewTable (String sItemTableTitle, boolean edit, boolean clone) throws AustinException
   {
      // Carries the pipe-delimited spec lists built by add_item_spec from the previous post into
      // the new page as HTML-escaped hidden fields, so selections survive several add/delete round
      // trips; a missing parameter becomes an empty value.
      m_sbFormHidden.append("\n  <input type=hidden name=add_across_mapping_list value='" + StringUtils.escapeForHTML(StringUtils.checkString(m_request.getParameter("add_across_mapping_list"),"")) + "'>");
      m_sbFormHidden.append("\n  <input type=hidden name=add_to_children_list value='" + StringUtils.escapeForHTML(StringUtils.checkString(m_request.getParameter("add_to_children_list"),""))  + "'>");

      return super.displayViewTable(sItemTableTitle, edit, clone);
   }


   /**
    * Empty override, so this step produces no rows for a category node.
    */
   protected void displayCategoryNodeAttribute (TableBean table,
         boolean edit) throws AustinException
   {
   }


   /**
    * Builds the identifier rows, the item spec section and the standalone spec section, then lets
    * EntryNodeView append its own rows.
    */
   protected void displayRootEntryNode (TableBean table,
                                        boolean edit, boolean clone) throws AustinException
   {
      String[] headers = new String[1];
      String[] headerArgs = new String[1];
      headers[0] = "<font size=2 color=eeeeee><b>Category Identifiers</b></font>";
      // Headers span m_maxDepth columns while each row gives its label cell colspan m_maxDepth - 1
      // plus one value cell; for example, with m_maxDepth 3 the label spans 2 columns and the
      // value 1, filling the same width.
      headerArgs[0] = "bgcolor=607696 colspan=" + m_maxDepth;
      table.addHeader(headers, headerArgs);
      String[] row_3c_4c = new String[2];
      boolean bSpecmap = false;
      int obgId = m_ctr.getObjectGroupId();
      // Add and delete controls for specs need both the spec-map permission on the tree's object
      // group and a modifiable tree; the result is reused for both spec sections.
      if ( AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__specmap_hierarchy_nodes,obgId) 
                    && m_ctr.isModifiable())
        bSpecmap = true;
      // A posted name takes precedence over the stored one, so a page redisplayed after a submit
      // keeps what the user typed.
      row_3c_4c = getEditWidget(CAT_NEW_NAME, m_form.getName(), 
                BasicTypeEnum.STRING_ENUM, true, 80, edit,
              m_request.getParameter(CAT_NEW_NAME) == null ? 
                            ((ICategory) m_entry).getName() : 
                            m_request.getParameter(CAT_NEW_NAME), 
              row_3c_4c, m_ctr.getCategoryNameMaxLength());

      table.addRow (row_3c_4c, new String[]{"colspan=" +
                                    (m_maxDepth - 1), ""});

      // One display name row is added per spec locale, but only when the tree's spec is localized
      // and only for locales the security context allows this user on this tree.
      if ((m_ctr.getSpec() != null) && (m_ctr.getSpec().isLocalized())) {
          Set locales = m_ctr.getSpec().getLocales();
          if (locales != null) {
              Iterator locIter = locales.iterator();
              while (locIter.hasNext()) {
                  Locale loc = (Locale) locIter.next();
                  if (loc != null) {
                      if (AustinContext.getCurrentContext().getSecurityContext().getValidLocalesForUserForCategoryTree(m_ctr.getId()).contains(loc)) {
                          // Whether the page is a redisplay is judged by the presence of the name
                          // parameter, not the locale parameter; on a first display the stored
                          // value for the locale is shown.
                          row_3c_4c = getEditWidget(CAT_NEW_LOCALE_DISPLAY_NAME_PREFIX + loc.toString(), m_form.getName(), 
                                  BasicTypeEnum.STRING_ENUM, false, 80, edit,
                                  m_request.getParameter(CAT_NEW_NAME) == null ? 
                                                ((ICategory) m_entry).getDisplayValueForLocale(loc) : 
                                                m_request.getParameter(CAT_NEW_LOCALE_DISPLAY_NAME_PREFIX + loc.toString()), 
                                  row_3c_4c, m_ctr.getCategoryNameMaxLength());

                          table.addRow (row_3c_4c, new String[]{"colspan=" +
                                                        (m_maxDepth - 1), ""});
                      }
                  }
              }
          }
      }
      
      
      // Each path comes back with the private-use character U+F8FF between levels so the separator
      // can later be swapped for an image; empty paths are skipped.
      ArrayList fullpaths = ((ICategory) m_entry).getFullPaths ("\uf8ff", false);
      for (int j=0; j<fullpaths.size(); j++)
      {
         String fullPathName = (String) fullpaths.get(j);
         if (!fullPathName.equals(""))
         {
            MessageBundle.Image image = AustinContext.getCurrentContext().getImage(6243);
            row_3c_4c = getEditWidget(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATEGORY_NAME_FULL_PATH), 
                    m_form.getName(), BasicTypeEnum.STRING_ENUM, false, 80, false, fullPathName, row_3c_4c);
            // The separator is replaced after the view widget has been rendered, so the image
            // markup is inserted into the finished cell text.
            row_3c_4c[1] = StringUtils.replaceString(row_3c_4c[1], "\uf8ff", image.toString(-1, -1, "absmiddle"));
            table.addRow (row_3c_4c, new String[]{"colspan=" +
                                    (m_maxDepth - 1), ""});
          }
      }

   // In edit mode the section header carries a button to create a new secondary spec.
   String row = "<table border=0 cellspacing=0 cellpading=0><tr><td><font size=2 color=eeeeee><b>Category Specs</b></font></td>";
   if(edit)
         row += "<td width=\"1%\"><font size=2 color=eeeeee>" + new NewSpecWA(-1, SpecTypeEnum.SECONDARY_SPEC_ENUM.db).getSubmit(true) + "</font></td>";
   row += "</tr></table>";
   headers = new String[] {row};
      headerArgs = new String[] {"bgcolor=607696 colspan=" + m_maxDepth};
      table.addHeader(headers, headerArgs);
   
   // Each valid item spec gets a row showing its name and the catalogs it applies to; ids failing
   // Checks.isSpecIdValid are skipped without a row.
   MultiTypeList alSpecIds = ((ICategory) m_entry).getItemSpecIds();
      for (int i=0; i<alSpecIds.size(); i++)
      {
          int sCatSpecId = alSpecIds.getInt(i);
          if (Checks.isSpecIdValid(sCatSpecId))
          {
            String sSpecName = AustinContext.getCurrentContext().getCatalogMgr().getSpecNameById(sCatSpecId);
            ArrayList ctgIds = ((ICategory) m_entry).getCtgIdsForItemSpecId(sCatSpecId);
            StringBuffer ctgNames = new StringBuffer(100);
            // The all-catalogs message wins over the explicit list; with neither, the catalog cell
            // stays empty.
            if (((ICategory) m_entry).isItemSpecValidForAllCtgs(sCatSpecId)) {
                ctgNames.append(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_ALL_CATALOGS));
            }
            else if (ctgIds != null && ctgIds.size() > 0) {
                for(int j=0;j<ctgIds.size();j++){
                    // Catalog ids are held as strings and parsed to int for the name lookup, so a
                    // non-numeric entry would raise NumberFormatException.
                    ctgNames.append(AustinContext.getCurrentContext().getCatalogMgr().
                                    getCatalogNameById(Integer.parseInt((String)ctgIds.get(j))) + "<br>");
                }
            }
            row_3c_4c[0] = StringUtils.escapeForHTML(sSpecName);
            String row2 = "<table border=0 cellspacing=0 cellpading=0><tr><td align=left>" + 
                            ctgNames.toString() + "</td>";
            if (edit) {
                row2 += "<td width=\"1%\"><table border=0 cellspacing=0 cellpading=0><tr><td>" +
                new ViewSpecWA(sCatSpecId, SpecTypeEnum.SECONDARY_SPEC_ENUM.db).getSubmit(true) + "</td>";

                if (bSpecmap){
                    row2 += "<td>";
                    // The spec name goes through escapeForJsString because it ends up inside a
                    // double-quoted JavaScript string inside a single-quoted onclick attribute.
                    row2 += UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1581),
                                            "onclick='del_item_spec(\"" + sCatSpecId + "\",\"" + escapeForJsString(sSpecName) + "\"); return false'", true, null);
                    row2 += "</td>";
                }
                row2 += "</tr></table>";
            }
            row2 += "</td></tr></table>";
            row_3c_4c[1] =row2;
            table.addRow(row_3c_4c , new String[] {"colspan=" +
                                    (m_maxDepth - 1), "align=left"});
          }
      }
      SpecsCtrl specsctrl;
      specsctrl = new SpecsCtrl("sel_new_item_spec", SpecTypeEnum.SECONDARY_SPEC_ENUM);
      // The add row shows the spec picker, the two checkboxes read by add_item_spec, a catalog
      // list box whose first option is "All", and the add button.
      if (edit && bSpecmap) {
         if (!specsctrl.isEmpty() )
         {
            row_3c_4c[0] = "<table border=0 cellspacing=0 cellpading=0><tr valign='top'><td>" + specsctrl + "</td>";
            row_3c_4c[0] = row_3c_4c[0] +
                "</tr><tr><td nowrap><input type=checkbox name=add_across_mapping value='TRUE'>" + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ADD_SPEC_ACROSS_MAPPING) + "</td></tr>";
            row_3c_4c[0] = row_3c_4c[0] +
                "</tr><tr><td nowrap><input type=checkbox name=add_to_children value='TRUE'>" + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ADD_SPEC_TO_CHILDREN) + "</td></tr>";
            row_3c_4c[0] = row_3c_4c[0] + "</table>";
            row_3c_4c[1] = "<table border=0 cellspacing=0 cellpading=0><tr><td>";
            SelectIdCtrl ctrl = CatalogCtrls.newDropDownCatalogs("availableCtgs");
            ctrl.setSelectStr("All");
            ctrl.setSize(4);
            ctrl.setStyle(2);
            row_3c_4c[1] += ctrl.toString() + "</td><td width=\"1%\">";
            row_3c_4c[1] += UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1574), "; onclick='; add_item_spec() ; return false'", true, null) + "</td>" + "</tr></table>";
            table.addRow(row_3c_4c , new String[] {"colspan=" +
                                    (m_maxDepth - 1), "align=right"});
         }
         else
         if (specsctrl.isEmpty())
         {
            row_3c_4c[0] = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COMMON_NO_SPECS_AVAILABLE);
            row_3c_4c[1] = "";
            table.addRow(row_3c_4c, new String[] {"colspan=" +
                                    (m_maxDepth - 1), ""});
         }

      }

      row = "<table border=0 cellspacing=0 cellpading=0><tr><td><font size=2 color=eeeeee><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COMMON_STANDALONE_SPECS) + "</b></font></td>";
      if (edit) 
         row += "<td width=\"1%\"><font size=2 color=eeeeee>" + new NewSpecWA(-1, SpecTypeEnum.SECONDARY_SPEC_ENUM.db).getSubmit(true);
      row += "</font></td></tr></table>";
      headers = new String[] {row};
      headerArgs = new String[] {"bgcolor=607696 colspan=" + m_maxDepth};
      table.addHeader(headers, headerArgs);
      // Second section: secondary specs that define the category's own attributes; rows are built
      // like the item spec rows but without a catalog column.
      alSpecIds = ((ICategory) m_entry).getSecondarySpecIdsDefiningMyAttrs();
      for (int i=0; i<alSpecIds.size(); i++)
      {
          int sCatSpecId = alSpecIds.getInt(i);
          if (Checks.isSpecIdValid(sCatSpecId))
          {
            String sSpecName = AustinContext.getCurrentContext().getCatalogMgr().getSpecNameById(sCatSpecId);

            row_3c_4c[0] = StringUtils.escapeForHTML(sSpecName);
            String row2 = "<table border=0 cellspacing=0 cellpading=0><tr><td></td>";
            if (edit) {
               row2 += "<td width=\"1%\"><table border=0 cellspacing=0 cellpading=0><tr><td>" +
            new ViewSpecWA(sCatSpecId, SpecTypeEnum.SECONDARY_SPEC_ENUM.db).getSubmit(true) + "</td>";

               if (bSpecmap){
                  row2 += "<td>";
                  row2 += UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1581),
                                            "onclick='del_category_spec(\"" + sCatSpecId + "\",\"" + escapeForJsString(sSpecName) + "\"); return false'", true, null);
               row2 += "</td>";
               }
            row2 += "</tr></table>";
            }
            row2 += "</td></tr></table>";
            row_3c_4c[1] =row2;
            table.addRow(row_3c_4c , new String[] {"colspan=" +
                                    (m_maxDepth - 1), "align=right"});
          }
      }
      // A separate picker name, sel_new_category_spec, keeps this add control apart from the item
      // spec picker; add_category_spec reads it.
      specsctrl = new SpecsCtrl("sel_new_category_spec", SpecTypeEnum.SECONDARY_SPEC_ENUM);
      if (edit && bSpecmap) {
         if (!specsctrl.isEmpty() )
         {
            row_3c_4c[0] = specsctrl.toString();
            row_3c_4c[1] = "<table border=0 cellspacing=0 cellpading=0><tr><td>&nbsp;</td><td width=\"1%\">" +
                  UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1574), "; onclick='; add_category_spec() ; return false'", true, null)
                  + "</td></tr></table>";
            table.addRow(row_3c_4c , new String[] {"colspan=" +
                                    (m_maxDepth - 1), "align=right"});
         }
         else
         if (specsctrl.isEmpty())
         {
            row_3c_4c[0] = "No specs available";
            row_3c_4c[1] = "";
            table.addRow(row_3c_4c, new String[] {"colspan=" +
                                    (m_maxDepth - 1), ""});
         }
     }

      // Base rows are appended after the category-specific ones, which fixes their order in the
      // table.
      super.displayRootEntryNode(table, edit, clone);

   }


   /**
    * Checks are ordered: exact name field, code field, localized display name prefix, a
    * CategoryAttributeEnum database name, and finally the raw name. For example, the prefix
    * followed by "fr_FR" yields the display-name-for message with that locale's name, rendered in
    * the user's own locale. A locale string that does not parse falls back to the raw attribute
    * name.
    */
   private String getDisplayName(String sAttrName) throws AustinException
   {
      String displayName = null;
      CategoryAttributeEnum e = null;
      if (sAttrName.equals(CAT_NEW_NAME)) {
          displayName = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATEGORY_NAME);
      }
      else if (sAttrName.equals(CAT_NEW_CODE)) {
          displayName = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CODE_FOR_AGGREGATION_SYNDICATION);
      }
      else if (sAttrName.startsWith(CAT_NEW_LOCALE_DISPLAY_NAME_PREFIX)) {
          String locale_string = sAttrName.substring(CAT_NEW_LOCALE_DISPLAY_NAME_PREFIX.length());
          Locale loc = LocaleUtils.getLocaleFromLocaleString(locale_string);
          if (loc != null) {
              displayName = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DISPLAY_NAME_FOR, 
                      new Object[] {loc.getDisplayName(AustinContext.getCurrentContext().getLocaleContext().getLocale())});
          }
          else {
              displayName = sAttrName;
          }
      }
      else if ((e = CategoryAttributeEnum.getEnumFromDbName(sAttrName)) != null)
      {
         displayName = e.toString();
      }
      else
      {
         displayName = sAttrName;
      }
      return displayName;
   }


   private static String escapeForJsString(String s)
   {
      String value = String.valueOf(s);
      StringBuffer sb = new StringBuffer(value.length() + 16);
      for (int i = 0; i < value.length(); i++)
      {
         char c = value.charAt(i);
         if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
               || c == ' ' || c == '_' || c == '-' || c == '.')
            sb.append(c);
         else
         {
            String hex = Integer.toHexString(c);
            sb.append("\\u");
            for (int k = hex.length(); k < 4; k++)
               sb.append('0');
            sb.append(hex);
         }
      }
      return sb.toString();
   }


   public  String getSpecLink(INode node) throws AustinException
   {
      // An empty type label is used when the node or its basic type is null.
      String sType = node == null || node.getBasicType() == null ? "" : node.getBasicType().toString();
      String sCaption = (!m_sPrefix.equals("") ? AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COMMON_ITEM) + 
                            m_sPrefix + ", " + node.getName() :
                            node.getEntryNodeDisplayName());

      SpecTypeEnum specType = node.getSpec().getSpecType();
      EditSpecWA action = new EditSpecWA(node.getSpec().getId(), specType.db);
      MessageBundle.Image icon ;
      
      // The icon depends only on whether the node's spec is a primary spec; every other spec type
      // gets the second image.
      if (specType == SpecTypeEnum.PRIMARY_SPEC_ENUM)
          icon = AustinContext.getCurrentContext().getImage(6247);
      else
          icon = AustinContext.getCurrentContext().getImage(6249);
      // Clicking submits an edit action for the node's own spec; tabindex=-1 keeps the button out
      // of keyboard tab order.
      String js = "tabindex=-1 onclick=\"" + action.getJsSubmit()  + "\"";
      return UtilBean.getSubmitButtonJS(icon, sType, -1, -1, "absmiddle",  js, false, null);
   }


   private String[] getEditWidget(String sAttrName, String formName, BasicTypeEnum type, boolean bRequired, int length, boolean editable, String fieldValue, String[] row_3c_4c) throws AustinException
   {
       // Delegates with a maxLength of 0 for callers that have no length limit to pass.
       return getEditWidget(sAttrName, formName, type, bRequired, length, editable, fieldValue, row_3c_4c, 0);
   }

   /**
    * Fills the caller's two-element array in place and returns it: slot 0 is the label from
    * getDisplayName, slot 1 an input control when editable or a read-only view widget otherwise.
    */
   private String[] getEditWidget(String sAttrName, String formName, BasicTypeEnum type, boolean bRequired, int length, boolean editable, String fieldValue, String[] row_3c_4c, int maxLength) throws AustinException{
        String fieldName = sAttrName;
        row_3c_4c[0] = getDisplayName(sAttrName);
        InputCtrl ctrl = null;
        if (editable) {
            ctrl = HTMLWidget.getInputWidget(type, formName, fieldName, fieldValue, length,
                null, HTMLWidget.EDIT_VIEW, DirectoriesEnum.CATALOG_DIR_ENUM, null, maxLength);
            // Select-type controls get a none option, so the field can be left without a chosen
            // value.
            if (ctrl instanceof SelectInputCtrl)
               ((SelectInputCtrl)ctrl).setNoneOptionIncluded(true);
            // The required-field message embeds the label computed above, so the label must be set
            // before this line.
            if (bRequired)
               ctrl.addValidator(new RequiredValidator(ctrl, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_FIELD_IS_REQUIRED, 
                        new Object[] {" '" + row_3c_4c[0] + "' "}).toString()));
            // The control is registered on the form when one exists, so it belongs to that form as
            // well as being printed into the row.
            if (m_form != null) m_form.addCtrl(ctrl);
            row_3c_4c[1] = ctrl.toString();
        }
        else
            row_3c_4c[1] = HTMLWidget.getViewWidget(null, type, fieldValue, "", DirectoriesEnum.CATALOG_DIR_ENUM);
        return row_3c_4c;
    } 

   
   public static void setAttributeValues (ICategory category, HttpServletRequest m_request,
         int iCategoryCount, StringBuffer error_text,
         StringBuffer sRes, boolean bulk) throws AustinException
   {
      // A missing doit becomes "-1", which matches none of the constants, so only the base
      // attribute update runs.
      String doit = StringUtils.checkString(m_request.getParameter("doit"), "-1");
      if ((doit.equals(DOIT_ADD_ITEM_SPEC)) || (doit.equals(DOIT_DEL_ITEM_SPEC)))
      {
         // Item spec add and delete share one hidden field, add_del_item_spec_id, filled by
         // add_item_spec or del_item_spec; an invalid id skips the change silently.
         int spec_id = Checks.checkSpecId(m_request.getParameter("add_del_item_spec_id"));
         if (Checks.isSpecIdValid(spec_id))
         {
            if (doit.equals(DOIT_ADD_ITEM_SPEC)) {
               String ctgs = m_request.getParameter("add_item_spec_catalog_ids");
               // The ids come pipe-delimited from add_item_spec, for example "3|7|"; the script
               // sends an empty value when "All" is selected.
               ArrayList ctgIdList = DelimitedStringTools.delimStringToStringArrayList(ctgs, "|");
               category.addItemSpecById(spec_id, ctgIdList);
            }
            else
               category.removeItemSpecById(spec_id);
         }
      }
      
      if ((doit.equals(DOIT_ADD_CATEGORY_SPEC)) || (doit.equals(DOIT_DEL_CATEGORY_SPEC)))
      {
         int spec_id = Checks.checkSpecId(m_request.getParameter("add_del_category_spec_id"));
         if (Checks.isSpecIdValid(spec_id))
         {
            if (doit.equals(DOIT_ADD_CATEGORY_SPEC)){
               // After attaching the secondary spec, the category's entry node named after that
               // spec is populated, so its attributes exist before the base update below reads the
               // request.
               category.addSecondarySpecDefiningMyAttrById(spec_id);
               //Populating the entry nodes for the associated category
               ISpec specById = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(spec_id);   
               EntryPopulator entryPopulator = new EntryPopulator(false, false, false, false, true, true);
               entryPopulator.populateEntryNode(category.getEntryNode(specById.getName()));
            }
            else  
               category.removeSecondarySpecDefiningMyAttrsById(spec_id);
         }
      }

      // The base update runs after any spec change, so posted attribute values are applied to the
      // category including newly attached specs.
      EntryNodeView.setAttributeValues (category, m_request, iCategoryCount, error_text, sRes, bulk, null);
   }


   /**
    * The four spec actions are stored directly instead of going through the base class handling;
    * every other doit is passed to EntryNodeView.
    */
   protected void setDoit(String currentTempDoit, String doit)
   {
   if ((currentTempDoit.equals(DOIT_ADD_ITEM_SPEC)) ||
       (currentTempDoit.equals(DOIT_DEL_ITEM_SPEC)) ||
       (currentTempDoit.equals(DOIT_ADD_CATEGORY_SPEC)) ||
       (currentTempDoit.equals(DOIT_DEL_CATEGORY_SPEC))
      )
   {
      m_currentTempDoit = currentTempDoit;
      m_doit = doit;
   }
   else
      super.setDoit(currentTempDoit, doit);
   }


   protected void appendJS()
   {
      // Hidden fields that the page script fills before submitting and that setAttributeValues
      // reads back.
      m_sbFormHidden.append("\n  <input type=hidden name=add_del_item_spec_id>");
      m_sbFormHidden.append("\n  <input type=hidden name=add_del_category_spec_id>");
      m_sbFormHidden.append("\n  <input type=hidden name=add_item_spec_catalog_ids>");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  <script language=\"JavaScript\">");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  function add_item_spec()");
      m_sbFormHidden.append("\n  {");
      // The script addresses the form as add_mod_category_form, so the form must carry that name
      // for these functions to work.
      m_sbFormHidden.append("\n      var f = document.add_mod_category_form;");
      m_sbFormHidden.append("\n      f.doit.value = '" + DOIT_ADD_ITEM_SPEC + "';");
      m_sbFormHidden.append("\n      var newspec = getSelectedValue(f.sel_new_item_spec).value;");
      // The value "-1" is treated as no spec chosen, and the function returns without submitting.
      m_sbFormHidden.append("\n      if (newspec == \"-1\")");
      m_sbFormHidden.append("\n      {");
      m_sbFormHidden.append("\n          showError(\"You must choose a spec first.\");");
      m_sbFormHidden.append("\n          return;");
      m_sbFormHidden.append("\n      }");
      m_sbFormHidden.append("\n      f.add_del_item_spec_id.value = newspec;");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n      var catalogs=\"\" ;");
      m_sbFormHidden.append("\n      var selected_counter=0;");
      m_sbFormHidden.append("\n  ");
      // When the first option ("All") is not selected, the selected catalog ids after it are
      // joined with a trailing pipe, skipping empty values.
      m_sbFormHidden.append("\n      if (null != f.availableCtgs && f.availableCtgs.options[0].selected != true)");
      m_sbFormHidden.append("\n      {");
      m_sbFormHidden.append("\n          for(i=1;i<f.availableCtgs.length;i++)");
      m_sbFormHidden.append("\n          {");
      m_sbFormHidden.append("\n              if (f.availableCtgs.options[i].selected == true && f.availableCtgs.options[i].value != \"\")");
      m_sbFormHidden.append("\n              {");
      m_sbFormHidden.append("\n                  catalogs=catalogs+f.availableCtgs.options[i].value+\"|\";");
      m_sbFormHidden.append("\n                  selected_counter += 1;");
      m_sbFormHidden.append("\n              }");
      m_sbFormHidden.append("\n          }");
      m_sbFormHidden.append("\n  ");
      //makng sure the All category was not chosen and listed.
      m_sbFormHidden.append("\n          if (selected_counter > (f.availableCtgs.length - 1))");
      m_sbFormHidden.append("\n          {");
      m_sbFormHidden.append("\n              catalogs=\"\";");
      m_sbFormHidden.append("\n          }");
      m_sbFormHidden.append("\n      }");
      m_sbFormHidden.append("\n  ");
      // Left empty when "All" is selected or when the list box is absent.
      m_sbFormHidden.append("\n      f.add_item_spec_catalog_ids.value=catalogs.toString();");
      m_sbFormHidden.append("\n  ");
      // Ticked checkboxes append the spec id to the pipe lists that displayViewTable carries
      // forward as hidden fields.
      m_sbFormHidden.append("\n      if (f.add_across_mapping.checked)");
      m_sbFormHidden.append("\n      {");
      m_sbFormHidden.append("\n          f.add_across_mapping_list.value = addToDelimited(f.add_across_mapping_list.value, newspec, \"|\");");
      m_sbFormHidden.append("\n      }");
      m_sbFormHidden.append("\n      if (f.add_to_children.checked)");
      m_sbFormHidden.append("\n      {");
      m_sbFormHidden.append("\n          f.add_to_children_list.value = addToDelimited(f.add_to_children_list.value, newspec, \"|\");");
      m_sbFormHidden.append("\n      }");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n      f.submit();");
      m_sbFormHidden.append("\n  }");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  function del_item_spec(specId, name)");
      m_sbFormHidden.append("\n  {");
      m_sbFormHidden.append("\n      var f = document.add_mod_category_form;");
      m_sbFormHidden.append("\n      f.doit.value = '" + DOIT_DEL_ITEM_SPEC + "';");
      // Deletion waits for the user to confirm; on cancel nothing is changed or submitted.
      m_sbFormHidden.append("\n      if (!confirm(\"Are you sure you want to delete the category spec [\" + name + \"] ? WARNING: The category's specific attributes for items in this category are no longer viewable.\"))");
      m_sbFormHidden.append("\n          return;");
      m_sbFormHidden.append("\n      f.add_del_item_spec_id.value=specId;");
      // The deleted spec is removed from both carried lists as well, so it is not still queued for
      // mapping or child propagation.
      m_sbFormHidden.append("\n      f.add_across_mapping_list.value = deleteFromDelimited(f.add_across_mapping_list.value, specId, \"|\");");
      m_sbFormHidden.append("\n      f.add_to_children_list.value = deleteFromDelimited(f.add_to_children_list.value, specId, \"|\");");
      m_sbFormHidden.append("\n      f.submit();");
      m_sbFormHidden.append("\n  }");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  function add_category_spec()");
      m_sbFormHidden.append("\n  {");
      m_sbFormHidden.append("\n      var f = document.add_mod_category_form;");
      m_sbFormHidden.append("\n      f.doit.value = '" + DOIT_ADD_CATEGORY_SPEC + "';");
      m_sbFormHidden.append("\n      var newspec = getSelectedValue(f.sel_new_category_spec).value;");
      m_sbFormHidden.append("\n      if (newspec == \"-1\")");
      m_sbFormHidden.append("\n      {");
      m_sbFormHidden.append("\n          showError(\"You must choose a spec first.\");");
      m_sbFormHidden.append("\n          return;");
      m_sbFormHidden.append("\n      }");
      m_sbFormHidden.append("\n      f.add_del_category_spec_id.value = newspec;");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n      f.submit();");
      m_sbFormHidden.append("\n  }");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  function del_category_spec(specId, name)");
      m_sbFormHidden.append("\n  {");
      m_sbFormHidden.append("\n      var f = document.add_mod_category_form;");
      m_sbFormHidden.append("\n      f.doit.value = '" + DOIT_DEL_CATEGORY_SPEC + "';");
      m_sbFormHidden.append("\n      if (!confirm(\"Are you sure you want to delete the category secondary spec [\" + name + \"] ?\"))");
      m_sbFormHidden.append("\n          return;");
      m_sbFormHidden.append("\n      f.add_del_category_spec_id.value=specId;");
      m_sbFormHidden.append("\n      f.submit();");
      m_sbFormHidden.append("\n  }");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  function submit_preview_entry_form(preview_script_path)");
      m_sbFormHidden.append("\n  {");
      // Unlike the spec functions, this one finds the form through m_form's name, and it submits
      // only when check_add_mod_category_form returns true.
      m_sbFormHidden.append("\n      var f = document." + m_form.getName() + ";");
      m_sbFormHidden.append("\n      f.preview_script_path.value = preview_script_path;");
      m_sbFormHidden.append("\n      f.doit.value='preview_entry';");
      m_sbFormHidden.append("\n      if (check_add_mod_category_form())");
      m_sbFormHidden.append("\n        f.submit();");
      m_sbFormHidden.append("\n  }");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  </script>");
      m_sbFormHidden.append("\n  ");
      // The base script is appended after the category functions in the same hidden-field buffer.
      super.appendJS();
   }


   /**
    * Writes a compact header table into m_sbMainStuff: the name field, posted value first, then
    * one row per non-empty full path.
    */
   public void displayEntryPaneHeaderTopRow(boolean edit) throws AustinException
   {
      String[] row_2c = new String[2];
      m_sbMainStuff.append("            <table width='100%' height='20' border='0' cellspacing='0' cellpadding='1'>");
      row_2c = getEditWidget (CAT_NEW_NAME, 
         m_form.getName(), BasicTypeEnum.STRING_ENUM, true, 80, edit, 
         m_request.getParameter(CAT_NEW_NAME) == null ? 
                       ((ICategory) m_entry).getName() : 
                       m_request.getParameter(CAT_NEW_NAME), row_2c);
      m_sbMainStuff.append("              <tr> ");
      m_sbMainStuff.append("                <td nowrap><font size='1' face='Arial, Helvetica, sans-serif'>" + row_2c[0] + "</font></td>");
      m_sbMainStuff.append("                <td width='100%'><font size='1' face='Arial, Helvetica, sans-serif'>");
      m_sbMainStuff.append(row_2c[1]);
      m_sbMainStuff.append("                  </font></td>");
      m_sbMainStuff.append("              </tr>");

      ArrayList fullpaths = ((ICategory) m_entry).getFullPaths ("\uf8ff", false);
      for (int j=0; j<fullpaths.size(); j++) {
         // Escaping happens before the separator is replaced, so the image markup inserted next is
         // not escaped.
         String full_path_name = StringUtils.escapeForHTML((String) fullpaths.get(j));
         if (!full_path_name.equals("")) {
            MessageBundle.Image image = AustinContext.getCurrentContext().getImage(6243);
            row_2c = getEditWidget ("Category Name Full Path", m_form.getName(), BasicTypeEnum.STRING_ENUM, false, 80, false, full_path_name, row_2c);
            full_path_name = StringUtils.replaceString(full_path_name, "\uf8ff", image.toString(-1, -1, "absmiddle"));
            m_sbMainStuff.append("              <tr> ");
            m_sbMainStuff.append("                <td nowrap>Category Name Full Path</td>");
            m_sbMainStuff.append("                <td width='100%'>");
            m_sbMainStuff.append(full_path_name);
            m_sbMainStuff.append("                  </td>");
            m_sbMainStuff.append("              </tr>");
         }
      }
      m_sbMainStuff.append("            </table>");
   }


   public void setEntryPaneCtrInfoExtra (StringBuffer sb)
   {
      // Replaces the buffer reference instead of copying its contents, so later appends through
      // either reference affect the same buffer.
      m_sbEntryPaneCtrInfoExtra = sb;
   }

   public void setEntryPaneFullpathInfo (StringBuffer sb)
   {
      // Sets the inherited full-path buffer by reference as well.
      m_sbEntryPaneFullpathInfo = sb;
   }
   
   /**
    * Builds a separate two-column table for the extra tab, with an item secondary spec section and
    * a secondary spec section, and appends it as one centered row in m_sbMainStuff. Delete buttons
    * here depend only on the spec-map permission, while add controls also need edit mode.
    */
   protected void displayExtraTabStuff(boolean edit) throws AustinException
   {
      //display category item specs
      boolean bSpecmap = false;
      int obgId = m_ctr.getObjectGroupId();
      if (AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__specmap_hierarchy_nodes,obgId)
            && m_ctr.isModifiable())
         bSpecmap = true;
            TableBean table = new TableBean(null,AustinContext.getCurrentContext().getLocalContext().getPage(),
                                   null,2,null,null,
                                             null,"width='100%'");
            table.verticalAltOverride();
            String[] headers = new String[1];
            String[] headerArgs = new String[1];
            headers[0] = "<font size=2 color=eeeeee><b>Category Identifiers</b></font>";
            headerArgs[0] = "bgcolor=607696 colspan=2";
            table.addHeader(headers, headerArgs);
            String[] row_3c_4c = new String[2];
            headers = new String[] {"<table border=0 cellspacing=0 cellpading=0><tr><td><font size=2 color=eeeeee><b>Item Secondary Specs</b></font></td>"
               + (edit ? "<td width=\"1%\"><font size=2 color=eeeeee>" + new NewSpecWA(-1, SpecTypeEnum.SECONDARY_SPEC_ENUM.db).getSubmit(true) +"</font></td>":"")
                        + "</tr></table>"};
            headerArgs = new String[] {"bgcolor=607696 colspan=2"};
            table.addHeader(headers, headerArgs);
            
            MultiTypeList alSpecIds = ((ICategory) m_entry).getItemSpecIds();
            // A fresh array per section lets the null check after the loop detect whether any
            // valid spec row was added.
            row_3c_4c = new String[2];
            for (int i=0; i<alSpecIds.size(); i++)
            {
               int sCatSpecId = alSpecIds.getInt(i);
               if (Checks.isSpecIdValid(sCatSpecId))
               {
                  String sSpecName = AustinContext.getCurrentContext().getCatalogMgr().getSpecNameById(sCatSpecId);
                  ArrayList ctgIds = ((ICategory) m_entry).getCtgIdsForItemSpecId(sCatSpecId);
                  StringBuffer ctgNames = new StringBuffer(100);
                  if (((ICategory) m_entry).isItemSpecValidForAllCtgs(sCatSpecId)) {
                      ctgNames.append(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_ALL_CATALOGS));
                  }
                  else if (ctgIds != null && ctgIds.size() > 0) {
                      for(int j=0;j<ctgIds.size();j++){
                          ctgNames.append(AustinContext.getCurrentContext().getCatalogMgr().getCatalogNameById(Integer.parseInt((String)ctgIds.get(j)))+"<br>");
                      }
                  }

                  row_3c_4c[0] = StringUtils.escapeForHTML(sSpecName);
                  row_3c_4c[1] = "<table border=0 cellspacing=0 cellpading=0><tr><td>" +
                                  ctgNames.toString() + "</td>" +
                                  "<td width=\"1%\"><table border=0 cellspacing=0 cellpading=0><tr><td>" +
                                  new ViewSpecWA(sCatSpecId, SpecTypeEnum.SECONDARY_SPEC_ENUM.db).getSubmit(true) + "</td>";
                  if (bSpecmap){
                        row_3c_4c[1] += "<td>";
                        row_3c_4c[1] += UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1581), 
                                               "onclick='del_item_spec(\"" + sCatSpecId + "\",\"" + escapeForJsString(sSpecName) + "\"); return false'", true, null);
                        row_3c_4c[1] += "</td>";
                  }
                  row_3c_4c[1] += "</tr></table></td></tr></table>";
                  table.addRow(row_3c_4c, new String[] {"", "align=right"});
               }
            }
            // Slot 0 is still null only when no valid item spec produced a row, so a placeholder
            // message row is shown instead.
            if (row_3c_4c[0] == null)
            { 
               row_3c_4c[0] = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_SECONDARY_DEFINED);
               row_3c_4c[1] = "";
               table.addRow(row_3c_4c, new String[] {"", ""});
            }
            // Same add controls as in displayRootEntryNode, but the list box shows 3 catalogs
            // instead of 4 and the checkbox labels are fixed text.
            SpecsCtrl   specsctrl = new SpecsCtrl("sel_new_item_spec", SpecTypeEnum.SECONDARY_SPEC_ENUM);
            if (edit && bSpecmap){
               if (!specsctrl.isEmpty() )
               {
                  row_3c_4c[0] = "<table border=0 cellspacing=0 cellpading=0><tr valign='top'><td>" + specsctrl + "</td>";
                  row_3c_4c[0] = row_3c_4c[0] +
                     "</tr><tr><td nowrap><input type=checkbox name=add_across_mapping value='TRUE'>Add Spec Across Mapping</td></tr>";
                  row_3c_4c[0] = row_3c_4c[0] +
                     "</tr><tr><td nowrap><input type=checkbox name=add_to_children value='TRUE'>Add Spec to Children</td></tr>";
                  row_3c_4c[0] = row_3c_4c[0] + "</table>";
                  row_3c_4c[1] = "<table border=0 cellspacing=0 cellpading=0><tr><td>";
                  SelectIdCtrl ctrl = CatalogCtrls.newDropDownCatalogs("availableCtgs");
                  ctrl.setSelectStr("All");
                  ctrl.setSize(3);
                  ctrl.setStyle(2);
                  row_3c_4c[1]+= ctrl.toString() + "</td>"; 
                  row_3c_4c[1]+= "<td width=\"1%\">";
                  row_3c_4c[1] += UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1574), "; onclick='; add_item_spec() ; return false'", true, null);
                  row_3c_4c[1] += "</td></tr></table>";

                  table.addRow(row_3c_4c , new String[] {"", "align=right"});
               } else
                  if (specsctrl.isEmpty())
                  {
                     row_3c_4c[0] = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COMMON_NO_SPECS_AVAILABLE);
                     row_3c_4c[1] = "";
                     table.addRow(row_3c_4c, new String[] {"", ""});
                  }
            }
// Done for Item Spec - Now do secondary specs
            headers = new String[] {"<table border=0 cellspacing=0 cellpading=0><tr><td><font size=2 color=eeeeee><b>Secondary Specs</b></font></td>"
                  + (edit?"<td width=\"1%\"><font size=2 color=eeeeee>" + new NewSpecWA(-1, SpecTypeEnum.SECONDARY_SPEC_ENUM.db).getSubmit(true) +"</font></td>":"")
                        + "</tr></table>"};
            headerArgs = new String[] {"bgcolor=607696 colspan=2"};
            table.addHeader(headers, headerArgs);
            alSpecIds = ((ICategory) m_entry).getSecondarySpecIdsDefiningMyAttrs();
            // Reset again so the placeholder check after this loop looks only at the secondary
            // spec section.
            row_3c_4c = new String[2];
            for (int i=0; i<alSpecIds.size(); i++)
            {
               int sCatSpecId = alSpecIds.getInt(i);
               if (Checks.isSpecIdValid(sCatSpecId))
               {
                  String sSpecName = AustinContext.getCurrentContext().getCatalogMgr().getSpecNameById(sCatSpecId);
                  row_3c_4c[0] = StringUtils.escapeForHTML(sSpecName);
                  row_3c_4c[1] = "<table border=0 cellspacing=0 cellpading=0><tr><td></td>" + 
                                   "<td width=\"1%\"><table border=0 cellspacing=0 cellpading=0><tr><td>" +
                     new ViewSpecWA(sCatSpecId, SpecTypeEnum.SECONDARY_SPEC_ENUM.db).getSubmit(true) + "</td>";
                  if (bSpecmap){
                     row_3c_4c[1] += "<td>";
                     row_3c_4c[1] += UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1581), 
                                              "onclick='del_category_spec(\"" + sCatSpecId + "\",\"" + escapeForJsString(sSpecName) + "\"); return false'", true, null);
                     row_3c_4c[1] += "</td>";
                  }
                  row_3c_4c[1] += "</tr></table></td></tr></table>";
                  table.addRow(row_3c_4c, new String[] {"", "align=right"});
               }
            }
            // Shows the no-standalone-specs message when no valid secondary spec row was added.
            if (row_3c_4c[0] == null)
            { 
               row_3c_4c[0] = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_STANDALONE_DEFINED);
               row_3c_4c[1] = "";
               table.addRow(row_3c_4c, new String[] {"", ""});
            }
            specsctrl = new SpecsCtrl("sel_new_category_spec", SpecTypeEnum.SECONDARY_SPEC_ENUM);
            if (edit && bSpecmap) {
               if (!specsctrl.isEmpty() )
               {
                  row_3c_4c[0] = specsctrl.toString();
                  row_3c_4c[1] = "<table border=0 cellspacing=0 cellpading=0><tr><td>&nbsp;</td><td width=\"1%\">" +
                     UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1574), "; onclick='; add_category_spec() ; return false'", true, null) 
                     + "</td></tr></table>";
                  table.addRow(row_3c_4c , new String[] {"", "align=right"});
               }
               else
                  if (specsctrl.isEmpty())
                  {
                     row_3c_4c[0] = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COMMON_NO_SPECS_AVAILABLE);
                     row_3c_4c[1] = "";
                     table.addRow(row_3c_4c, new String[] {"", ""});
                  }
            }
            // The whole table is emitted as one row of the outer layout held in m_sbMainStuff.
            m_sbMainStuff.append("<tr><td align='center'>" + table.displayTable() + "<br></td></tr>");
   }

} // CategoryNodeView class

// Local Variables:
// mode: java
// c-basic-offset: 3
// End:
