/*
 * Renders a single-item edit view as HTML and keeps its child widgets in step with the shared
 * work-list and work-entry holders. Initialization builds a fixed set of child widgets and binds
 * this widget's properties to properties of those children. Changes then arrive through
 * _setProperty, which updates fields, feeds the tab and tree widgets only while this widget's pane
 * is the active one, and invalidates for a redraw. Changing the container rebuilds the
 * per-container additional frame widgets and drops or restores the category-mapping and
 * linked-item lists. _render writes a fixed header area and a scrollable tree area whose heights
 * come from script expressions built from the height property.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.DataEntryScriptUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.TabsWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;
import java.util.ArrayList;

public class ItemSingleEdit extends AbstractWidget {
	private static Logger logger;
	public static final IPropertyName PROPERTY_WORKLIST_HOLDER;
	public static final IPropertyName PROPERTY_EDIT_HEIGHT_EXPRESSION;
	protected static final IPropertyName PROPERTY_WORKENTRY_HOLDER;
	protected static final IPropertyName PROPERTY_WORKENTRY_STATE;
	protected static final IPropertyName PROPERTY_ENTRY;
	protected static final IPropertyName PROPERTY_ACTIVE_PANE;
	protected static final IPropertyName PROPERTY_CONTAINER;
	public static final IWidgetName WIDGET_WENTRYCOMMONATTRIBUTES;
	public static final IWidgetName WIDGET_WEDITTOPBAR;
	public static final IWidgetName WIDGET_TABS;
	public static final IWidgetName WIDGET_WENTRYNODEWIDGET;
	public static final IWidgetName WIDGET_WCATEGORYMAPPINGSLIST;
	public static final IWidgetName WIDGET_WLINKEDITEMSLIST;
	/**
	 * Current work entry holder; null means there is no item to edit, and _render then shows the
	 * empty-workset message.
	 */
	protected WorkEntryHolder m_wWorkEntryHolder;
	protected WorkListHolder m_wWorkListHolder;
	protected EditTopBar wEditTopBar;
	protected EntryNodeTabsWidget wTabs;
	protected EntryNodeWidget wRootNodeWidget;
	protected CategoryMappingsList wCategoryMappingsList;
	protected LinkedItemsList wLinkedItemsList;
	protected IEntry m_entry;
	/**
	 * Pane index last received through PROPERTY_ACTIVE_PANE; it starts at 0, so the tabs and tree
	 * are not fed until a switch to getPaneWhereShown().
	 */
	protected int m_iActivePane;
	/**
	 * One AdditionalFrameWidget per script holder of the current container, or null when the
	 * container has none.
	 */
	protected ArrayList m_alAdditionalFrameWidget;
	protected EntryCommonAttributes wEntryCommonAttributes;

	public ItemSingleEdit() {
		this.m_entry = null;
		this.m_iActivePane = 0;
	}

	@Override
	protected void _init() throws Exception {
		// Built before _init_super because the work-entry-state branch of _setProperty enables or
		// disables this widget too; the push comes after _init_super has set the work list holder
		// property to its null default.
		this.wEntryCommonAttributes = (EntryCommonAttributes) this.buildWidget(WIDGET_WENTRYCOMMONATTRIBUTES);
		this._init_super();
		this.pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, this.wEntryCommonAttributes,
				EntryCommonAttributes.PROPERTY_WORKLIST_HOLDER);
	}

	protected void _init_super() {
		this.wEditTopBar = (EditTopBar) this.buildWidget(WIDGET_WEDITTOPBAR);
		this.wEditTopBar.setProperty(EditTopBar.PROPERTY_MULTI_MODE, false);
		this.wTabs = (EntryNodeTabsWidget) this.buildWidget(WIDGET_TABS);
		this.wRootNodeWidget = (EntryNodeWidget) this.buildWidget(WIDGET_WENTRYNODEWIDGET);
		this.wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_TABS_WIDGET, this.wTabs);
		this.wCategoryMappingsList = (CategoryMappingsList) this.buildWidget(WIDGET_WCATEGORYMAPPINGSLIST);
		this.wLinkedItemsList = (LinkedItemsList) this.buildWidget(WIDGET_WLINKEDITEMSLIST);
		this.setProperty(PROPERTY_WORKLIST_HOLDER, (Object) null);
		this.setProperty(PROPERTY_EDIT_HEIGHT_EXPRESSION, "600");
		this.setProperty(PROPERTY_WORKENTRY_HOLDER, (Object) null);
		this.setProperty(PROPERTY_ENTRY, (Object) null);
		this.setProperty(PROPERTY_ACTIVE_PANE, this.m_iActivePane);
		// Binds this widget's properties to properties of the widget held in
		// PROPERTY_WORKLIST_HOLDER, and then of the work entry holder, so that changes there reach
		// _setProperty here.
		this.pullPropertyFromWidget(PROPERTY_WORKENTRY_HOLDER, PROPERTY_WORKLIST_HOLDER,
				WorkListHolder.PROPERTY_ACTIVE_HOLDER);
		this.pullPropertyFromWidget(PROPERTY_WORKENTRY_STATE, PROPERTY_WORKENTRY_HOLDER,
				WorkEntryHolder.PROPERTY_WORKENTRY_STATE);
		this.pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);
		this.pullPropertyFromWidget(PROPERTY_ACTIVE_PANE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_PANE);
		this.pullPropertyFromWidget(PROPERTY_CONTAINER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_CONTAINER);
		this.pushPropertyToWidget(PROPERTY_WORKENTRY_HOLDER, this.wEditTopBar, EditTopBar.PROPERTY_WORKENTRY_HOLDER);
		this.pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, this.wEditTopBar, EditTopBar.PROPERTY_WORKLIST_HOLDER);
		this.pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, this.wCategoryMappingsList,
				CategoryMappingsList.PROPERTY_WORKLIST_HOLDER);
		this.pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, this.wLinkedItemsList,
				LinkedItemsList.PROPERTY_WORKLIST_HOLDER);
	}

	@Override
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
		// Changing the container replaces every additional frame widget and decides whether the
		// category mappings and linked items lists exist at all.
		if (pn.equals(PROPERTY_CONTAINER)) {
			this.initAdditionalFrameWidget((IContainer) oValue);
			// lookup tables show neither category mappings nor linked items
			if (oValue instanceof ICatalog && ((ICatalog) oValue).isLookupTable()) {
				this.wCategoryMappingsList = null;
				this.wLinkedItemsList = null;
			} else {
				// The lists are rebuilt only if an earlier lookup-table container dropped them,
				// and they are given the current work list holder at once so they do not wait for
				// the next change.
				if (this.wCategoryMappingsList == null) {
					this.wCategoryMappingsList = (CategoryMappingsList) this.buildWidget(WIDGET_WCATEGORYMAPPINGSLIST);
					this.pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, this.wCategoryMappingsList,
							CategoryMappingsList.PROPERTY_WORKLIST_HOLDER);
					this.wCategoryMappingsList.setProperty(CategoryMappingsList.PROPERTY_WORKLIST_HOLDER, this.m_wWorkListHolder);
				}
				if (this.wLinkedItemsList == null) {
					this.wLinkedItemsList = (LinkedItemsList) this.buildWidget(WIDGET_WLINKEDITEMSLIST);
					this.pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, this.wLinkedItemsList,
							LinkedItemsList.PROPERTY_WORKLIST_HOLDER);
					this.wLinkedItemsList.setProperty(LinkedItemsList.PROPERTY_WORKLIST_HOLDER, this.m_wWorkListHolder);
				}
			}

			this.invalidate();
		} else if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
			this.m_wWorkListHolder = (WorkListHolder) oValue;
			this.invalidate();
		} else if (pn.equals(PROPERTY_WORKENTRY_HOLDER)) {
			// A switch between having no holder and having one changes whether _render shows the
			// editor or the empty message.
			if (this.m_wWorkEntryHolder == null || oValue == null) {
				this.invalidate();
			}

			this.m_wWorkEntryHolder = (WorkEntryHolder) oValue;
			// With the default getPaneWhereShown of 1, the holder reaches the tabs and tree only
			// while pane 1 is active; otherwise they keep the old holder until the active-pane
			// branch pushes it.
			if (this.m_iActivePane == this.getPaneWhereShown()) {
				this.wTabs.setProperty(EntryNodeTabsWidget.PROPERTY_WORKENTRY_HOLDER, this.m_wWorkEntryHolder, f);
				this.wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, this.m_wWorkEntryHolder, f);
			}

			this.invalidate();
		} else if (pn.equals(PROPERTY_ENTRY)) {
			this.m_entry = (IEntry) oValue;
			// initEntryNodeWidgets dereferences m_entry, so a null entry or an inactive pane
			// leaves the tree as it is.
			if (this.m_iActivePane == this.getPaneWhereShown() && this.m_entry != null) {
				this.initEntryNodeWidgets(f);
			}
		} else if (pn.equals(PROPERTY_WORKENTRY_STATE)) {
			String sState = this.extractString(oValue);
			if (sState.equals(WorkEntryStateEnum.PROCESSING_ENUM.db)) {
				;
			}

			// The PROCESSING state disables the tree and the common attributes; every other state
			// enables them.
			this.wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_ENABLED, Boolean.valueOf(!sState.equals(WorkEntryStateEnum.PROCESSING_ENUM.db)));
			this.wEntryCommonAttributes.setProperty(EntryCommonAttributes.PROPERTY_ENABLED, Boolean.valueOf(!sState.equals(WorkEntryStateEnum.PROCESSING_ENUM.db)));
		} else if (pn.equals(PROPERTY_ACTIVE_PANE)) {
			// Example: a change to pane 1 pushes the holder to the tabs, forces it onto the tree,
			// and rebuilds the entry nodes if an entry is set; a change to pane 0 leaves the
			// children untouched.
			this.m_iActivePane = this.extractInt(oValue);
			if (this.m_iActivePane == this.getPaneWhereShown()) {
				this.wTabs.setProperty(EntryNodeTabsWidget.PROPERTY_WORKENTRY_HOLDER, this.m_wWorkEntryHolder);
				this.wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, this.m_wWorkEntryHolder,
						FORCE);
				if (this.m_entry != null) {
					this.initEntryNodeWidgets(FORCE);
				}
			}
		} else if (pn.equals(PROPERTY_EDIT_HEIGHT_EXPRESSION)) {
			this.invalidate();
		}

	}

	@Override
	protected void _render(Writer out) throws Exception {
		// Without a work list holder nothing is written, not even the top bar.
		if (this.m_wWorkListHolder != null) {
			// The fixed-attributes span gets an id derived from this widget's span id so the
			// height expressions below can measure its offsetHeight.
			String sFixedAttributesSpanId = this.getSpanId() + "/fixedAttributesSpan";
			this.renderTopBar(out);
			if (this.m_wWorkEntryHolder != null) {
				out.write(
						new StringBuilder(
								"<div id=\"singleEditOuterDiv\" class=\"single_edit_div\" style=\"")
										.append(this.getOuterDivStyle(sFixedAttributesSpanId))
										.append("\" onafterupdate='document.recalc(true);'>")
										.toString());
				out.write(new StringBuilder("<span id='").append(sFixedAttributesSpanId).append("'>").toString());
				this.renderFixedAttributes(out);
				this.renderAdditionalFrames(out);
				this.wTabs.render(out, this);
				out.write("</span>");
				String path = this.wTabs.computeAbsolutePath(TabsWidget.PROPERTY_SCROLL_POSITION);
				// Each scroll of the inner div stores its scrollTop in the tabs widget's
				// scroll-position property, found through its absolute path.
				out.write("<div id=\"singleEditInnerDiv\" onscroll=\" setEltValue('"+path+"', 'value', this.scrollTop);\" class=\"single_edit_div\" style=\""
						+this.getInnerDivStyle(sFixedAttributesSpanId)+"\" onafterupdate='document.recalc(true);'>");
				this.wRootNodeWidget.render(out, this);
				this.renderWidgetsAfterRootNodeWidget(out);
				out.write("</div>");
				out.write("</div>");
			} else {
				// With no current work entry, a plain div sized by the height expression shows the
				// localized empty-workset message.
				out.write(
						new StringBuilder(
								"<div id=\"singleEditEmptyDiv\" style=\"height=expression(")
										.append(this.getDivHeightExpression())
										.append("); width:100%; overflow:auto;\">")
										.toString());
				out.write(AustinContext.getCurrentContext()
						.getMessage(ResourceList.CONTENT_INFO_EMPTY_WORKSET));
				out.write("</div>");
			}
		}

	}

	/**
	 * Called after the root node widget inside the scrollable div; the linked items list is null
	 * for lookup-table containers and is then skipped.
	 */
	protected void renderWidgetsAfterRootNodeWidget(Writer out) throws Exception {
		if (this.wLinkedItemsList != null) {
			this.wLinkedItemsList.render(out, this);
		}

	}

	/**
	 * Draws the category mappings list, when it exists, and then the common attributes, all inside
	 * the fixed span.
	 */
	protected void renderFixedAttributes(Writer out) throws Exception {
		if (this.wCategoryMappingsList != null) {
			this.wCategoryMappingsList.render(out, this);
		}

		this.wEntryCommonAttributes.render(out, this);
	}

	protected void renderAdditionalFrames(Writer out) throws Exception {
		// The list is null or empty when the container has no data entry scripts, and then nothing
		// is written.
		if (this.m_alAdditionalFrameWidget != null && this.m_alAdditionalFrameWidget.size() > 0) {
			for (int i = 0; i < this.m_alAdditionalFrameWidget.size(); ++i) {
				AdditionalFrameWidget widget = (AdditionalFrameWidget) this.m_alAdditionalFrameWidget.get(i);
				widget.render(out, this);
			}
		}

	}

	protected void renderTopBar(Writer out) {
		this.wEditTopBar.render(out, this);
	}

	/**
	 * With the default expression "600" the threshold is 600 * .7 = 420: a fixed span of 300px
	 * leaves the outer height empty, while one of 500px caps the outer div at 600.
	 */
	protected String getOuterDivStyle(String sFixedAttributesSpanId) {
		return "height:expression( ((document.getElementById(\'" + sFixedAttributesSpanId
				+ "\').offsetHeight < ( " + this.getDivHeightExpression() + " ) * .7) " + "                   ? \'\' "
				+ "                   : " + this.getDivHeightExpression() + ") ); "
				+ "width:expression(document.body.clientWidth-9); border:0px solid #444444;";
	}

	/**
	 * Together with the outer style: a 300px fixed span gives the inner div 600 - 300 = 300, so
	 * the whole view stays at 600; at 420px or more the inner height is left empty. With a null
	 * span id the inner div takes the full expression.
	 */
	protected String getInnerDivStyle(String sFixedAttributesSpanId) {
		return "height:expression("
				+ (sFixedAttributesSpanId != null
						? "((document.getElementById(\'" + sFixedAttributesSpanId
								+ "\').offsetHeight < ( " + this.getDivHeightExpression() + " ) * .7) "
								+ " ? " + this.getDivHeightExpression() + " - document.getElementById(\'"
								+ sFixedAttributesSpanId + "\').offsetHeight "
								+ " : \'\' ) "
						: this.getDivHeightExpression()) + "); "
				+ "width:expression(document.body.clientWidth-9); border:0px solid #444444;";
	}

	/**
	 * Raw script text, "600" unless set, spliced directly into the expressions above.
	 */
	protected String getDivHeightExpression() {
		return this.getPropertyAsString(PROPERTY_EDIT_HEIGHT_EXPRESSION);
	}

	/**
	 * Pane index in which this editor is visible; subclasses can override it to appear in another
	 * pane.
	 */
	protected int getPaneWhereShown() {
		return 1;
	}

	/**
	 * Precondition: m_entry is not null. The tree is pointed at the entry's master node, with the
	 * primary-key node and the display-attribute node marked to be skipped.
	 */
	protected void initEntryNodeWidgets(ISetPropertyFlag f) throws AustinException {
		EntryNode rootEntryNode = this.m_entry.getMasterNode();
		this.wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_ENTRY_NODE, rootEntryNode, f);
		String sPkAttrPath = this.m_entry.getContainer().getSpec().getPrimaryKeyAttributePath();
		EntryNode pkEntryNode = rootEntryNode.getEntryNode(sPkAttrPath);
		String displayPath = this.m_entry.getContainer().getDisplayAttribute().getPath();
		EntryNode displayEntryNode = rootEntryNode.getEntryNode(displayPath);
		// Clearing first stops skip nodes from an earlier entry from hiding nodes of this one.
		this.wRootNodeWidget.clearEntryNodeToSkip();
		this.wRootNodeWidget.addEntryNodeToSkip(pkEntryNode);
		// The display attribute path may resolve to no node in this entry, so it is skipped only
		// when found.
		if (displayEntryNode != null) {
			this.wRootNodeWidget.addEntryNodeToSkip(displayEntryNode);
		}

		this.wRootNodeWidget.cleanupAndRedraw();
	}

	protected void initAdditionalFrameWidget(IContainer container) throws AustinException {
		// Old frame widgets are deleted before the list is replaced, so widgets from a previous
		// container do not linger.
		if (this.m_alAdditionalFrameWidget != null) {
			for (int i = 0; i < this.m_alAdditionalFrameWidget.size(); ++i) {
				IWidget widget = (IWidget) this.m_alAdditionalFrameWidget.get(i);
				widget.delete();
				widget = null;
			}

		}

		ArrayList alScriptInfoHolder = DataEntryScriptUtils.getScriptInfoHolderForContainer(container);
		if (alScriptInfoHolder != null && alScriptInfoHolder.size() != 0) {
			this.m_alAdditionalFrameWidget = new ArrayList(alScriptInfoHolder.size());

			for (int i = 0; i < alScriptInfoHolder.size(); ++i) {
				DataEntryScriptUtils.ScriptInfoHolder scriptInfoHolder = (DataEntryScriptUtils.ScriptInfoHolder) alScriptInfoHolder.get(i);
				// Each widget gets a name indexed by its position, such as wAdditionalFrameWidget0
				// and wAdditionalFrameWidget1, so the names stay unique under this widget.
				IWidgetName widgetName = new WidgetName(
						new StringBuilder("wAdditionalFrameWidget").append(i).toString(), "AFW",
						"content/AdditionalFrameWidget");
				AdditionalFrameWidget widget = (AdditionalFrameWidget) this.buildWidget(widgetName);
				widget.setProperty(AdditionalFrameWidget.PROPERTY_SCRIPT_INFO_HOLDER, scriptInfoHolder);
				// The binding passes later entry changes on; the direct set gives the new widget
				// the entry that is current now.
				this.pushPropertyToWidget(PROPERTY_ENTRY, widget, AdditionalFrameWidget.PROPERTY_ENTRY);
				widget.setProperty(AdditionalFrameWidget.PROPERTY_ENTRY, this.m_entry);
				this.m_alAdditionalFrameWidget.add(widget);
			}

		} else {
			// No scripts for this container means no frames; renderAdditionalFrames then writes
			// nothing.
			this.m_alAdditionalFrameWidget = null;
		}
	}

	static {
		// Property keys and child widget names are created once at class load and shared by every
		// instance for buildWidget and property routing.
		logger = Logger.getLogger(ItemSingleEdit.class.getName());
		PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");
		PROPERTY_EDIT_HEIGHT_EXPRESSION = new PropertyName("heightExpression");
		PROPERTY_WORKENTRY_HOLDER = new PropertyName("workEntryHolder");
		PROPERTY_WORKENTRY_STATE = new PropertyName("workEntryState");
		PROPERTY_ENTRY = new PropertyName("entry");
		PROPERTY_ACTIVE_PANE = new PropertyName("activePane");
		PROPERTY_CONTAINER = new PropertyName("container");
		WIDGET_WENTRYCOMMONATTRIBUTES = new WidgetName("wEntryCommonAttributes", "ECA",
				"content/EntryCommonAttributes");
		WIDGET_WEDITTOPBAR = new WidgetName("wEditTopBar", "ETB", "content/EditTopBar");
		WIDGET_TABS = new WidgetName("wTabs", "TBS", "content/EntryNodeTabsWidget");
		WIDGET_WENTRYNODEWIDGET = new WidgetName("wRootNodeWidget", "RNW", "content/EntryNodeWidget");
		WIDGET_WCATEGORYMAPPINGSLIST = new WidgetName("wCategoryMappingsList", "CML", "content/CategoryMappingsList");
		WIDGET_WLINKEDITEMSLIST = new WidgetName("wLinkedItemsList", "LIL", "content/LinkedItemsList");
	}
}
