/*
 * Renders a collapsible "common attributes" section for a single entry. The section has a header
 * row with an expand/collapse button and a localized title, then a body listing the entry's
 * primary-key attribute and its display attribute through child entry-node widgets. State arrives
 * through widget properties: _init registers the container, entry, work-entry holder and pane
 * properties to be pulled from a work-list holder and its active work-entry holder, and
 * _setProperty reacts to each one. Once there is a non-null entry and the active pane equals
 * getPaneWhereShown, initEntryNodeWidgets binds the child widgets, fills the ordered path-to-title
 * map that _renderBody walks, and decides whether the section starts expanded. Entry and normal
 * return are reported to AspectJ tracing advice only when WPCAllTracing.ajc$if_1() is true.
 * Methods that declare a checked exception also pass anything thrown to WPCAllExceptionTracing and
 * rethrow it unchanged.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ExpandCollapseButton;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.LinkedMap;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Widget whose expand state, current entry and child widgets live in the fields below; the pane
 * (getPaneWhereShown), title (getTitle) and body (_renderBody, renderPkAndDisplayRows) are
 * protected, so subclasses can change them.
 */
public class EntryCommonAttributes extends AbstractWidget
{
    public static final String copyright = "Licensed Material - Property of Example Vendor - All Rights Reserved.";
    private static Logger logger;
    /**
     * Public property keys through which callers address this widget's work-list holder,
     * work-entry holder, enabled flag and expand state; all are created in the static initializer.
     */
    public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER;
    public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER;
    public static final IWidget.IPropertyName PROPERTY_ENABLED;
    public static final IWidget.IPropertyName PROPERTY_EXPANDED;
    /**
     * Names passed to buildWidget to create the child widgets; the primary-key and display widgets
     * are both cast to EntryNodeWidget.
     */
    public static final IWidget.IWidgetName WIDGET_WPKNODEWIDGET;
    public static final IWidget.IWidgetName WIDGET_WDISPLAYNODEWIDGET;
    public static final IWidget.IWidgetName WIDGET_EXPANDBUTTON;
    /**
     * Current work-entry holder, pushed down to both entry-node widgets whenever it changes or
     * they are rebound; null until the holder property is set.
     */
    protected WorkEntryHolder m_wWorkEntryHolder;
    protected IEntry m_entry;
    /**
     * Pane index last set through PROPERTY_ACTIVE_PANE. It starts at 0, so with the default
     * getPaneWhereShown of 1 the child widgets are not bound until the active pane is set to 1.
     */
    protected int m_iActivePane;
    /**
     * Child widget for the primary-key attribute, built in _init and reused for every entry.
     */
    protected EntryNodeWidget m_wPkNodeWidget;
    /**
     * Child widget for the display attribute; built lazily by initializeDisplayWidgets and reset
     * to null when the current entry has no node at the display path.
     */
    protected EntryNodeWidget m_wDisplayEntryNodeWidget;
    /**
     * Button that toggles the expandable div; it must exist before PROPERTY_EXPANDED is set,
     * because _setProperty forwards the value to it.
     */
    private ExpandCollapseButton wExpandButton;
    /**
     * Element id shared by the button, as its related span, and by the body div written in
     * _render.
     */
    private String m_sExpandableSpanId;
    /**
     * Protected property keys fed by the pull chain that _init sets up from the work-list and
     * work-entry holders.
     */
    protected static final IWidget.IPropertyName PROPERTY_CONTAINER;
    protected static final IWidget.IPropertyName PROPERTY_ENTRY;
    protected static final IWidget.IPropertyName PROPERTY_WORKENTRY;
    protected static final IWidget.IPropertyName PROPERTY_WORKENTRY_STATE;
    protected static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE;
    protected static final IWidget.IPropertyName PROPERTY_COLLABORATION_AREA;
    protected static final IWidget.IPropertyName PROPERTY_HTML_ELT_SINGLE_EDIT_STATE;
    /**
     * Ordered map from attribute path to a two-element array: a label string, then an IWidget, a
     * List of widgets, or null for a heading with no row. initEntryNodeWidgets rebuilds it as a
     * LinkedMap so the primary key renders before the display attribute; until then it is null,
     * which leaves the body empty.
     */
    protected Map m_pathToTitle;
    /**
     * Last PROPERTY_WORKENTRY_STATE value, kept so that a display widget built later still
     * receives it as its enabled flag.
     */
    protected Object m_workEntryState;
    protected IContainer m_container;
    /**
     * Expanded flag from the last PROPERTY_EXPANDED value; spanExpanded returns it unchanged while
     * a save, revert or refresh is in progress, so the section keeps its current state.
     */
    protected boolean m_expanded;
	/**
	 * AspectJ static join-point descriptors, one per traced member, created in the static
	 * initializer and passed to Factory.makeJP so the tracing advice can tell which method ran.
	 */
	private static final JoinPoint.StaticPart constructorJoinPoint;
	private static final JoinPoint.StaticPart initExpandButtonJoinPoint;
	private static final JoinPoint.StaticPart spanExpandedJoinPoint;
	private static final JoinPoint.StaticPart initJoinPoint;
	private static final JoinPoint.StaticPart setPropertyJoinPoint;
	private static final JoinPoint.StaticPart renderJoinPoint;
	private static final JoinPoint.StaticPart getExpandableInfoDivStyleJoinPoint;
	private static final JoinPoint.StaticPart getTitleJoinPoint;
	private static final JoinPoint.StaticPart renderBodyJoinPoint;
	private static final JoinPoint.StaticPart renderPkAndDisplayRowsJoinPoint;
	private static final JoinPoint.StaticPart renderRowWithHeadingJoinPoint;
	private static final JoinPoint.StaticPart renderHeadingJoinPoint;
	private static final JoinPoint.StaticPart renderRowJoinPoint;
	private static final JoinPoint.StaticPart getPaneWhereShownJoinPoint;
	private static final JoinPoint.StaticPart initEntryNodeWidgetsJoinPoint;
	private static final JoinPoint.StaticPart initializeDisplayWidgetsJoinPoint;

    /**
     * Reports constructor entry when tracing is on, then clears the entry and the path map; a null
     * map keeps _renderBody from writing rows before initEntryNodeWidgets has run.
     */
    public EntryCommonAttributes()
    {
    	if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(constructorJoinPoint, this,
									this));
		}
        m_entry = null;
        m_pathToTitle = null;
    }

    /**
     * Builds the expand/collapse button and ties it to the body div by id; for example, a span id
     * of "w1" gives "w1/expandableSpan". The pullPropertyFromWidget call links this widget's
     * PROPERTY_EXPANDED to the button's own expanded property.
     */
    protected void initExpandButton()
        throws Exception
    {
    	try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(
											initExpandButtonJoinPoint, this,
											this));
				}
				m_sExpandableSpanId = (new StringBuilder()).append(
						getSpanId()).append("/expandableSpan").toString();
				// The cast requires the child named by WIDGET_EXPANDBUTTON to be an
				// ExpandCollapseButton.
				wExpandButton = (ExpandCollapseButton)buildWidget(WIDGET_EXPANDBUTTON);
				wExpandButton.setProperty(
						ExpandCollapseButton.PROPERTY_RELATED_SPAN_ID,
						m_sExpandableSpanId);
				pullPropertyFromWidget(PROPERTY_EXPANDED, wExpandButton,
						ExpandCollapseButton.PROPERTY_EXPANDED);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									initExpandButtonJoinPoint);
					// The return sits inside the tracing check only; with tracing off, control
					// falls out of the try and the method ends the same way.
					return;
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, initExpandButtonJoinPoint);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
    }

    /**
     * Chooses the starting expanded state from the user's
     * SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION setting, read for "DEFAULT_INSTANCE" and
     * passed through StringUtils.checkString with "EXPANDED" as its second argument.
     */
    private boolean spanExpanded(IEntry entry)
        throws AustinException
    {
    	try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(spanExpandedJoinPoint,
											this, this, entry));
				}
				boolean retVal;
				String pkValue = entry.getPrimaryKey();
				// Entry with a non-empty primary key: during a save, revert or refresh the current
				// m_expanded is kept; otherwise only the exact value "EXPANDED" expands.
				if(pkValue != null && !"".equals(pkValue))
				{
					// A missing work-list holder counts as no operation in progress, so the user
					// setting decides.
					WorkListHolder wlh = (WorkListHolder) getProperty(PROPERTY_WORKLIST_HOLDER);
					if (wlh != null
							&& (wlh
									.getPropertyAsBoolean(WorkListHolder.PROPERTY_SAVE_BEING_PROCESSED)
									|| wlh
											.getPropertyAsBoolean(WorkListHolder.PROPERTY_REVERT_BEING_PROCESSED) || wlh
									.getPropertyAsBoolean(WorkListHolder.PROPERTY_REFRESH_BEING_PROCESSED)))
					{
						retVal = m_expanded;
						if (WPCAllTracing.ajc$if_1()) {
							WPCAllNonSensitiveTracing
									.aspectOf()
									.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(retVal), spanExpandedJoinPoint);
						}
						return retVal;
					} else
					{
						// Strict test: a setting of, say, "OTHER" yields false here.
						retVal = "EXPANDED".equals(StringUtils.checkString(
								AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
										UserSettingEnum.SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION_ENUM.db,
										"DEFAULT_INSTANCE"),
								"EXPANDED"));
						if (WPCAllTracing.ajc$if_1()) {
							WPCAllNonSensitiveTracing
									.aspectOf()
									.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(retVal), spanExpandedJoinPoint);
						}
						return retVal;
					}
				} else
				{
					// Entry with a null or empty primary key: the test is inverted, so anything
					// but "COLLAPSED" expands, and the same "OTHER" setting yields true.
					retVal = !"COLLAPSED".equals(StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().
							getUserSettingValue(UserSettingEnum.SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION_ENUM.db,
									"DEFAULT_INSTANCE"), "EXPANDED"));
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing
								.aspectOf()
								.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(retVal), spanExpandedJoinPoint);
					}
					return retVal;
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, spanExpandedJoinPoint);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
    }

    /**
     * Builds the primary-key widget and the button before any property is set, because the
     * EXPANDED, WORKENTRY_STATE and holder branches of _setProperty use them. The three holder and
     * entry properties are then reset to null, which also clears m_wWorkEntryHolder and m_entry
     * through _setProperty.
     */
    protected void _init()
        throws Exception
    {
    	try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this,
									Factory.makeJP(initJoinPoint, this, this));
				}
				m_wPkNodeWidget = (EntryNodeWidget)buildWidget(WIDGET_WPKNODEWIDGET);
				initExpandButton();
				setProperty(PROPERTY_WORKLIST_HOLDER, null);
				setProperty(PROPERTY_WORKENTRY_HOLDER, null);
				setProperty(PROPERTY_ENTRY, null);
				// Pull chain: the container, active work-entry holder, HTML single-edit state,
				// active pane and collaboration area come from the widget held in
				// PROPERTY_WORKLIST_HOLDER. The work entry, entry and work-entry state come from
				// the widget held in PROPERTY_WORKENTRY_HOLDER, which is itself pulled from the
				// work-list holder.
				pullPropertyFromWidget(PROPERTY_CONTAINER,
						PROPERTY_WORKLIST_HOLDER,
						WorkListHolder.PROPERTY_CONTAINER);
				pullPropertyFromWidget(PROPERTY_WORKENTRY_HOLDER,
						PROPERTY_WORKLIST_HOLDER,
						WorkListHolder.PROPERTY_ACTIVE_HOLDER);
				pullPropertyFromWidget(PROPERTY_WORKENTRY, PROPERTY_WORKENTRY_HOLDER,
						WorkEntryHolder.PROPERTY_WORKENTRY);
				pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER,
						WorkEntryHolder.PROPERTY_ENTRY);
				pullPropertyFromWidget(PROPERTY_WORKENTRY_STATE,
						PROPERTY_WORKENTRY_HOLDER,
						WorkEntryHolder.PROPERTY_WORKENTRY_STATE);
				pullPropertyFromWidget(PROPERTY_HTML_ELT_SINGLE_EDIT_STATE,
						PROPERTY_WORKLIST_HOLDER,
						WorkListHolder.PROPERTY_HTML_ELT_SINGLE_EDIT_STATE);
				pullPropertyFromWidget(PROPERTY_ACTIVE_PANE,
						PROPERTY_WORKLIST_HOLDER,
						WorkListHolder.PROPERTY_ACTIVE_PANE);
				pullPropertyFromWidget(PROPERTY_COLLABORATION_AREA,
						PROPERTY_WORKLIST_HOLDER,
						WorkListHolder.PROPERTY_COLLABORATION_AREA);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									initJoinPoint);
					return;
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, initJoinPoint);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
    }

    /**
     * Dispatches on the property name and hands names not handled here to
     * AbstractWidget._setProperty; the pn2, oValue2 and f2 copies feed only the tracing join
     * point.
     */
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f)
        throws Exception
    {
    	try {
			IWidget.IPropertyName pn2 = pn;
			Object oValue2 = oValue;
			IWidget.ISetPropertyFlag f2 = f;
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(setPropertyJoinPoint,
											this, this, new Object[] {
													pn2, oValue2, f2 }));
				}
				// The container is only stored; it is not forwarded to the children.
				if (pn.equals(PROPERTY_CONTAINER))
				{
					m_container = (IContainer)oValue;
				} else
				if (pn.equals(PROPERTY_WORKENTRY_HOLDER))
				{
					// A new holder invalidates first when there was none before or the holder is
					// being cleared, and again unconditionally after the children are updated.
					if (m_wWorkEntryHolder == null || oValue == null)
						invalidate();
					m_wWorkEntryHolder = (WorkEntryHolder)oValue;
					// Children get the holder here only while this widget's pane is active;
					// otherwise initEntryNodeWidgets hands it over with FORCE once the pane
					// becomes active.
					if (m_iActivePane == getPaneWhereShown())
					{
						if (m_wPkNodeWidget != null)
							m_wPkNodeWidget.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder, f);
						if (m_wDisplayEntryNodeWidget != null)
							m_wDisplayEntryNodeWidget.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder, f);
					}
					invalidate();
				} else
				if (pn.equals(PROPERTY_ENTRY))
				{
					// Entry and active pane can arrive in either order: whichever completes the
					// pair (a non-null entry and an active pane equal to getPaneWhereShown)
					// triggers initEntryNodeWidgets. Setting a null entry leaves the previous
					// child bindings and path map in place.
					m_entry = (IEntry)oValue;
					if (m_iActivePane == getPaneWhereShown() && m_entry != null)
						initEntryNodeWidgets(f);
				} else
				if (pn.equals(PROPERTY_WORKENTRY_STATE))
				{
					// The state is stored and forwarded to each existing child as its enabled
					// flag; a display widget built later reads m_workEntryState instead.
					invalidate();
					m_workEntryState = oValue;
					if (m_wPkNodeWidget != null)
						m_wPkNodeWidget.setProperty(EntryNodeWidget.PROPERTY_ENABLED, oValue);
					if (m_wDisplayEntryNodeWidget != null)
						m_wDisplayEntryNodeWidget.setProperty(EntryNodeWidget.PROPERTY_ENABLED, oValue);
				} else
				if (pn.equals(PROPERTY_ACTIVE_PANE))
				{
					// Example: active pane 1 with an entry already set rebinds the children with
					// FORCE, while any other pane number only records the value.
					m_iActivePane = extractInt(oValue);
					if (m_iActivePane == getPaneWhereShown() && m_entry != null)
						initEntryNodeWidgets(IWidget.FORCE);
				} else
				if (pn.equals(PROPERTY_EXPANDED))
				{
					// m_expanded is true only for the exact String "true"; the raw value, not the
					// parsed flag, is forwarded to the button.
					m_expanded = "true".equals((String)oValue);
					wExpandButton.setProperty(ExpandCollapseButton.PROPERTY_EXPANDED, oValue);
					invalidate();
				} else
				{
					super._setProperty(pn, oValue, f);
				}
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									setPropertyJoinPoint);
					return;
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, setPropertyJoinPoint);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
    }

    /**
     * Writes a header div holding the button, a non-breaking space and the bold title, then the
     * div addressed by m_sExpandableSpanId. When collapsed, the div gets style display:none and
     * stays empty, because _renderBody runs only when PROPERTY_EXPANDED reads true.
     */
    protected void _render(Writer out)
        throws Exception
    {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(renderJoinPoint, this,
											this, out));
				}
				out.write("<div class='ecaheader'>");
				wExpandButton.render(out, this);
				out.write("&nbsp;");
				out.write((new StringBuilder()).append("<b>")
						.append(getTitle()).append("</b>").toString());
				out
						.write("</div>");
				out.write((new StringBuilder()).append("<div id=").append(
						m_sExpandableSpanId).append(" class='superdiv'")
						.append(getPropertyAsBoolean(PROPERTY_EXPANDED) ? ""
								: "style='display:none'").append(">")
						.toString());
				if (getPropertyAsBoolean(PROPERTY_EXPANDED))
					_renderBody(out);
				out.write("</div>");
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									renderJoinPoint);
					return;
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, renderJoinPoint);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
    }

    /**
     * Builds an inline CSS string that uses expression() for height and width. With id "a" the
     * result is "height:expression(getElementById('a').offsetHeight+12);
     * width:expression(document.body.clientWidth-37); border:0px solid #444444;"; with a null id
     * the height part is "height:expression();".
     */
    protected String getExpandableInfoDivStyle(String sExpandableSpanId)
    {
    	String spanId2 = sExpandableSpanId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(
									getExpandableInfoDivStyleJoinPoint, this,
									this, spanId2));
		}
		String styleStr = (new StringBuilder())
				.append("height:expression(")
				.append(
						sExpandableSpanId != null ? (new StringBuilder())
								.append("getElementById('")
								.append(sExpandableSpanId).append("').offsetHeight+12").toString() : "")
				.append("); width:expression(document.body.clientWidth-37); border:0px solid #444444;")
				.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							styleStr, getExpandableInfoDivStyleJoinPoint);
		}
		return styleStr;
    }

    /**
     * Title from the localized CONTENT_INFO_COMMON_ATTRIBUTES message of the current context; it
     * is protected, so a subclass can supply a different one.
     */
    protected String getTitle()
    {
    	if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(getTitleJoinPoint, this, this));
		}
		String returnString = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COMMON_ATTRIBUTES);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							returnString, getTitleJoinPoint);
		}
		return returnString;
    }

    /**
     * Body hook that _render calls only when the section is expanded; by default it writes the
     * primary-key and display rows.
     */
    protected void _renderBody(Writer out)
        throws Exception
    {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(renderBodyJoinPoint,
											this, this, out));
				}
				renderPkAndDisplayRows(out);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									renderBodyJoinPoint);
					return;
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, renderBodyJoinPoint);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
    }

    /**
     * Walks m_pathToTitle in insertion order and renders each entry according to the type of its
     * second element. A single IWidget gets a heading and a row; a List gets the heading with its
     * first widget and plain rows for the rest; null gives the heading alone. An empty List writes
     * nothing, not even the heading, and a null map writes no rows.
     */
    protected void renderPkAndDisplayRows(Writer out)
        throws Exception
    {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(
											renderPkAndDisplayRowsJoinPoint,
											this, this, out));
				}
				if (m_pathToTitle != null)
					for (Iterator nodeTupleIterator = m_pathToTitle.values().iterator(); nodeTupleIterator.hasNext();)
					{
						// Each value is the {label, widget} array stored by initEntryNodeWidgets.
						Object nodeTuple[] = (Object[])nodeTupleIterator.next();
						String label = (String)nodeTuple[0];
						Object oWidget = nodeTuple[1];
						if (oWidget != null)
							if (oWidget instanceof IWidget)
							{
								IWidget widget = (IWidget)oWidget;
								renderRowWithHeading(out, label, widget);
							} else
							{
								// Any non-null value that is not an IWidget is treated as a List
								// of IWidget; any other type fails the cast.
								List listWidgets = (List)oWidget;
								for (int i = 0; i < listWidgets.size(); i++)
								{
									IWidget widget = (IWidget)listWidgets.get(i);
									if (i == 0)
										renderRowWithHeading(out, label, widget);
									else
										renderRow(out, widget);
								}

							}
						else
							renderHeading(out, label);
					}

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									renderPkAndDisplayRowsJoinPoint);
					return;
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, renderPkAndDisplayRowsJoinPoint);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
    }

    /**
     * Writes the heading first, then the widget's own markup; the label2 and widget2 copies serve
     * only the tracing join point.
     */
    protected void renderRowWithHeading(Writer out, String label, IWidget widget)
        throws IOException
    {
		String label2 = label;
		IWidget widget2 = widget;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(
											renderRowWithHeadingJoinPoint, this,
											this, new Object[] { out, label2,
													widget2 }));
				}
				renderHeading(out, label);
				renderRow(out, widget);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									renderRowWithHeadingJoinPoint);
					return;
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, renderRowWithHeadingJoinPoint);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
    }

    /**
     * Writes the label as given, bold and preceded by two non-breaking spaces, inside a div with
     * class ecaheading.
     */
    private void renderHeading(Writer out, String label)
        throws IOException
    {
		String label2 = label;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(renderHeadingJoinPoint,
											this, this, out, label2));
				}
				out.write("<div class='ecaheading'>");
				out.write((new StringBuilder()).append("<b>&nbsp;&nbsp;")
						.append(label).append("</b>").toString());
				out
						.write("</div>");
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									renderHeadingJoinPoint);
					return;
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, renderHeadingJoinPoint);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
    }

    /**
     * Delegates to the widget's render, passing this widget as the second argument.
     */
    protected void renderRow(Writer out, IWidget widget)
        throws IOException
    {
		IWidget widget2 = widget;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(renderRowJoinPoint,
											this, this, out, widget2));
				}
				widget.render(out, this);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									renderRowJoinPoint);
					return;
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, renderRowJoinPoint);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
    }

    /**
     * Pane index on which this section is shown; _setProperty compares it with m_iActivePane to
     * decide when the child widgets are bound. It returns 1 here, and subclasses can override it.
     */
    protected int getPaneWhereShown()
    {
    	if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(getPaneWhereShownJoinPoint,
									this, this));
		}
		int intNonsense = 1;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.intObject(intNonsense),
							getPaneWhereShownJoinPoint);
		}
		return intNonsense;
    }

    /**
     * Binds the child widgets to m_entry and rebuilds m_pathToTitle. It requires a non-null
     * m_entry and the primary-key widget built by _init; _setProperty calls it only when both the
     * entry and the pane conditions hold.
     */
    protected void initEntryNodeWidgets(IWidget.ISetPropertyFlag f)
        throws AustinException
    {
    	IWidget.ISetPropertyFlag f2 = f;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(
											initEntryNodeWidgetsJoinPoint, this,
											this, f2));
				}
				// The primary-key widget receives the holder before its entry node, using the
				// caller's flag.
				m_wPkNodeWidget.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder, f);

	            EntryNode rootEntryNode = m_entry.getMasterNode();
	            // The primary-key node is found under the entry's master node, at the path given
	            // by its container's spec.
	            String pkAttrPath = m_entry.getContainer().getSpec().getPrimaryKeyAttributePath();
	            EntryNode pkEntryNode = rootEntryNode.getEntryNode(pkAttrPath);
	            m_wPkNodeWidget.setProperty(EntryNodeWidget.PROPERTY_ENTRY_NODE, pkEntryNode, f);

	            // A fresh LinkedMap replaces any map left from a previous entry, so rows from an
	            // earlier entry do not linger.
	            m_pathToTitle = new LinkedMap();
	            INode displayNode = m_entry.getContainer().getDisplayAttribute();
	            String displayPath = displayNode.getPath();
	            // When the display attribute is the primary key, one combined row is stored under
	            // that path with the CONTENT_INFO_PK_AND_DISPLAY label instead of two rows.
	            if (displayPath.equals(pkAttrPath))
	                m_pathToTitle.put(pkAttrPath, new Object[] {
	                    AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_PK_AND_DISPLAY),
	                    m_wPkNodeWidget
	                });
	            else
	            {
	            	// The display widget is prepared before the map is filled, so the null check
	            	// below reflects the current entry.
	            	initializeDisplayWidgets(displayNode, rootEntryNode, f);
	            	// Inserted first, so the primary key renders above the display attribute.
	            	m_pathToTitle.put(pkAttrPath, new Object[] {
	            			AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_INFO_PRIMARY_KEY),
	            			m_wPkNodeWidget
	            	});
	            	if(m_wDisplayEntryNodeWidget != null){
	            		m_pathToTitle.put(displayPath, new Object[]{
	            				AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DISPLAY),
	            				m_wDisplayEntryNodeWidget
	            		});
	            	} else {
	            		// The heading message receives the node's display name, or its name when
	            		// the display name is null.
	            		StringBuffer nodeName = new StringBuffer();
	            		nodeName.append(displayNode.getDisplayName() != null ? displayNode.getDisplayName() : displayNode.getName());
	            		// heading only, no widget to render
	            		m_pathToTitle.put(displayPath,
	            				new Object[] {
	            					AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DISPLAY_ATTRIBUTE_NOT_IN_VIEW,
	            						new Object[]{nodeName.toString()}),
	            					null
	            				});
	            	}
				}
				// Both children get the holder again with IWidget.FORCE, whatever flag the caller
				// passed.
				if (m_wPkNodeWidget != null)
					m_wPkNodeWidget.setProperty(
							EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER,
							m_wWorkEntryHolder, IWidget.FORCE);
				if (m_wDisplayEntryNodeWidget != null)
					m_wDisplayEntryNodeWidget.setProperty(
							EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER,
							m_wWorkEntryHolder, IWidget.FORCE);
				// The expanded state is decided last, after the rows exist, and is stored through
				// setProperty, which also updates the button.
				setProperty(PROPERTY_EXPANDED, spanExpanded(m_entry));
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									initEntryNodeWidgetsJoinPoint);
					return;
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, initEntryNodeWidgetsJoinPoint);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
    }

    /**
     * Looks up the entry node at the display attribute's path. If it is found, the display widget
     * is reused or built and given the node, the holder and the stored work-entry state as its
     * enabled flag. If it is missing, the widget is dropped to null, so initEntryNodeWidgets
     * stores a heading-only row.
     */
    protected void initializeDisplayWidgets(INode displayNode, EntryNode rootEntryNode, IWidget.ISetPropertyFlag f){
    	INode displayNode2 = displayNode;
		EntryNode rootEntryNode2 = rootEntryNode;
		IWidget.ISetPropertyFlag f2 = f;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(
									initializeDisplayWidgetsJoinPoint, this,
									this, new Object[] { displayNode2,
											rootEntryNode2, f2 }));
		}
		String displayPath = displayNode.getPath();
        // Null when the entry has no node at that path.
        EntryNode displayEntryNode = rootEntryNode.getEntryNode(displayPath);

        if (displayEntryNode != null) {
        	// Built once and then reused for later entries until an entry without a display node
        	// resets it.
        	if (m_wDisplayEntryNodeWidget == null)
        		m_wDisplayEntryNodeWidget = (EntryNodeWidget)buildWidget(WIDGET_WDISPLAYNODEWIDGET);
            m_wDisplayEntryNodeWidget.setProperty(EntryNodeWidget.PROPERTY_ENTRY_NODE, displayEntryNode, f);
            m_wDisplayEntryNodeWidget.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder, f);
            m_wDisplayEntryNodeWidget.setProperty(EntryNodeWidget.PROPERTY_ENABLED, m_workEntryState);
        }
        else {
        	m_wDisplayEntryNodeWidget = null;
        }
        if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
							initializeDisplayWidgetsJoinPoint);
		}
    }

    /**
     * Creates the logger, the property and widget names, and the tracing descriptors.
     */
    static 
    {
        logger = Logger.getLogger(EntryCommonAttributes.class.getName());
        PROPERTY_WORKLIST_HOLDER = new com.ibm.ccd.rendering.interfaces.IWidget.PropertyName("workListHolder");
        PROPERTY_WORKENTRY_HOLDER = new com.ibm.ccd.rendering.interfaces.IWidget.PropertyName("workEntryHolder");
        PROPERTY_ENABLED = new com.ibm.ccd.rendering.interfaces.IWidget.PropertyName("enabled");
        PROPERTY_EXPANDED = new com.ibm.ccd.rendering.interfaces.IWidget.PropertyName("expanded");
        // Both entry-node widget names share the third argument "content/EntryNodeWidget" and
        // differ in their first two, giving two separate child widgets of the same kind.
        WIDGET_WPKNODEWIDGET = new com.ibm.ccd.rendering.interfaces.IWidget.WidgetName("wPkNodeWidget", "PKNW", "content/EntryNodeWidget");
        WIDGET_WDISPLAYNODEWIDGET = new com.ibm.ccd.rendering.interfaces.IWidget.WidgetName("wDisplayNodeWidget", "DNW", "content/EntryNodeWidget");
        WIDGET_EXPANDBUTTON = new com.ibm.ccd.rendering.interfaces.IWidget.WidgetName("wExpandButton", "EBT", "rendering/ExpandCollapseButton");
        PROPERTY_CONTAINER = new com.ibm.ccd.rendering.interfaces.IWidget.PropertyName("container");
        PROPERTY_ENTRY = new com.ibm.ccd.rendering.interfaces.IWidget.PropertyName("entry");
        PROPERTY_WORKENTRY = new com.ibm.ccd.rendering.interfaces.IWidget.PropertyName("workEntry");
        PROPERTY_WORKENTRY_STATE = new com.ibm.ccd.rendering.interfaces.IWidget.PropertyName("workEntryState");
        PROPERTY_ACTIVE_PANE = new com.ibm.ccd.rendering.interfaces.IWidget.PropertyName("activePane");
        PROPERTY_COLLABORATION_AREA = new com.ibm.ccd.rendering.interfaces.IWidget.PropertyName("collaborationArea");
        PROPERTY_HTML_ELT_SINGLE_EDIT_STATE = new com.ibm.ccd.rendering.interfaces.IWidget.PropertyName("htmlEltSinglEditState");

        // The Factory is keyed to this class, loaded by name. Each makeSJP call pairs a join-point
        // kind with a signature built from modifiers, member name, declaring type, parameter
        // types, parameter names, exceptions and return type. The modifier strings "1", "4" and
        // "2" match the public, protected and private declarations above.
        try {
		Factory factory = new Factory("EntryCommonAttributes.java", Class
				.forName("com.ibm.ccd.content.widgets.EntryCommonAttributes"));
		constructorJoinPoint = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1",
						"com.ibm.ccd.content.widgets.EntryCommonAttributes",
						"", "", ""), 70);
		initExpandButtonJoinPoint = factory.makeSJP("method-execution", factory
				.makeMethodSig("4", "initExpandButton",
						"com.ibm.ccd.content.widgets.EntryCommonAttributes",
						"", "", "java.lang.Exception:", "void"), 96);
		spanExpandedJoinPoint = factory.makeSJP("method-execution", factory
				.makeMethodSig("2", "spanExpanded",
						"com.ibm.ccd.content.widgets.EntryCommonAttributes",
						"com.ibm.ccd.element.interfaces.IEntry:",
						"entry:",
						"com.ibm.ccd.common.error.AustinException:", "boolean"),
				107);
		initJoinPoint = factory.makeSJP("method-execution", factory
				.makeMethodSig("4", "_init",
						"com.ibm.ccd.content.widgets.EntryCommonAttributes",
						"", "", "java.lang.Exception:", "void"), 138);
		setPropertyJoinPoint = factory.makeSJP("method-execution", factory
				.makeMethodSig(
						"4",
						"_setProperty",
						"com.ibm.ccd.content.widgets.EntryCommonAttributes",
						"com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:java.lang.Object:com.ibm.ccd.rendering.interfaces.IWidget$ISetPropertyFlag:",
						"pn:oValue:f:", "java.lang.Exception:", "void"), 160);
		renderJoinPoint = factory.makeSJP("method-execution", factory
				.makeMethodSig("4", "_render",
						"com.ibm.ccd.content.widgets.EntryCommonAttributes",
						"java.io.Writer:", "out:", "java.lang.Exception:",
						"void"), 231);
		getExpandableInfoDivStyleJoinPoint = factory.makeSJP(
				"method-execution", factory.makeMethodSig("4",
						"getExpandableInfoDivStyle",
						"com.ibm.ccd.content.widgets.EntryCommonAttributes",
						"java.lang.String:",
						"sExpandableSpanId:", "",
						"java.lang.String"), 248);
		getTitleJoinPoint = factory.makeSJP("method-execution", factory
				.makeMethodSig("4", "getTitle",
						"com.ibm.ccd.content.widgets.EntryCommonAttributes",
						"", "", "", "java.lang.String"), 255);
		renderBodyJoinPoint = factory.makeSJP("method-execution", factory
				.makeMethodSig("4", "_renderBody",
						"com.ibm.ccd.content.widgets.EntryCommonAttributes",
						"java.io.Writer:", "out:", "java.lang.Exception:",
						"void"), 260);
		renderPkAndDisplayRowsJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "renderPkAndDisplayRows",
						"com.ibm.ccd.content.widgets.EntryCommonAttributes",
						"java.io.Writer:", "out:",
						"java.lang.Exception:", "void"), 266);
		renderRowWithHeadingJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"4",
								"renderRowWithHeading",
								"com.ibm.ccd.content.widgets.EntryCommonAttributes",
								"java.io.Writer:java.lang.String:com.ibm.ccd.rendering.interfaces.IWidget:",
								"out:label:widget:", "java.io.IOException:",
								"void"), 310);
		renderHeadingJoinPoint = factory.makeSJP("method-execution", factory
				.makeMethodSig("2", "renderHeading",
						"com.ibm.ccd.content.widgets.EntryCommonAttributes",
						"java.io.Writer:java.lang.String:",
						"out:label:", "java.io.IOException:", "void"),
				316);
		renderRowJoinPoint = factory.makeSJP("method-execution", factory
				.makeMethodSig(
						"4",
						"renderRow",
						"com.ibm.ccd.content.widgets.EntryCommonAttributes",
						"java.io.Writer:com.ibm.ccd.rendering.interfaces.IWidget:",
						"out:widget:", "java.io.IOException:", "void"), 323);
		getPaneWhereShownJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getPaneWhereShown",
						"com.ibm.ccd.content.widgets.EntryCommonAttributes",
						"", "", "", "int"), 329);
		initEntryNodeWidgetsJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "initEntryNodeWidgets",
						"com.ibm.ccd.content.widgets.EntryCommonAttributes",
						"com.ibm.ccd.rendering.interfaces.IWidget$ISetPropertyFlag:",
						"f:", "com.ibm.ccd.common.error.AustinException:",
						"void"), 335);
		initializeDisplayWidgetsJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"4",
								"initializeDisplayWidgets",
								"com.ibm.ccd.content.widgets.EntryCommonAttributes",
								"com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.rendering.interfaces.IWidget$ISetPropertyFlag:",
								"displayNode:rootEntryNode:f:", "",
								"void"), 384);
        } catch (ClassNotFoundException e) {
            // A failed class lookup is rethrown as ExceptionInInitializerError, so the class fails
            // to initialize instead of leaving the final descriptors unset.
            throw new ExceptionInInitializerError(e);
        }
    }
}
