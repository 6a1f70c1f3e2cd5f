package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.controls.RelationshipInputCtrl;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import java.io.Writer;
import java.util.HashMap;
import java.util.List;

public class EntryNodeWidget
extends AbstractWidget
{
	public static final IWidget.IWidgetName WIDGET_LKPENTRYINPUT;
	protected HashMap m_hmCtrlPropEntryNodes;
	protected HashMap m_hmCtrlWidgets;
	protected ICtgView m_ctgView;
	protected int m_iActiveViewTab;
	protected List m_entryNodesToSkip;
	protected WorkEntryHolder m_wWorkEntryHolder;

protected void renderGroupChildren(Writer out, EntryNode entryNode)
throws Exception
{
	List lChildEntryNodes = getChildrenForList(entryNode, m_ctgView, m_iActiveViewTab, m_entryNodesToSkip);
	for (int i = 0; i < lChildEntryNodes.size(); i++)
	{
		EntryNode childEntryNode = (EntryNode) lChildEntryNodes.get(i);
		renderEntryNode(out, childEntryNode);
	}
}

protected void renderSingleValueCtrl(
		Writer out,
		EntryNode entryNode,
		String sJSOnchange)
	throws Exception
{
	if (!isReadOnly(entryNode))
		renderSingleValueEditCtrl(out, entryNode, sJSOnchange);
	else
	{
		// basic type 10 is a lookup table
		if (entryNode.getNode().getBasicType().num == 10)
		{
			renderReadonlyLookupTableCtrl(out,entryNode,sJSOnchange);
		}
		else
		{
			renderSingleValueViewCtrl(out,entryNode);
		}
	}
}

protected void renderStringEditCtrl(
		Writer out,
		EntryNode entryNode,
		String locale,
		String sJSOnchange)
	throws Exception
{
	StringBuffer sbCode = new StringBuffer();
	String sInputName = "ctrl_"+buildUID(entryNode)+"/"+"value";
	String sFullInputName = getWidgetPath() + "/" + sInputName;
	int maxSize       = entryNode.getNode().getMaxLength();
	// A maximum length of -1 means no limit, so the maxSize, size and maxLength attributes are
	// left out entirely.
	String maxSizeTag = (maxSize != -1) ? " maxSize=\"" + maxSize +  "\"" :"";
	String sizeTag    = (maxSize != -1) ? " size=\"" + maxSize + "\"  maxLength=\"" + maxSize + "\"" : "";
	int numRows       = 1;
	int numCols       = getTextAreaCols();
	Object val        = entryNode.getValue();
	// The entry node is stored under the short input name, so a later posted value for that name
	// can be mapped back to this node.
	m_hmCtrlPropEntryNodes.put(sInputName, entryNode);
	String spellChk   = "";
	if("true".equals( Configuration.getValue("spell_check") ))
	{
		spellChk = " spell='true' ";
	}
	if (entryNode.getNode().isSingleLineString())
	{
		sbCode.append("<input type=text name='").append(sFullInputName).append("' ").append(spellChk);
		sbCode.append(" onchange='").append(StringUtils.escapeForHTML(sJSOnchange)).append("'");
		sbCode.append(" onkeydown='field_onkeydown();'");
		sbCode.append(" ").append(sizeTag);
		sbCode.append(" t='s' ").append(maxSizeTag);
		sbCode.append(" rows='"+numRows+"'");
		sbCode.append(" cols='"+numCols+"'");
		sbCode.append(" class='form' locale='").append(locale).append("' value='").append((val != null) ? StringUtils.escapeForHTMLNoPreserve(val.toString()) : "").append("'>");
	}
	else
	{
		// A field whose maximum length exceeds the text-field threshold is drawn as a taller text
		// area with the default column count.
		if (maxSize > getTextAreaThreshold())
		{
			numRows = getTextAreaRows();
		}
		else
		{
			// Multi-line strings at or under the user's threshold get one row whose width scales
			// with the maximum length, e.g. maxSize 20 gives ceil(20*1.83) = 37 columns. A maxSize
			// of -1 (no limit) gives a negative ceil of -1, so it reaches this branch only when
			// the threshold is not below -1.
			numCols = (int)Math.ceil(maxSize*1.83);
		}
		sbCode.append("<textarea name='").append(sFullInputName).append("' ").append(spellChk);
		sbCode.append(" onchange='").append(StringUtils.escapeForHTML(sJSOnchange)).append("'");
		sbCode.append(" onkeydown='field_onkeydown();'");
		sbCode.append(" t='s' ").append(maxSizeTag);
		sbCode.append(" rows='"+numRows+"'");
		sbCode.append(" cols='"+numCols+"'");
		sbCode.append(" class='form' locale='").append(locale).append("'>");
		sbCode.append("\r\n");
		sbCode.append((val!=null) ? StringUtils.escapeForHTMLNoPreserve(val.toString()) : "");
		sbCode.append("</textarea>");
	}
	out.write(sbCode.toString());
	// The current value is recorded as the widget property with CANCEL, and a null value is stored
	// as the empty string.
	setProperty(new IWidget.PropertyName(sInputName), val != null? val.toString() : "", IWidget.CANCEL);
}

private int getTextAreaThreshold()
throws AustinException
{
	// The threshold comes from the current user's setting, falling back to 80 when the setting
	// cannot be read as an integer.
	return StringUtils.checkInt(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TEXT_FIELD_THRESHHOLD_ENUM.db,"DEFAULT_INSTANCE"),80);
}

protected void renderDateEditCtrl(
		Writer out,
		EntryNode entryNode,
		String sJSOnchange)
	throws Exception
{
	StringBuffer sbCode        = new StringBuffer();
	String       sInputName    = "ctrl_"+buildUID(entryNode)+"/"+"value";
	String       sFullInputName= getWidgetPath() + "/" + sInputName;
	// The last attempted value is used instead of the stored value, so a rejected entry is shown
	// again as typed.
	Object oValue              = entryNode.getLastSetAttemptValue();

	DateInputCtrl dateCtrl = new DateInputCtrl(sFullInputName, oValue, (entryNode.getNode().isDateOnly()) ? 2 : 1);
	dateCtrl.setProperty("onvaluechange",StringUtils.escapeForHTML(sJSOnchange));
	dateCtrl.setProperty("onkeydown",StringUtils.escapeForHTML("onkeydown='field_onkeydown();'"));
	sbCode.append(dateCtrl.toString());

	//get the value from the control and put it into a hidden input variable
	String strValue = dateCtrl.getFullDateValue();
	sbCode.append(DateInputCtrl.getFullDateElementHTML(dateCtrl.getName(), strValue, dateCtrl.getFullDateFormat()));
	out.write(sbCode.toString());

	// The date is tracked through the hidden full-date element rather than the visible input, so
	// the property key carries the reserved suffix.
	sInputName += "WPC_RESERVED_FULLDATE_SUFFIX";
	m_hmCtrlPropEntryNodes.put(sInputName, entryNode);
	setProperty(new IWidget.PropertyName(sInputName), strValue, IWidget.CANCEL);
}

protected void renderRelationshipCtrl(
		Writer out,
		EntryNode entryNode,
		String sJSOnchange)
	throws Exception
{
	StringBuffer sbCode = new StringBuffer();
	String sInputName = "ctrl_"+buildUID(entryNode)+"/"+"value";
	String sFullInputName = getWidgetPath()+"/" + sInputName;
	Object oValue = entryNode.getLastSetAttemptValue();
	Integer iRelNodeId = null;
	RelatedEntry relInfo= null;
	RelationshipInputCtrl relationshipCtrl = null;
	String sCtgName = "";
	String sPk = "";
	// The value is either an Integer relationship node id or a string of the form CTGNAME/PK
	if (oValue == null || oValue instanceof String) //get the relationship information from the string
	{
		String sValue = (String) oValue;
		// A marked invalid value has the form "INVALID RELATIONSHIP SPECIFIED|ctg|pk"; the catalog
		// name lies between the first two bars and the primary key after the second.
		if(sValue!=null && sValue.startsWith("INVALID RELATIONSHIP SPECIFIED"))
		{
			int indexOf1st=sValue.indexOf("|");
			int indexOf2nd=sValue.indexOf("|",indexOf1st+1);
			sCtgName =sValue.substring(indexOf1st+1,indexOf2nd);
			sPk = sValue.substring(indexOf2nd+1,sValue.length());
		}
		else if (sValue!=null)
		{
			// A normal string value is split at its first slash, e.g. "Parts/1234" gives catalog
			// "Parts" and key "1234". A string without a slash makes indexOf return -1 and
			// substring throw.
			sCtgName =sValue.substring(0,sValue.indexOf("/"));
			sPk = sValue.substring(sValue.indexOf("/")+1);
		}
		// A null value also reaches this line and yields a control with an empty catalog name and
		// key.
		relationshipCtrl = new RelationshipInputCtrl(sFullInputName, sCtgName, sPk, "");
	}
	else// (oValue instanceof Integer)
	{
		if (oValue!= null)
		{
			iRelNodeId = (Integer) oValue;  //Get the relationship information from the node id
			relInfo = entryNode.getEntry().getRelatedEntryInfo(iRelNodeId);
			if (relInfo != null)
			{
				relationshipCtrl = new RelationshipInputCtrl(sFullInputName, relInfo);
				sCtgName = relInfo.getCtgName();
				sPk = relInfo.getItmPk();
			}
			else
			{
				// An id with no related entry info still gets a control, with empty catalog name
				// and key.
				relationshipCtrl = new RelationshipInputCtrl(sFullInputName, sCtgName, sPk, "");
			}
		}

	}
	relationshipCtrl.setProperty("onvaluechange",StringUtils.escapeForHTML(sJSOnchange));
	sbCode.append(relationshipCtrl.toString());
	sbCode.append(RelationshipInputCtrl.getHiddenRelationshipElementHTML(relationshipCtrl.getName(),sCtgName,sPk)); //write the hidden value to the buffer
	out.write(sbCode.toString());

	sInputName += "WPC_RESERVED_RELATION_SUFFIX";
	m_hmCtrlPropEntryNodes.put(sInputName, entryNode);
	// The stored relation value is "ctg/pk", or empty when there is no key.
	setProperty(new IWidget.PropertyName(sInputName), (StringUtils.isEmpty(sPk))?"":sCtgName+"/"+sPk, IWidget.CANCEL);
}

protected void renderLookupTableCtrl(
		Writer out,
		EntryNode entryNode,
		String sJSOnchange
		)
{
	// Lookup widgets are cached per entry node key, so re-rendering reuses the sub-widget and its
	// listener instead of adding a duplicate.
	Object key=getEntryNodeTabKey(entryNode);
	LookupTableEntryInputWidget wLkpEntryInput=(LookupTableEntryInputWidget)m_hmCtrlWidgets.get(key);
	if (wLkpEntryInput==null)
	{
		wLkpEntryInput=(LookupTableEntryInputWidget)addSubWidget(new IWidget.WidgetName(WIDGET_LKPENTRYINPUT,buildUID(entryNode)),new LookupTableEntryInputWidget(entryNode,m_wWorkEntryHolder));
		wLkpEntryInput.setProperty(LookupTableEntryInputWidget.PROPERTY_ONCHANGE,sJSOnchange);
		wLkpEntryInput.setProperty(LookupTableEntryInputWidget.PROPERTY_ENTRY_NODE,entryNode);
		// This widget listens for changes to the selected related item id.
		wLkpEntryInput.addSyncListenerForProperty(this,LookupTableEntryInputWidget.PROPERTY_RELATED_ITEM_ID);
		m_hmCtrlWidgets.put(key,wLkpEntryInput);
	}
	wLkpEntryInput.render(out, this);
	// Subclasses can override updateCriteria to adjust the lookup widget after every render.
	updateCriteria(wLkpEntryInput);
}

protected void updateCriteria(LookupTableEntryInputWidget widget)
{
	// does nothing by default
}
}
