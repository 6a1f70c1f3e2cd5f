package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryNode;

/**
 * Builds HTML edit controls for entry attributes and maps attribute paths between their stored
 * form and the shorter form used in the page.
 */
public class NewUiHelper {

 public static final int MAX_LOOKUP_DROPDOWN;
 private static final String FIELD_ONCHANGE;
 private static final String FIELD_ONKEYPRESS;
 private static boolean POPULATE_LOCATION_DEFAULT_VALUES;

 /**
  * Returns a single input tag. A maxSize of -1 leaves out both maxSize and maxLength. name must
  * already hold the whole name attribute with its surrounding spaces, and extra is appended
  * directly before the closing bracket.
  */
 public static String makeInputCtrl(String className, String inputType, String value, String id, String name, BasicTypeEnum type, int maxSize, String extra, int nid) {
  String maxSiz = maxSize != -1 ? " maxSize=\"" + maxSize + "\" maxLength=\"" + maxSize + "\"" : "";
  return "<input" + maxSiz + " nid=\"" + nid + "\" " + "onkeydown='UI.kd();' " + "onactivate='UI.oa();' " + "onfocus='UI.fc();'"
    + FIELD_ONCHANGE + FIELD_ONKEYPRESS + name + " class=\"" + className + "\" t=\"" + getTypeStrFor(type)
    + "\" id=\"" + id + "\" type=\"" + inputType + "\" value=\"" + value + "\"" + extra + ">";
 }

 /**
  * Turns an item id into "catalog name » primary key". Input that is not an integer gives -1 and
  * so an empty string, as does a lookup that matches no row or more than one row.
  */
 public static String formatRelationshipAttribute(String val) {
  AustinContext ctx = AustinContext.getCurrentContext();
  int itmId = StringUtils.checkInt(val, -1);
  String[][] dbRes = null;
  String ret = "";

  if (itmId != -1) {
   dbRes = QueryExec.getItmPrimKeyAndCtgName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), itmId, 999999999, 999999999);
   if (dbRes != null && dbRes.length == 1) {
    String itemPk = dbRes[0][0];
    String ctgName = dbRes[0][2];
    ret = ctgName + "\u00bb" + itemPk;
   }
  }
  return ret;
 }

 /**
  * Paths in the node's own spec are shortened to "$" plus the path after "/specName/". For
  * example, "/Spec1/a/b" becomes "$a/b", and the 2 skipped characters are the two slashes around
  * the spec name.
  */
 private static String getPathForUI(Info i, INode n, EntryNode pn) {
  ISpec ndSpec = n.getSpec();
  int ndSpecId = ndSpec.getId();
  String pathForUI = pn.getExactPath();
  if (i.spec != null && ndSpecId == i.spec.getId()) {
   pathForUI = "$" + pathForUI.substring(ndSpec.getName().length() + 2);
  }
  return pathForUI;
 }

 /**
  * Undoes getPathForUI for the given spec, so "$a/b" with spec "Spec1" becomes "/Spec1/a/b". Paths
  * that do not start with "$" are returned unchanged.
  */
 private static String getPathFromUI(String pathFromUI, String specName) {
  if (pathFromUI.startsWith("$")) {
   StringBuffer newPath = new StringBuffer("/");
   newPath.append(specName);
   newPath.append("/");
   newPath.append(pathFromUI.substring(1));
   pathFromUI = newPath.toString();
  }
  return pathFromUI;
 }

 /**
  * Builds the edit control for one entry node and chooses its markup from the node's basic type
  * number. When a conversion failed, the text the user typed is shown again instead of the stored
  * value.
  */
 public static EditCtrl getEditCtrl(EntryNode pn, Info i, String id) throws AustinException {
  AustinContext ctx = AustinContext.getCurrentContext();
  INode n = pn.getNode();
  int nid = n.getId();
  Object val = pn.getOwnValue();
  BasicTypeEnum type = n.getBasicType();
  String htmlString = null;
  String value = "";

  // The location default is filled in only when the node has no value of its own. The node's
  // default value is still used further down as a fallback.
  if (val == null && POPULATE_LOCATION_DEFAULT_VALUES) {
   EntryPopulator.populateDefaultValue(pn);
   val = pn.getOwnValue();
  }

  String failed = pn.getFailedTypeConversionLastSetAttempt();

  // a value kept in the session for this path takes the place of the failed conversion value
  if (ctx.getSessionContext().getFromSession(pn.getExactPath()) != null) {
   failed = ctx.getSessionContext().getFromSession(pn.getExactPath()).toString();
   // The session value is removed once it has been read, so it takes the place of the failed value
   // for a single render only.
   ctx.getSessionContext().flushSessionCacheByKey(pn.getExactPath());
  }

  // The failed text is escaped here once, so the branches below can place it directly in the
  // markup.
  if (failed != null)
   failed = (StringUtils.escapeForHTML(failed));
  String className = "Af";
  String name = " name=\"" + StringUtils.escapeForHTMLNoPreserve(getPathForUI(i, n, pn)) + "\" ";
  int maxSize = n.getMaxLength();
  if (val == null) {
   val = n.getDefaultValue();
  }
  if (val != null) {
   value = StringUtils.escapeForHTMLNoPreserve(val + "");
  }
  switch (type.num) {

   case 4:
    htmlString =         buildTimezoneCtrl(n, pn, val == null ? null : val.toString(), id, className, i);
    break;
   case 10:
    int lkpId = StringUtils.checkInt(n.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), -1);
    ILookupTable lkp = ctx.getLkpMgr().getById(lkpId);
    // This needs a lookup table to exist for the id in the node's facet.
    int count = lkp.size();
    if (failed == null) {
     // A lookup key is looked up for display only when there is no failed input. With failed
     // input, the text the user typed is kept.
     val = getLkpGlobalizedKeyById(pn, value);
    }
    String extra = " lkpId=\"" + lkpId + "\" ";
    // small lookup tables get a dropdown, larger ones a text field
    if (count <= MAX_LOOKUP_DROPDOWN) {
     htmlString = buildSelect(n, pn, val == null ? null : val.toString(), id, extra, lkp, i);

    } else {

     if (failed != null)
      value = failed;
     else if (val != null) {
      value = StringUtils.escapeForHTML(val.toString());
     } else {
      value = "";
     }
     htmlString =
       makeInputCtrl(className, "text", value, id, name, type, maxSize, extra, nid);

    }

    break;
   case 12:
    Number valNumber = null;
    if (val != null) {
     // The value must parse as a double. Text that does not parse throws NumberFormatException.
     valNumber = new Double(val.toString());
    }

    htmlString =
      buildSelect(n, pn,
        val == null ? null : NumberGlobalizationHelper.formatNumberToLocalizedString(valNumber, n.getPrecision(), ctx.getLocaleContext().getLocale()), id, className, i);
    break;
   case 5:
    String displayFlagsAsDropDownContext =
      Configuration.getValue("display_flag_attributes_as_dropdown_list", "true");
    boolean isFlagAChkBox = "false".equalsIgnoreCase(displayFlagsAsDropDownContext);
    if (isFlagAChkBox) {
     boolean checked = false;

     if (val != null && val.toString().equals("true")) {
      checked = true;
     }
     htmlString =
       "<input  onkeydown='UI.kd();' onfocus='UI.fc();'" +
         "nid=\"" + nid + "\"" +
         " onchange=\"UI.m();\"" +
         " onclick='UI.sCb(\"" + id + "\"" + "," + name + ");' "
         + "class=\"" + "Aq" + "\"" + " id=\"" + id + "\" type=\"checkbox\" " + (checked ? "checked" : "")
         + "><input type=hidden " + name + " value=\"" + StringUtils.escapeForHTMLNoPreserve(String.valueOf(val)) + "\">";
     // The hidden input carries the submitted value under the field name. The visible checkbox has
     // only an id, and UI.sCb keeps the two in step.
     break;

    } else {
     htmlString = buildSelect(n, pn, val == null ? null : val.toString(), id, className, i);
     break;
    }

   case 7:
   case 8:
   case 18:
   case 19:
   case 20:
    value = (failed != null) ? failed : value;

    htmlString = makeInputCtrl(className, "text", value, id, name, type, maxSize, "", nid);
    break;
   case 9:
    value = (failed != null) ? failed : value;
    // The input is one character longer than the total digits, which leaves room for a sign.
    if (n.hasTotalDigits())
     htmlString = makeInputCtrl(className, "text", value, id, name, type, (n.getTotalDigits() + 1), "onblur=\"UI.cI(this, true);\" onkeyup=\"UI.cI(this);\"", nid);
    else
     htmlString = makeInputCtrl(className, "text", value, id, name, type, maxSize, "onblur=\"UI.cI(this, true);\" onkeyup=\"UI.cI(this);\"", nid);
    break;
   case 13:
    value = (failed != null) ? failed : value;
    htmlString = makeInputCtrl(className, "password", value, id, name, type, maxSize, "", nid);
    break;
   case 14:
    value = (failed != null) ? failed : value;
    htmlString = buildRelationship(pn, n, val, id, className, i, value);
    break;
   case 17:
    htmlString = buildSelect(n, pn, val == null ? null : val.toString(), id, className, i);
    break;

   case 3:
    htmlString = buildDate(pn, n, val, id, className, i);
    break;
   default:
    // The failed text overrides the localized number. Otherwise the fraction digits or the
    // precision set the number of decimal places.
    if (htmlString == null && DBTypeUtility.getDbTypeForBasicType(type) == DbTypeEnum.NUMBER_ENUM) {
     Number number = null;
     if (val != null) {
      number = new Double(val.toString());
      // numbers with total and fraction digits are shown with their fraction digits
      if (type == BasicTypeEnum.NUMBER_ENUM) {
       if (pn.getNode().hasTotalDigits() && pn.getNode().hasFractionDigits()) {
        value = NumberGlobalizationHelper.formatNumberToLocalizedString(number, pn.getNode().getFractionDigits(), ctx.getLocaleContext().getLocale());
       } else {
        value = NumberGlobalizationHelper.formatNumberToLocalizedString(number, pn.getNode().getPrecision(), ctx.getLocaleContext().getLocale());
       }
      } else {
       value = NumberGlobalizationHelper.formatNumberToLocalizedString(number, pn.getNode().getPrecision(), ctx.getLocaleContext().getLocale());
      }
     }
     value = (failed != null) ? failed : value;
     if (n.hasTotalDigits() && n.hasFractionDigits() && type == BasicTypeEnum.NUMBER_ENUM) {
      // Total digits plus 2 leaves room for a sign and a decimal separator. For example, 5 total
      // digits allow 7 characters.
      htmlString = makeInputCtrl(className, "text", value, id, name, type, (n.getTotalDigits() + 2), " onblur=\"UI.cN(this, true);\" onkeyup=\"UI.cN(this);\"", nid);
     } else {
      htmlString = makeInputCtrl(className, "text", value, id, name, type, maxSize, " onblur=\"UI.cN(this, true);\" onkeyup=\"UI.cN(this);\"", nid);
     }
     break;
    }
    // Relationship values are stored as item ids and shown here as "catalog » pk". Any other type
    // reaching this point becomes a single-row textarea.
    if (type == BasicTypeEnum.RELATIONSHIP_ENUM) {
     value = StringUtils.escapeForHTMLNoPreserve(formatRelationshipAttribute(value));
    }
    value = (failed != null) ? failed : value;

    String loc = StringUtils.checkString(n.getLocale().toString(), Const.DEFAULT_LOCALE);
    String maxsiz = maxSize != -1 ? " maxSize=\"" + maxSize + "\"" : "";
    htmlString = "<textarea locale=\"" + loc + "\" id=\"" + id + "\" " + "onkeydown='UI.kd();' " + "onfocus='UI.fc();'"
      + FIELD_ONCHANGE + FIELD_ONKEYPRESS + maxsiz + " t=\"" + getTypeStrFor(n.getBasicType()) + "\" rows=\"1\"" + name
      + " class=\"" + className + "\" nid=\"" + nid + "\">" + value + "</textarea>";
    break;
  }
  // Linked attributes replace whatever control was built above with a textarea marked t="LK".
  if (n.isLink()) {
   INode destAttribute = null;
   String dispValue = "";
   if (pn.getEntry().getType() == "ITEM") {
    ICatalog ctgLinked = ((IItem) pn.getEntry()).getCatalog().getLinkedCatalogForNode(n.getId());
    // When the catalog has no link for this node, the default item id is passed to
    // getRelatedEntryInfo.
    int iItmId = ctgLinked != null ? ctgLinked.getItemIdByPrimaryKey(pn.getValue() + "") : Checks.ITEM_ID_DEFAULT_VALUE;
    ICatalog sourceCtg = ((IItem) pn.getEntry()).getCatalog();
    if (ctgLinked != null) {
     destAttribute = ctgLinked.getLinkedNode(n, sourceCtg.getId());
    }
    RelatedEntry relEntry = pn.getEntry().getRelatedEntryInfo(iItmId);
    // show the display attribute of the linked item when it is the link's target, otherwise its primary key
    if (relEntry != null && destAttribute != null) {
     ISpec spc = ctgLinked.getSpec();
     String pkAttrName = spc.getINode(spc.getPrimaryKeyNodeId()).getName();
     String displayValue = ctgLinked.getDisplayAttribute().getName();
     // The primary key is checked first, so when the primary key and the display attribute are the
     // same node, the pk is shown.
     if (pkAttrName.equals(destAttribute.getName())) {
      dispValue = relEntry.getItmPk();
     } else if (displayValue.equals(destAttribute.getName())) {
      dispValue = relEntry.getDisplayName();
     } else {
      dispValue = relEntry.getItmPk();
     }
    } else {
     // With no related entry or no target attribute, the raw value is converted for display
     // instead.
     dispValue = G11NHelper.convertDBValueToUIValue(pn.getNode(), pn.getValue(), true);
    }
   } else {
    dispValue = G11NHelper.convertDBValueToUIValue(pn.getNode(), pn.getValue(), true);
   }
   value = StringUtils.escapeForHTMLNoPreserve(dispValue + "");
   String maxsiz = maxSize != -1 ? " maxSize=\"" + maxSize + "\"" : "";
   String loc = StringUtils.checkString(n.getLocale().toString(), Const.DEFAULT_LOCALE);
   htmlString = "<textarea locale=\"" + loc + "\" id=\"" + id + "\" " + "onkeydown='UI.kd();' " + "onfocus='UI.fc();'"
     + FIELD_ONCHANGE + FIELD_ONKEYPRESS + maxsiz + " t=\"" + "LK" + "\" rows=\"1\"" + name
     + " class=\"" + className + "\" nid=\"" + nid + "\">" + value + "</textarea>";
  }

  return new EditCtrl(id, htmlString, i, type);
 }
}
