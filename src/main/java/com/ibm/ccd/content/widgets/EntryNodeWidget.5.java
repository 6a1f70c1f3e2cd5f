package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.MultiPagerWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import java.io.Writer;
import java.util.HashMap;
import java.util.List;

public class EntryNodeWidget extends AbstractWidget {
	
	protected HashMap   m_hmPagers;
	protected ICtgView  m_ctgView;
	protected int       m_iActiveViewTab;
	protected List      m_entryNodesToSkip;
	protected WorkEntryHolder m_wWorkEntryHolder;
	protected IContainer m_container;
	private String inValidateEntryPath;
	
	
	protected String renderGroup(Writer out, EntryNode entryNode) throws Exception {
			INode node = entryNode.getNode();
			
			String nodePath = null;
			 
			// The id joins widget path, active tab (left out when it is -1) and the escaped entry
			// path, so the same entry on different tabs gets distinct ids.
			nodePath = m_sWidgetPath + (m_iActiveViewTab!=-1?""+m_iActiveViewTab:"")+"/list"+ StringUtils.escapeForHTMLNoPreserve(entryNode.getExactPath(), false);
					
			out.write("<span id='"+nodePath+"'>" );
			
			// A group with no backing node is only a container, so its children are rendered
			// inline after filtering through m_entryNodesToSkip.
			if( node == null) {
				List lChildEntryNodes = getChildrenForList( entryNode, m_ctgView, m_iActiveViewTab, m_entryNodesToSkip );
				for( int nodeIdx = 0; nodeIdx < lChildEntryNodes.size(); nodeIdx++) {
					EntryNode childEntryNode = (EntryNode)lChildEntryNodes.get(nodeIdx);
					renderEntryNode( out, childEntryNode );
				}
			} else {
				// A group backed by its own node is rendered as a collapsible spec section
				renderSpecEntryNode( out, entryNode );
			}
			
			out.write("</span>");
			return nodePath;
	}
	
	
	
	
	protected String renderSingleValue(Writer out, EntryNode entryNode ) throws Exception {
		INode node = entryNode.getNode();
		
		
		String nodePath = m_sWidgetPath + (m_iActiveViewTab!=-1?""+m_iActiveViewTab:"")+"/singleValue"+StringUtils.escapeForHTMLNoPreserve(entryNode.getExactPath(), false);
		out.write("<div id='"+nodePath+"' " + getCSSClassForEntryNode(entryNode) + ">");
		// Right-to-left locales float the name column right so it stays on the reading-start side.
		boolean isBidi = LocaleUtils.isBidiRegion(AustinContext.getCurrentContext().getLocaleContext().getLocale());
		String floatStyle = (isBidi) ? "float=right;": "float=left;";
		       
		// The name column is 10 less than the computed label width here, while the multi-value
		// rows use the full width to leave room for their index tag.
		out.write("<div class='attrnamediv' style='"+"width="+(computeLabelWidth(node, "LABEL_WIDTH")-10)+";"+floatStyle+"'>");
		renderAttributeName( out, node, entryNode, false);
		out.write("</div>");
		
		renderLabelButtons( out, entryNode, entryNode, 1 );
		
		out.write("<div class='attrvaluediv'>");
		renderSingleValueCtrl(out, entryNode, getJSOnchange());
		out.write("</div>");
		
		out.write("</div>");
		return nodePath;
	}
	
	protected String renderLocalizedNode(Writer out, EntryNode entryNode) throws Exception {
		
		// "-1" is returned when the entry has no children, and then nothing at all is written.
		String nodePath = "-1";
		
		EntryNode[] childNodes = entryNode.getChildren();
		if( childNodes != null ) {
			nodePath = m_sWidgetPath + (m_iActiveViewTab!=-1?""+m_iActiveViewTab:"")+"/localized"+StringUtils.escapeForHTMLNoPreserve(entryNode.getExactPath(), false);
			out.write("<span id='"+nodePath+"'>");
			
			// Locale variants are looked up from the first child only; any further children are
			// not visited directly.
			EntryNode childEntryNode = childNodes[0];
			List lLocaleNodes = getLocaleNodes(m_container, m_ctgView, childEntryNode);
			for( int k = 0; k < lLocaleNodes.size(); k++ ) {
				EntryNode localeEntryNode = (EntryNode)lLocaleNodes.get(k);
				renderEntryNode( out, localeEntryNode );
			}
			out.write("</span>");
		}
		
		return nodePath;
	}

	
	protected String renderLeafMultiValue(Writer out, EntryNode entryNode) throws Exception {
		
		INode node = entryNode.getNode();
		EntryNode[] childNodes = entryNode.getChildren();
		int nChildNodes = (childNodes!=null)? childNodes.length:0;
		
		String nodePath = m_sWidgetPath + (m_iActiveViewTab!=-1?""+m_iActiveViewTab:"")+"/multiValue"+StringUtils.escapeForHTMLNoPreserve(entryNode.getExactPath(), false);
		out.write("<span id='"+nodePath+"'>");
		
		AustinContext austinContext = AustinContext.getCurrentContext();
		if(  nChildNodes != 0) {
			for( int i = 0; i < nChildNodes; i++ ) {
				EntryNode childEntryNode = childNodes[i];
				String childNodePath = m_sWidgetPath + (m_iActiveViewTab!=-1?""+m_iActiveViewTab:"")+"/singleValue"+StringUtils.escapeForHTMLNoPreserve(childEntryNode.getExactPath(), false);
				out.write("<div id='"+childNodePath+"' " + getCSSClassForEntryNode(childEntryNode) + ">");
				
				boolean isBidi = LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale());
				String floatStyle = (isBidi) ? "float=right;": "float=left;";
			       
				out.write("<div class='attrnamediv' style='"+"width="+computeLabelWidth(node, "LABEL_WIDTH")+";"+floatStyle+"'>");
				renderAttributeName( out, node, childEntryNode, false);
				out.write("</div>");
				
				// The displayed occurrence number is 1-based: the first value shows "1".
				out.write("<div class='multivalueltag'>"+(i+1)+"</div>");
	
				renderLabelButtons( out, childEntryNode, entryNode, nChildNodes );
				out.write("<div class='attrvaluediv'>");
				renderSingleValueCtrl(out, childEntryNode, getJSOnchange());
				out.write("</div>");
	
				out.write("</div>");
			}
		} else {

			// With no values, only the label row and its buttons are written, so the user can
			// still add the first value.
			out.write("<div " + getCSSClassForEntryNode(entryNode) + ">");

			boolean isBidi = LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale());
			String floatStyle = (isBidi) ? "float=right;": "float=left;";

			out.write("<div class='attrnamediv' style='"+"width="+computeLabelWidth(node, "LABEL_WIDTH")+";"+floatStyle+"'>");
			renderAttributeName(out, node, entryNode, false);
			out.write("</div>");

			// Passing zero as the count lets the label buttons know no value exists yet.
			renderLabelButtons(out, entryNode, entryNode, nChildNodes );

			out.write("</div>");
		}
		
		out.write("</span>");
		return nodePath;
	}
	
	
	protected String renderGroupMultiValue(Writer out, EntryNode entryNode) throws Exception {
		
		INode node = entryNode.getNode();
		EntryNode[] childNodes = entryNode.getChildren();
		int nChildNodes = (childNodes!=null)? childNodes.length:0;

		String nodePath = m_sWidgetPath + (m_iActiveViewTab!=-1?""+m_iActiveViewTab:"")+"/multiValue"+StringUtils.escapeForHTMLNoPreserve(entryNode.getExactPath(), false);
		out.write("<span id ='"+nodePath+"'>");

		out.write("<div " + getCSSClassForGroupHeader(entryNode) + ">");
		
		renderExpandButton( out, entryNode );
		
		renderAttributeName( out, node, entryNode, false);
		renderMultiValueAdd( out, entryNode, entryNode, nChildNodes );

				
		out.write("&nbsp;");
		renderMultiValuePager( out, entryNode, nChildNodes );
		out.write("&nbsp;");
		
		renderValidationLabel( out, entryNode );
		
		out.write("</div>");
		
		out.write("<span id='"+getExpandableSpanId(entryNode)+"'>");
		// Collapsed groups still emit the empty span with its expandable id, so a later expand has
		// a target to fill.
		if( isExpanded(entryNode) ) {
				renderGroupMultiValueChildren( out, entryNode, childNodes );
		}
		out.write("</span>");
	
		out.write("</span>");
		
		// The alert fires only when this collapsed group is both the highlighted entry and the one
		// recorded in inValidateEntryPath; clearing the field afterwards stops the same alert
		// repeating on the next render.
		String actionNodePath =  m_wWorkEntryHolder.getHighlihtedEntryNodePath();
		if(!isExpanded(entryNode) 
				&& actionNodePath != null 
				&& inValidateEntryPath != null 
				&& actionNodePath.equals(inValidateEntryPath)){
			out.write(UtilBean.showAlert(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_OCCURRENCE_IS_ZERO, new Object[]{inValidateEntryPath})));
			inValidateEntryPath = "";
		}
		
		return nodePath;
	}
	

	
	protected void renderSpecEntryNode( Writer out, EntryNode entryNode ) throws Exception {
		
		INode node = entryNode.getNode();
		
		
		out.write("<div class='specheader'>");
		
		renderExpandButton( out, entryNode );
		
		out.write("&nbsp;");
		
		renderAttributeName( out, node, entryNode, false );
		
		out.write("</div>");
		
		// The wrapper div is written even when collapsed, only hidden, so the expandable id always
		// exists in the page.
		out.write("<div id="+getExpandableSpanId(entryNode)+" class='specwrapper'"+ (isExpanded(entryNode)?"":"style='display:none'") + ">");
		if( isExpanded(entryNode) ) {
			renderGroupChildren( out, entryNode ) ;
		} 
		out.write("</div>");
	}
	
	

	
	protected void renderGroupMultiValueChildren(Writer out, EntryNode entryNode, EntryNode[] childNodes) throws Exception {
		
		// A pager must already be registered under this entry's tab key; the cast and window reads
		// assume one is present.
		MultiPagerWidget pager = (MultiPagerWidget)m_hmPagers.get(getEntryNodeTabKey(entryNode));
		
		int iStart = pager.getWindowStart();
		int iEnd = pager.getWindowEnd();
		int nChildNodes = (childNodes != null) ? childNodes.length:0;
		// The pager window is clamped by the real child count, so a window end beyond the list
		// stops at the last child and a null or empty array renders nothing.
		for( int i = iStart; i < iEnd && i < nChildNodes; ) {
			// The index is incremented before it is written below, so the visible tag is 1-based:
			// the third child (index 2) shows "3".
			EntryNode childEntryNode = childNodes[i++];
			
			out.write("<div class='groupwrapper'>");
			
			// Render multi value group label and grouped fields...
			
			boolean bDelVisible = !isDeleteDisabled(entryNode) && nChildNodes > entryNode.getNode().getMinOccurrence() ;
			if( bDelVisible  ) {
				out.write("<div class='multigrouptag' style='left:"+(computeWidthOffset(childEntryNode.getNode())-30)+"px'>");
				out.write("<div class='multivaluetag'>" + i +"</div>");
				// Render the delete button
				renderMultiValueDel( out, childEntryNode, childEntryNode, nChildNodes );
				out.write("</div>");
			}
			out.write("<span class='multigroupwrapper'>");
			renderGroupChildren( out, childEntryNode );
			out.write("</span>");
			out.write("</div>");
		}
		
	}


}
