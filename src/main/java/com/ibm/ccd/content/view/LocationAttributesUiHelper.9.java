package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.controls.RelationshipInputCtrl;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

public class LocationAttributesUiHelper {
    public static final int MAX_LOOKUP_DROPDOWN;
    private static boolean POPULATE_LOCATION_DEFAULT_VALUES;

    public static String formatRelationshipAttribute(String relationshipIdString) {
	String retVal = "";
	AustinContext ctx = AustinContext.getCurrentContext();
	int relationshipId = StringUtils.checkInt(relationshipIdString, -1);
	if (relationshipId != -1) {
	    String[][] v = QueryExec.getItmPrimKeyAndCtgName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),
		    ctx.getCompanyId(), relationshipId, 999999999, 999999999);
	    if (v != null && v.length == 1) {
		String itmPk = v[0][0];
		String ctgName = v[0][2];
		retVal = ctgName + "»" + itmPk;
	    }
	}
	return retVal;
    }

    private static String getPathForUI(Info info, INode n, EntryNode en) {
	ISpec spec = n.getSpec();
	int id = spec.getId();
	String path = en.getExactPath();
	// code to transform $....<mainspecid>....
	// to $.... :
	if (info.spec != null && id == info.spec.getId()) {
	    // $|specname|/attr1/attr2 => $/attr1/attr2
	    path = "$" + path.substring(spec.getName().length() + 2);
	}
	return path;
    }

    /**
     * Turns a UI path of the form $/attr1/attr2 back into a full path
     * that starts with the spec name.
     */
    private static String getPathFromUI(String path, String specName) {
	if (path.startsWith("$")) {
	    StringBuffer sb = new StringBuffer("/");
	    sb.append(specName);
	    sb.append("/");
	    sb.append(path.substring(1));
	    path = sb.toString();
	}
	return path;
    }

    /**
     * Build edit control for this node
     */
    public static EditCtrl getEditCtrl(EntryNode en, Info info, int domId) throws AustinException {
	AustinContext ctx = AustinContext.getCurrentContext();
	INode n = en.getNode();
	int nid = n.getId();
	Object val = en.getOwnValue();
	BasicTypeEnum type = n.getBasicType();
	if (val == null && POPULATE_LOCATION_DEFAULT_VALUES) {
	    EntryPopulator.populateDefaultValue(en);
	    val = en.getOwnValue();
	}
	String res = null;
	String className = "Af";
	String sName = " name=\"" + StringUtils.escapeForHTMLNoPreserve(getPathForUI(info, n, en)) + "\" ";
	String sVal = val == null ? "" : StringUtils.escapeForHTML(val.toString());
	String failedLastTypeConv = en.getFailedTypeConversionLastSetAttempt();
	String sFailedVal = failedLastTypeConv == null ? null : StringUtils.escapeForHTML(failedLastTypeConv);
	int maxSize = n.getMaxLength();
	String extra;
	switch (type.num) {
	case 3:
	    // date
	    res = buildDate(en, n, val, domId, className, info);
	    break;
	case 4:
	    // timezone
	    res = buildTimezoneCtrl(n, en, val == null ? null : val.toString(), domId, className, info);
	    break;
	case 5:
	    // flag: checkbox unless configured as a dropdown list
	    boolean displayFlagAsCheckBox = "false".equals(Configuration.getValue("display_flag_attributes_as_dropdown_list", "true"));
	    if (displayFlagAsCheckBox) {
		boolean checked = false; // Expecting a new ("true" || "false") value.
		if (val != null && val.toString().equals("true")) {
		    checked = true;
		}
		res = "<input  onkeydown='UI.kd();' onfocus='UI.fc();'" + "nid=\"" + nid + "\" onchange=\"UI.m();\" onclick='UI.sCb(" + domId + "," + sName
			+ ");' class=\"" + "Aq" + "\" id=\"" + domId + "\" type=\"checkbox\" "
			+ (checked ? "checked" : "") + "><input type=hidden " + sName + " value=\"" + val + "\">";
	    } else {
		res = buildSelect(n, en, val == null ? null : val.toString(), domId, className, info);
	    }
	    break;
	case 7:
	case 8:
	case 18:
	case 19:
	case 20:
	    sVal = failedLastTypeConv != null ? sFailedVal : sVal;
	    res = makeInputCtrl(className, "text", sVal, domId, sName, type, maxSize, "", nid);
	    break;
	case 9:
	    sVal = failedLastTypeConv != null ? sFailedVal : sVal;
	    extra = "onblur=\"UI.cI(this, true);\" onkeyup=\"UI.cI(this);\"";
	    res = makeInputCtrl(className, "text", sVal, domId, sName, type, maxSize, extra, nid);
	    break;
	case 10:
	    // lookup table: dropdown for small tables, text input otherwise
	    int lkpId = StringUtils.checkInt(n.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), -1);
	    ILookupTable lkp = ctx.getLkpMgr().getById(lkpId);
	    int nbOpt = lkp.size();
	    if (failedLastTypeConv == null) {
		val = getLkpGlobalizedKeyById(en, sVal);
	    }
	    extra = " lkpId=\"" + lkpId + "\" ";
	    if (nbOpt <= MAX_LOOKUP_DROPDOWN) {
		res = buildSelect(n, en, val == null ? null : val.toString(), domId, extra, lkp, info);
	    } else {
		sVal = failedLastTypeConv == null ? (val == null ? "" : StringUtils.escapeForHTML(val.toString())) : sFailedVal;
		res = makeInputCtrl(className, "text", sVal, domId, sName, type, maxSize, extra, nid);
	    }
	    break;
	case 12:
	    res = buildSelect(n, en, val == null ? null : NumberGlobalizationHelper.formatNumberToLocalizedString((Number) val, n.getPrecision(), ctx.getLocaleContext().getLocale()), domId, className, info);
	    break;
	case 13:
	    sVal = failedLastTypeConv != null ? sFailedVal : sVal;
	    res = makeInputCtrl(className, "password", sVal, domId, sName, type, maxSize, "", nid);
	    break;
	case 14:
	    // relationship
	    res = buildRelationship(en, n, val, domId, className, info);
	    break;
	case 17:
	    res = buildSelect(n, en, val == null ? null : val.toString(), domId, className, info);
	    break;
	default:
	    if (res == null && DBTypeUtility.getDbTypeForBasicType(type) == DbTypeEnum.NUMBER_ENUM) {
		String formatedVal = sVal;
		if (val != null) {
		    if (type == BasicTypeEnum.NUMBER_ENUM) {
			/**
			 * first we check if the fraction digit facet is
			 * set .. if yes we format the number to that
			 * fraction digit (.?2 etc.) otherwise we
			 * format the number to the precision
			 */
			if (en.getNode().hasTotalDigits() && en.getNode().hasFractionDigits()){
			    formatedVal = NumberGlobalizationHelper.formatNumberToLocalizedString((Number) val, en.getNode().getFractionDigits(), ctx.getLocaleContext().getLocale());
			}
			else{
			    formatedVal = NumberGlobalizationHelper.formatNumberToLocalizedString((Number) val, en.getNode().getPrecision(), ctx.getLocaleContext().getLocale());
			}
		    } else {
			formatedVal = NumberGlobalizationHelper.formatNumberToLocalizedString((Number) val, en.getNode().getPrecision(), ctx.getLocaleContext().getLocale());
		    }
		}
		sVal = failedLastTypeConv != null ? sFailedVal : formatedVal;
		extra = " onblur=\"UI.cN(this, true);\" onkeyup=\"UI.cN(this);\"";
		res = makeInputCtrl(className, "text", sVal, domId, sName, type, maxSize, extra, nid);
	    } else {
		sVal = failedLastTypeConv != null ? sFailedVal : sVal;
		String locale = StringUtils.checkString(n.getLocale().toString(), Const.DEFAULT_LOCALE);
		String maxAtt = maxSize != -1 ? (" maxSize=\"" + maxSize + "\"") : "";
		res = "<textarea locale=\"" + locale + "\" id=\"" + domId + "\" " + "onkeydown='UI.kd();' " + "onfocus='UI.fc();'"
			+ "onchange='UI.oc();setDirty();'" + maxAtt + " t=\"" + getTypeStrFor(n.getBasicType()) + "\" rows=\"1\"" + sName + " class=\""
			+ className + "\" nid=\"" + nid + "\">" + sVal + "</textarea>";
	    }
	    break;
	}
	return new EditCtrl(domId, res, info, type);
    }

    private static String buildRelationship(EntryNode en, INode n, Object val, int domId, String className, Info info) {
	int nid = n.getId();

	StringBuffer output = new StringBuffer();
	String itmPk = "";
	String itmDisplay = "";
	String ctgName = "";
	String itemDisplayName = "";
	String failedRelationVal = en.getFailedTypeConversionLastSetAttempt();
	if(failedRelationVal != null) {
	   int indexOf1st = failedRelationVal.indexOf("/");
	   ctgName = failedRelationVal.substring(0, indexOf1st);
	   itmPk = failedRelationVal.substring(indexOf1st+1);
	   itemDisplayName = ctgName +"»"+itmPk;
	}else if (val != null) {
		RelatedEntry re = en.getEntry().getRelatedEntryInfo((Integer)val);
		if (re != null) {
			itmPk = re.getItmPk();
			itmDisplay = re.getDisplayName();
			ctgName = re.getCtgName();
			itemDisplayName = ctgName +"»"+itmPk+(StringUtils.isEmpty(itmDisplay)?"":("»"+itmDisplay));
		}else{
			itemDisplayName = formatRelationshipAttribute(((Integer) val).toString());
		}
	}
	
	String strName = StringUtils.escapeForHTML(getPathForUI(info, n, en));

	output.append("<input nid='" + nid + "' " + "t='" + getTypeStrFor(BasicTypeEnum.RELATIONSHIP_ENUM) + "' ");
	output.append("name='" + strName + "' readonly ");
	output.append("id='" + domId + "' ");
	output.append("class='" + className + "' ");
	output.append(" itmDisplayValue='" + StringUtils.escapeForHTML(itmDisplay) + "' ");
	output.append(" itmPk='" + StringUtils.escapeForHTML(itmPk) + "' ");
	output.append(" ctgName='" + StringUtils.escapeForHTML(ctgName) + "' ");
	output.append(" value='" + StringUtils.escapeForHTML(itemDisplayName) + "' ");
	output.append(" onfocus='if(checkRelationshipEditorLoaded(id)){LightUI.showEditor();}'");
	output.append("/>");
	output.append(RelationshipInputCtrl.getHiddenRelationshipElementHTML(strName,ctgName,itmPk));
	return output.toString();
    }

    private static String renderJSSelect(int domId, String name, String currentValue, INode node, String extra, String[] labels, String[] values) {
	if (currentValue == null)
	    currentValue = "";
	StringBuffer buf = new StringBuffer();
	buf.append("<script>UI.ms(");
	buf.append(domId);
	buf.append(",");
	buf.append(node.getId());
	buf.append(", '");
	buf.append(getTypeStrFor(node.getBasicType()));
	buf.append("',");
	buf.append("{labels: ");
	buf.append(toJSArray(labels));
	buf.append(", values: ");
	buf.append(toJSArray(values));
	buf.append("},'");
	buf.append(StringUtils.escapeForJS(name));
	buf.append("','");
	buf.append(StringUtils.escapeForJS(currentValue));
	buf.append("', '");
	buf.append(StringUtils.escapeForJS(extra));
	buf.append("'");
	buf.append(");</script>");
	return buf.toString();
    }

    private static String buildTimezoneCtrl(INode node, EntryNode en, String currentValue, int domId, String extra, Info info) {
	String name = getPathForUI(info, node, en);
	String[] labels = TimezoneEnum.getStrValues();
	String[] values = TimezoneEnum.getDbNames();
	return renderJSSelect(domId, name, currentValue, node, extra, labels, values);
    }


    public static ICollaborationArea getCollaborationArea(int collaborationAreaId) {
	AustinContext ctx = AustinContext.getCurrentContext();
	ICollaborationArea ca = null;
	if (collaborationAreaId != -1) {
	    ca = ctx.getWorkflowMgr().getCollaborationAreaById(collaborationAreaId);
	}
	return ca;
    }
}
