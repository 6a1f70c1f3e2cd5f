/*
 * Renders a view selector, a drop-down of saved views for a container next to a Go button, and
 * changes the user's default view when the button is clicked. The drop-down's options come from
 * the container set on the widget, and its selection follows the view name of the attached
 * WorkListHolder. A click runs in stages: an alert if the work list has entries in the processing
 * state, then a confirmation if the holder reports counts, then the view change. Each method is
 * wrapped in tracing hooks that run only when WPCAllTracing.ajc$if_1() is true, and every
 * exception is passed to the exception tracer and then rethrown unchanged.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;

import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Owns two child widgets and one reference to a WorkListHolder. The click handling depends on that
 * holder and does nothing until it is set.
 */
public class SelectView extends AbstractWidget {
	public static final String copyright = "Licensed Material - Property of Example Corp "
			+ ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Set once in the static initializer from this class's name.
	 */
	private static Logger logger;
	/**
	 * These four names are the widget's public properties. _setProperty reacts to each of them,
	 * and outside code sets them through setProperty.
	 */
	public static final IWidget.IPropertyName PROPERTY_ENABLED;
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER;
	public static final IWidget.IPropertyName PROPERTY_CONTAINER;
	public static final IWidget.IPropertyName PROPERTY_VIEWNAME;
	/**
	 * Names of the two child widgets, passed to buildWidget in _init. Each also carries a short id
	 * and a rendering template path, set in the static initializer.
	 */
	public static final IWidget.IWidgetName WIDGET_WVIEWDROPDOWN;
	public static final IWidget.IWidgetName WIDGET_WGOBUTTON;
	/**
	 * Assigned only when PROPERTY_WORKLIST_HOLDER is set. The click path checks it for null before
	 * buildAlertMsgForInvalidWorkList, buildConfirmMsg or changeView runs, and those three then
	 * use it without checking.
	 */
	private WorkListHolder m_wWorkListHolder;
	private DropDownWidget wViewDropDown;
	private ButtonWidget wGoButton;
	/**
	 * Join point descriptors for the tracing hooks, one for the constructor and one for each
	 * traced method, all built in the static initializer.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	private static final JoinPoint.StaticPart ajc$tjp_7;
	private static final JoinPoint.StaticPart ajc$tjp_8;

	/**
	 * Does no setup of its own apart from the tracing hook. The child widgets stay null until
	 * _init runs.
	 */
	public SelectView() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory.makeJP(ajc$tjp_0,
									this, this));
	}

	/**
	 * The child widgets must be built before the default property values are set, because
	 * _setProperty forwards the view name and the enabled flag to wViewDropDown and would fail on
	 * a null drop-down.
	 */
	protected void _init() throws Exception {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this,
									Factory.makeJP(ajc$tjp_1,
											this, this));
				// The cast assumes WIDGET_WVIEWDROPDOWN's template path produces a DropDownWidget.
				wViewDropDown = (DropDownWidget) buildWidget(WIDGET_WVIEWDROPDOWN);
				wViewDropDown.setProperty(
						DropDownWidget.PROPERTY_ACCESSKEY, "V");
				wViewDropDown.setProperty(
						DropDownWidget.PROPERTY_EXTRA,
						"dirtyIgnore='true'");
				// The selection is watched with a sync listener, while the button click below uses
				// an async listener.
				wViewDropDown
						.addSyncListenerForProperty(
								this,
								DropDownWidget.PROPERTY_SELECTED_VALUE);
				// The button label and tooltip are localized messages read from the current
				// context when _init runs.
				wGoButton = (ButtonWidget) buildWidget(WIDGET_WGOBUTTON);
				wGoButton.setProperty(
						ButtonWidget.PROPERTY_LABEL,
						AustinContext
								.getCurrentContext()
								.getMessage(
										ResourceList.CONTENT_INFO_WIDGETS_GO));
				wGoButton
						.setProperty(
								ButtonWidget.PROPERTY_TOOLTIP,
								AustinContext
										.getCurrentContext()
										.getMessage(
												ResourceList.CONTENT_INFO_CHANGE_VIEW));
				wGoButton.setProperty(
						ButtonWidget.PROPERTY_FONTSIZE, "7pt");
				wGoButton.setProperty(
						ButtonWidget.PROPERTY_ACCESSKEY, "I");
				// Click events arrive in _onchange, which resolves the modified path against this
				// button.
				wGoButton.addAsyncListenerForProperty(this,
						ButtonWidget.PROPERTY_CLICKED);
				// Each of these calls passes through _setProperty. Setting the container to null
				// does not fill any options, because buildListViews skips its work when the
				// container reads null.
				setProperty(PROPERTY_ENABLED, Boolean.valueOf(true));
				setProperty(PROPERTY_WORKLIST_HOLDER, null);
				setProperty(PROPERTY_CONTAINER, null);
				// -2 is the same value that changeView stores as the default when no view matches
				// the selected name.
				setProperty(PROPERTY_VIEWNAME, new Integer(-2));
				// Links this widget's container and viewName properties to the properties of the
				// same meaning on the widget stored under PROPERTY_WORKLIST_HOLDER, so the
				// holder's values are pulled into this widget.
				pullPropertyFromWidget(PROPERTY_CONTAINER,
						PROPERTY_WORKLIST_HOLDER,
						WorkListHolder.PROPERTY_CONTAINER);
				pullPropertyFromWidget(PROPERTY_VIEWNAME,
						PROPERTY_WORKLIST_HOLDER,
						WorkListHolder.PROPERTY_VIEWNAME);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									ajc$tjp_1);
				return;
			} catch (java.lang.Exception exception) {
				// Reports the failure to method tracing only when tracing is enabled. The outer
				// catch below reports it to exception tracing in every case, and both rethrow the
				// same exception.
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									exception,
									ajc$tjp_1);
				throw exception;
			}
		} catch (java.lang.Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Sends each known property to its effect. The holder is stored, a new container rebuilds the
	 * drop-down options, and the view name and enabled flag are forwarded to the drop-down. Any
	 * other property name has no effect here.
	 */
	protected void _setProperty(
			IWidget.IPropertyName pn, Object oValue,
			IWidget.ISetPropertyFlag f) throws Exception {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this,
									Factory.makeJP(ajc$tjp_2,
											this, this, new Object[] { pn, oValue,
													f }));
				// The holder value is cast without a check, so a value that is neither a
				// WorkListHolder nor null throws ClassCastException.
				if (pn.equals(PROPERTY_WORKLIST_HOLDER))
					m_wWorkListHolder = (WorkListHolder) oValue;
				else if (pn.equals(PROPERTY_CONTAINER))
					buildListViews();
				else if (pn.equals(PROPERTY_VIEWNAME))
					wViewDropDown
							.setProperty(
									DropDownWidget.PROPERTY_SELECTED_VALUE,
									oValue);
				else if (pn.equals(PROPERTY_ENABLED))
					wViewDropDown.setProperty(
							PROPERTY_ENABLED, oValue);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									ajc$tjp_2);
				return;
			} catch (java.lang.Exception exception) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									exception,
									ajc$tjp_2);
				throw exception;
			}
		} catch (java.lang.Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	protected void _onchange(String sModifiedPath) throws Exception {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this,
									Factory.makeJP(ajc$tjp_3,
											this, this, sModifiedPath));
				// The modified path is resolved relative to the Go button. Only its CLICKED
				// property starts a view change, and changes to any other path are ignored.
				IWidget.IPropertyName pn = wGoButton
						.computeRelativePath(sModifiedPath);
				// A click with no work-list holder does nothing.
				if (pn.equals(ButtonWidget.PROPERTY_CLICKED)
						&& m_wWorkListHolder != null) {
					// The alert is built on every click, even when the click is already confirmed.
					String sAlert = buildAlertMsgForInvalidWorkList();
					boolean bConfirmed = wGoButton
							.getPropertyAsBoolean(ButtonWidget.PROPERTY_CONFIRMED);
					// A confirmed click skips both the alert and the confirmation. For example, an
					// unconfirmed click when 3 entries are processing sets the alert text on the
					// button and stops. With no entries processing and a non-null summary, the
					// confirmation text is set on the button instead. A later click with CONFIRMED
					// true calls changeView directly.
					if (bConfirmed || sAlert == null) {
						String sConfirm = buildConfirmMsg();
						// The view changes at once only when the click is confirmed or there is
						// nothing to confirm. CONFIRMED is reset afterwards so the next click goes
						// through the checks again.
						if (bConfirmed || sConfirm == null) {
							changeView();
							wGoButton
									.setProperty(
											ButtonWidget.PROPERTY_CONFIRMED,
											Boolean.valueOf(false));
						} else {
							// Puts the question on the button and does not change the view.
							wGoButton.setProperty(
									ButtonWidget.PROPERTY_CONFIRM, sConfirm);
						}
					} else {
						// Processing entries block the change. The button shows the alert and the
						// view stays as it is.
						wGoButton.setProperty(
								ButtonWidget.PROPERTY_ALERT, sAlert);
					}
				}
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									ajc$tjp_3);
				return;
			} catch (java.lang.Exception exception) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									exception,
									ajc$tjp_3);
				throw exception;
			}
		} catch (java.lang.Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	protected void _render(Writer out) throws Exception {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this,
									Factory.makeJP(ajc$tjp_4,
											this, this, out));
				// Writes the bold localized label in a right-aligned cell. A nested table without
				// spacing then places the drop-down and the Go button side by side in one row.
				out.write("<table border=0>");
				out.write("<tr>");
				out.write("<td style=\"font-size:8pt\" align=\"right\" nowrap>");
				out.write("<b>"
						+ AustinContext.getCurrentContext().getMessage(
								ResourceList.CONTENT_INFO_VIEW_LABEL)
						+ "</b>");
				out.write("</td>");
				out.write("<td nowrap align=\"right\">");
				out.write("<table border=0 cellspacing=0 cellpadding=0>");
				out.write("<tr>");
				out.write("<td nowrap>");
				// The children are rendered with this widget as their parent, between the literal
				// table markup.
				wViewDropDown.render(out, this);
				out.write("</td>");
				out.write("<td>");
				wGoButton.render(out, this);
				out.write("</td>");
				out.write("</tr>");
				out.write("</table>");
				out.write("</td>\n");
				out.write("</tr>");
				out.write("</table>");
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									ajc$tjp_4);
				return;
			} catch (java.lang.Exception exception) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									exception,
									ajc$tjp_4);
				throw exception;
			}
		} catch (java.lang.Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	private String buildAlertMsgForInvalidWorkList() throws Exception {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this,
									Factory.makeJP(ajc$tjp_5,
											this, this));
				String string;
				// A null work list counts as having nothing in processing, so no alert is
				// returned.
				IWorkEntryList workList = m_wWorkListHolder.getWorkList();
				// Returns the localized "entries are processing" message when at least one entry
				// is in the processing state. Otherwise it returns null, which _onchange reads as
				// "no alert".
				if (workList != null
						&& workList
								.countHavingState(WorkEntryStateEnum.PROCESSING_ENUM) > 0) {
					string = AustinContext
							.getCurrentContext()
							.getMessage(
									ResourceList.CONTENT_INFO_ENTRIES_ARE_PROCESSING);
				} else {
					string = null;
				}
				String sAlert = string;
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
									sAlert,
									ajc$tjp_5);
				return sAlert;
			} catch (java.lang.Exception exception) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									exception,
									ajc$tjp_5);
				throw exception;
			}
		} catch (java.lang.Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	private String buildConfirmMsg() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory.makeJP(ajc$tjp_6,
									this, this));
		String string;
		// The two-element array passed to summarizeCounts. Index 0 stays 0 and index 1 holds the
		// work-list size, so a list of 25 entries gives {0, 25}.
		int aActionWindow[] = new int[2];
		aActionWindow[1] = m_wWorkListHolder.getWorkListSize();
		String sConfirm = m_wWorkListHolder
				.summarizeCounts(aActionWindow);
		// A null summary means there is nothing to confirm, and the method returns null. Otherwise
		// the result is the summary followed by the two localized question lines, with a newline
		// between those lines.
		if (sConfirm != null) {
			string = (new StringBuilder())
					.append(sConfirm)
					.append(
							AustinContext
									.getCurrentContext()
									.getMessage(
											ResourceList.CONTENT_INFO_WANT_TO_CHANGE_VIEW1))
					.append("\n")
					.append(
							AustinContext
									.getCurrentContext()
									.getMessage(
											ResourceList.CONTENT_INFO_WANT_TO_CHANGE_VIEW2))
					.toString();
		} else {
			string = null;
		}
		sConfirm = string;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							sConfirm,
							ajc$tjp_6);
		return sConfirm;
	}

	private void changeView() throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this,
									Factory.makeJP(ajc$tjp_7,
											this, this));
				// Takes the container from the holder, not from this widget's own container
				// property, and the view name from the drop-down's current selection.
				IContainer container = m_wWorkListHolder.getContainer();
				String sViewName = wViewDropDown
						.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE);
				// Looks up the view by name for this company and container. The session type is
				// chosen the same way as in buildListViews: catalogs use CTG_ENUM.db and all other
				// container types use CATTREE_ENUM.db, so the two methods must stay consistent.
				GenSecCviCtgView view = GenSecCviCtgViewTable.getByName(
						ThreadResource.getResourceForCurrentThread()
								.getDBContext(), AustinContext
								.getCurrentContext().getCompanyId(),
						container.getId(),
						container.getContainerType().num == ContainerTypeEnum.CATALOG ? SessionBeanEnum.CTG_ENUM.db
								: SessionBeanEnum.CATTREE_ENUM.db, sViewName);
				// Stores the user's default view for this container. A name with no matching view,
				// such as the "[System Default]" option key when no stored view carries that name,
				// saves -2 instead of a view id.
				CtgView.setDefaultViewForUser(AustinContext
						.getCurrentContext().getCompanyId(), container
						.getId(), container.getTypeEnum(),
						AustinContext.getCurrentContext()
								.getSecurityContext().getUserId(),
						view == null ? new Integer(-2) : new Integer(view
								.getViewId()));
				// Pushes the chosen name into the holder after the default is saved. If the save
				// throws, the holder keeps its old view name.
				m_wWorkListHolder.setProperty(
						WorkListHolder.PROPERTY_VIEWNAME, sViewName);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									ajc$tjp_7);
				return;
			} catch (java.lang.Exception exception) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									exception,
									ajc$tjp_7);
				throw exception;
			}
		} catch (java.lang.Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	private void buildListViews() throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this,
									Factory.makeJP(ajc$tjp_8,
											this, this));
				// Reads the container from this widget's property store, not from the value passed
				// to _setProperty.
				IContainer container = (IContainer) getProperty(PROPERTY_CONTAINER);
				if (container != null) {
					GenSecCviCtgView aViews[] = GenSecCviCtgViewTable
							.getByCmpObject(ThreadResource
									.getResourceForCurrentThread()
									.getDBContext(), AustinContext
									.getCurrentContext().getCompanyId(),
									container.getId(),
									container.getContainerType().num == ContainerTypeEnum.CATALOG ? SessionBeanEnum.CTG_ENUM.db
											: SessionBeanEnum.CATTREE_ENUM.db);
					// The capacity leaves room for the views plus the one default entry.
					Map hmOptions = new HashMap(aViews.length + 1);
					// The default entry's key is the literal "[System Default]", and its label is
					// localized. A stored view with that exact name would replace this entry in
					// the map.
					hmOptions
							.put(
									"[System Default]",
									AustinContext
											.getCurrentContext()
											.getMessage(
													ResourceList.CONTENT_INFO_SYSTEM_DEFAULT));
					// Each view is keyed and labelled by its name, so views with the same name
					// collapse into a single option. A HashMap keeps no insertion order.
					for (int iI = 0; iI < aViews.length; iI++) {
						GenSecCviCtgView view = aViews[iI];
						hmOptions.put(view.getViewName(), view.getViewName());
					}
					// Replaces the whole option set. The selected value is left as it was, even if
					// that value is no longer among the options.
					wViewDropDown.setProperty(
							DropDownWidget.PROPERTY_OPTIONS, hmOptions);
				}
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									ajc$tjp_8);
				return;
			} catch (java.lang.Exception exception) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									exception,
									ajc$tjp_8);
				throw exception;
			}
		} catch (java.lang.Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	static {
		// Static join point descriptors used by the tracing aspects
		try {
			// Builds one static descriptor for each traced member, recording its kind, modifiers,
			// parameter types and names, declared exceptions and return type.
			Factory factory = new Factory("SelectView.java",
					Class.forName("com.ibm.ccd.content.widgets.SelectView"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1",
							"com.ibm.ccd.content.widgets.SelectView", "", "", ""), 43);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_init",
							"com.ibm.ccd.content.widgets.SelectView", "", "",
							"java.lang.Exception:", "void"), 75);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_setProperty",
							"com.ibm.ccd.content.widgets.SelectView",
							"com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:java.lang.Object:com.ibm.ccd.rendering.interfaces.IWidget$ISetPropertyFlag:",
							"pn:oValue:f:", "java.lang.Exception:", "void"), 103);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_onchange",
							"com.ibm.ccd.content.widgets.SelectView",
							"java.lang.String:", "sModifiedPath:",
							"java.lang.Exception:", "void"), 124);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_render",
							"com.ibm.ccd.content.widgets.SelectView",
							"java.io.Writer:", "out:", "java.lang.Exception:",
							"void"), 161);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "buildAlertMsgForInvalidWorkList",
							"com.ibm.ccd.content.widgets.SelectView", "", "",
							"java.lang.Exception:", "java.lang.String"), 189);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "buildConfirmMsg",
							"com.ibm.ccd.content.widgets.SelectView", "", "", "",
							"java.lang.String"), 200);
			ajc$tjp_7 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "changeView",
							"com.ibm.ccd.content.widgets.SelectView", "", "",
							"com.ibm.ccd.common.error.AustinException:", "void"), 211);
			ajc$tjp_8 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "buildListViews",
							"com.ibm.ccd.content.widgets.SelectView", "", "",
							"com.ibm.ccd.common.error.AustinException:", "void"), 234);
		} catch (ClassNotFoundException classnotfoundexception) {
			// A missing class is turned into NoClassDefFoundError, which makes initialization of
			// this class fail.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
		logger = Logger.getLogger(com.ibm.ccd.content.widgets.SelectView.class
				.getName());
		// The property names are plain strings, and _setProperty compares them with equals.
		PROPERTY_ENABLED = new IWidget.PropertyName("enabled");
		PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName(
				"workListHolder");
		PROPERTY_CONTAINER = new IWidget.PropertyName("container");
		PROPERTY_VIEWNAME = new IWidget.PropertyName("viewName");
		// Each child widget name pairs a field name with a short id and the rendering template
		// that buildWidget uses to create it.
		WIDGET_WVIEWDROPDOWN = new IWidget.WidgetName("wViewDropDown",
				"VDD", "rendering/DropDownWidget");
		WIDGET_WGOBUTTON = new IWidget.WidgetName("wGoButton", "GOB",
				"rendering/ButtonWidget");
	}
}
