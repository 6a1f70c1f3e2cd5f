package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.MultiPagerWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import java.io.Writer;
import java.util.HashMap;
import java.util.List;

public class EntryNodeWidget extends AbstractWidget {

	/* PropertyName for referencing the entrynode for a particular widget  */
	public static final IPropertyName PROPERTY_ENTRY_NODE;
	/* Name(s) of the widgets */
	public static final IWidgetName WIDGET_PAGER;
	public static final IWidgetName WIDGET_ADDBUTTON;
	public static final IWidgetName WIDGET_DELETEBUTTON;
	public static final IWidgetName WIDGET_LINKBUTTON;

	protected HashMap m_hmLinkWidgets;
	protected HashMap m_hmPagers;
	protected HashMap m_hmAddButtons;
	protected HashMap m_hmDelButtons;
	protected WorkEntryHolder m_wWorkEntryHolder;
	protected IContainer m_container;


	protected void renderLinkButton(Writer out, EntryNode entry) throws Exception {
		INode node = entry.getNode();
		// Links get no button when the container is a category tree.
		if (node != null && node.isLink() && this.m_container.getContainerType() != ContainerTypeEnum.CATEGORY_TREE_ENUM) {
			// Link buttons are cached per entry, while pager, add and delete widgets are cached
			// per tab key. So one widget is built per key and reused on later renders, and its
			// listener is attached only once.
			ClickableImageWidget wLinkButton = (ClickableImageWidget) m_hmLinkWidgets.get(entry);
			if (wLinkButton == null) {
				AustinContext context = AustinContext.getCurrentContext();
				MessageBundle.Image iLinkButton = context.getImage(1589);
				wLinkButton = (ClickableImageWidget) buildWidget(new WidgetName(WIDGET_LINKBUTTON, buildUID(entry)));
				wLinkButton.setProperty(ClickableImageWidget.PROPERTY_SRC, iLinkButton.getSrc());
				wLinkButton.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, context.getMessage(ResourceList.CONTENT_INFO_LINKED_ITEM_TOOLTIP));
				wLinkButton.setProperty(PROPERTY_ENTRY_NODE, entry);
				wLinkButton.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);
				m_hmLinkWidgets.put(entry, wLinkButton);
			}
			wLinkButton.render(out, this);
		}
	}

	protected int getTextAreaRows() throws AustinException {

		// Falls back to 3 rows when the setting does not parse as an int.
		return StringUtils.checkInt(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db, TableRowsPerPageEnum.TEXTAREA_ROWS_ENUM.db), 3);
	}

	protected int getTextAreaCols() throws AustinException {

		// Falls back to 60 columns when the setting does not parse as an int.
		return StringUtils.checkInt(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db, TableRowsPerPageEnum.TEXTAREA_COLS_ENUM.db), 60);
	}

	protected void renderMultiValuePager(Writer out, EntryNode ownerEntryNode, int cEntryNodes) throws Exception {

		Object key = getEntryNodeTabKey(ownerEntryNode);
		MultiPagerWidget wPager = (MultiPagerWidget) m_hmPagers.get(key);
		PropertyName PROPERTY_SUBWIDGETPATH = new PropertyName("$fromRequest$subwidgetpath");
		/* Check whether the request came through the global errors subwidget path */
		String swp = (String) getTopWidget().getProperty(PROPERTY_SUBWIDGETPATH);
		boolean isGlobalErrors = false;
		// Any subwidget path containing this marker counts as the global errors request, wherever
		// the marker appears in it.
		if (swp != null && swp.length() > 0 && swp.indexOf("ESI/VPP/PCN") >= 0) {
			isGlobalErrors = true;
		}

		int iStart = 0;
		int iEnd = 0;
		/* If no previous widget exists (must be a new one) or global errors are shown then create a new pager  */
		if (wPager == null || isGlobalErrors) {
			wPager = (MultiPagerWidget) buildWidget(new WidgetName(WIDGET_PAGER, buildUID(ownerEntryNode)));
			wPager.setProperty(PROPERTY_ENTRY_NODE, ownerEntryNode);
			wPager.setProperty(MultiPagerWidget.PROPERTY_FOCUS_BUTTON, true);
			wPager.addAsyncListenerForProperty(this, MultiPagerWidget.PROPERTY_WINDOW);
			m_hmPagers.put(key, wPager);

			// Read the user's multi-value display setting //
			int nSetting = readMultiValueUserSetting();

			// For errors fall back to the default display //
			if (isGlobalErrors) {
				nSetting = 0;
			}

			// A setting of -1 opens the window on the first entry only (0..1). A setting of 1
			// opens it on the last entry only (cEntryNodes-1..cEntryNodes). Any other value shows
			// all entries, trimmed by the node's occurrences to display.
			switch (nSetting) {

				case -1:
					iStart = 0;
					iEnd = 1;
					break;
				case 1:
					iStart = cEntryNodes - 1;
					iEnd = cEntryNodes;
					break;
				default:
					/* Check the number of occurrences to display */
					iStart = 0;
					iEnd = cEntryNodes;
					INode node = ownerEntryNode.getNode();
					if (node != null) {
						int occurrencesToDisplay = node.getOccurrencesToDisplay();
						if (occurrencesToDisplay != -1 && occurrencesToDisplay != -2) {
							// Show only the last occurrencesToDisplay entries, while -1 and -2
							// keep every entry. Example: 10 entries and 3 to display gives a start
							// of 7, so the window is 7..10. If start is not positive, the window
							// begins at 0.
							int start = cEntryNodes - occurrencesToDisplay;
							if (start > 0) {
								iStart = start;
							}
						}
					}

					break;
			}

		} else {
			iStart = wPager.getWindowStart();
			iEnd = wPager.getWindowEnd();
		}
		/* Ensure that the upper and lower bounds of the iStart, iEnd window are correct */
		iEnd = Math.min(cEntryNodes, iEnd);

		// Clamp so the window holds at least one entry and lies inside 0..cEntryNodes. Start at
		// iEnd - 1 or less, floor 0, then iEnd at least iStart + 1. Example: cEntryNodes 3 with a
		// saved window of 5..8 gives iEnd 3, iStart 2, so 2..3. With cEntryNodes 0 the result is
		// 0..1.
		iStart = Math.min(iEnd - 1, iStart);
		iStart = Math.max(0, iStart);
		iEnd = Math.max(iStart + 1, iEnd);

		INode node = ownerEntryNode.getNode();
		// A missing node gives a max window size of 0.
		wPager.setProperty(MultiPagerWidget.PROPERTY_MAXWINDOWSIZE, node != null ? node.getMaxOccurrence() : 0);
		wPager.setProperty(MultiPagerWidget.PROPERTY_LISTSIZE, cEntryNodes);
		wPager.setWindow(iStart, iEnd);
		// The pager is shown only when there are at least two entries to page through.
		wPager.setProperty(MultiPagerWidget.PROPERTY_VISIBLE, (cEntryNodes > 1) + "");
		out.write("<div class='pagerdiv'>");
		wPager.render(out, this);
		out.write("</div>");
	}

	protected void renderMultiValueAdd(Writer out, EntryNode ownerEntryNode, EntryNode actionEntryNode, int cEntryNodes) throws Exception {
		INode ownerINode = ownerEntryNode.getNode();
		Object key = getEntryNodeTabKey(ownerEntryNode);
		// Properties set inside this block, including the action entry node, are fixed when the
		// widget is first built for the key. Only visibility is refreshed on each render.
		ClickableImageWidget wAddButton = (ClickableImageWidget) m_hmAddButtons.get(key);
		if (wAddButton == null) {
			AustinContext context = AustinContext.getCurrentContext();
			MessageBundle.Image iAddButton = context.getImage(6267);
			wAddButton = (ClickableImageWidget) buildWidget(new WidgetName(WIDGET_ADDBUTTON, buildUID(ownerEntryNode)));
			wAddButton.setProperty(ClickableImageWidget.PROPERTY_SRC, iAddButton.getSrc());
			wAddButton.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, context.getMessage(ResourceList.CONTENT_INFO_ADD_OCCURRENCE_TOOLTIP));
			wAddButton.setProperty(PROPERTY_ENTRY_NODE, actionEntryNode);
			wAddButton.setProperty(ClickableImageWidget.PROPERTY_FOCUS_BUTTON, true);
			wAddButton.addAsyncListenerForProperty(this, ClickableImageWidget.PROPERTY_CLICKED);
			m_hmAddButtons.put(key, wAddButton);
		}
		/* Setup the widget as visible or not */
		boolean bAddVisible = ((ownerINode.getMaxOccurrence() > 1 || !ownerINode.isLeaf()) && !isAddDisabled(actionEntryNode) && cEntryNodes < ownerINode.getMaxOccurrence());
		wAddButton.setProperty(ClickableImageWidget.PROPERTY_VISIBLE, bAddVisible + "");
		wAddButton.render(out, this);
	}

	protected void renderMultiValueDel(Writer out, EntryNode ownerEntryNode, EntryNode actionEntryNode, int cEntryNodes) throws Exception {

		Object key = getEntryNodeTabKey(ownerEntryNode);
		ClickableImageWidget wDelButton = (ClickableImageWidget) m_hmDelButtons.get(key);
		if (wDelButton == null) {
			MessageBundle.Image iDelButton = AustinContext.getCurrentContext().getImage(6269);

			wDelButton = (ClickableImageWidget) buildWidget(new WidgetName(WIDGET_DELETEBUTTON, buildUID(ownerEntryNode)));
			wDelButton.setProperty(ClickableImageWidget.PROPERTY_SRC, iDelButton.getSrc());
			wDelButton.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DEL_TOOLTIP));
			wDelButton.setProperty(PROPERTY_ENTRY_NODE, actionEntryNode);
			wDelButton.setProperty(ClickableImageWidget.PROPERTY_FOCUS_BUTTON, true);
			wDelButton.addAsyncListenerForProperty(this, ClickableImageWidget.PROPERTY_CLICKED);
			m_hmDelButtons.put(key, wDelButton);
		}
		/* Setup the widget as visible or not.  Visibility is determined by the parent entry node of the
		 * action entry node.
		 */
		boolean bDelVisible = (!isDeleteDisabled(actionEntryNode.getParent()) && cEntryNodes > ownerEntryNode.getNode().getMinOccurrence());
		wDelButton.setProperty(ClickableImageWidget.PROPERTY_VISIBLE, bDelVisible + "");
		wDelButton.render(out, this);
		// The spacer takes the hidden button's place so the following content keeps its position.
		if (!bDelVisible) {
			out.write("<img src=\"/images/spacer.gif\" width=14>");
		}
	}

	/**
	 * Returns only the first error recorded for the node, and only while the work entry state is
	 * validation failed. Otherwise, or when there are no errors, it returns null.
	 */
	protected ValidationError getEntryNodeValidationError(EntryNode node) throws AustinException {
		/* Default to the case that there are no validation errors for this workentry with this node. */
		ValidationError ve = null;
		String sState = m_wWorkEntryHolder.getPropertyAsString(WorkEntryHolder.PROPERTY_WORKENTRY_STATE);
		if (sState.equals(WorkEntryStateEnum.VALIDATION_FAILED_ENUM.db)) {
			EntryValidationErrors errs = m_wWorkEntryHolder.getWorkEntry().getValidationErrors();
			List lErrs = (errs != null) ? errs.getErrorsFor(node) : null;
			ve = (lErrs != null && lErrs.size() > 0) ? (ValidationError) lErrs.get(0) : null;
		}
		return ve;
	}



}
