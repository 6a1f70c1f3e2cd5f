/*
 * Renders one spec node for a tree-based spec editor and applies the edits posted back for it. A
 * view wraps a mutable node and a read-only flag. toString draws the node's tree entry,
 * getNodeDetail builds its detail table (through getSpecDetails for the root, and otherwise
 * attribute controls plus the flag checkboxes from getExtraDetailRow), and getAddNode builds the
 * form for naming a new child. Client actions come back through processRequest, which switches on
 * the "doit" parameter, while updateAttributes writes the posted "_FIELD_" values with validation.
 * The node's processed flag links the calls: getNodeDetail sets it, toString reads and clears it
 * to bold the current node, and processRequest clears it first.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.INodeView;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpecView;
import java.util.ArrayList;
import java.util.Set;
import javax.servlet.http.HttpServletRequest;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.util.LocaleUtils;
import java.util.Iterator;
import java.util.Locale;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.NumberUtils;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.common.MutableSpec;
import java.util.Arrays;
import java.util.Collection;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.PopUpInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectCountryCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectLanguageCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.RequiredValidator;
import com.ibm.ccd.common.web.webobjects.validators.StringValidator;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import com.ibm.ccd.common.web.webactions.gen.EditNodeGroupAssociationsWA;
import com.ibm.ccd.common.web.webactions.gen.EditSubNodeSpecAssociationsWA;
import com.ibm.ccd.content.controls.NodeAttrCtrl;

/**
 * Editor view for one node of a spec. It turns the request's "doit" action into a change on the
 * node or spec and returns HTML result or error text for the page.
 *
 * Represents a node within the element type model, and provides methods to lookup data
 * and execute logic against that node.
 *
 * Renders one schema node as HTML for the tree and its detail table. Every action goes through the
 * page's perform_node_action with an action name and the HTML-escaped node path.
 */
public class NodeView implements INodeView {

	/**
	 * Shared by every view; used wherever a method logs an exception and carries on instead of
	 * rethrowing it, as getImage, isPrimary, displayNodeLocalizationDetail, getNodeDetail and
	 * getExtraDetailRow do.
	 */
	private static Logger logger = Logger.getLogger(NodeView.class.getName());
	/**
	 * The node on which this view is based.
	 */
	/** The node */
	//We wrap the node that we are editing with this
	protected IMutableNode m_node;
	/**
	 * Tree expansion state for this view only. It starts collapsed and changes only through
	 * setExpanded, which processRequest calls for the "expand" and "collapse" actions.
	 */
	protected boolean m_expanded = false;
	protected int IMAGE;
	/** Whether the node is only shown, not edited. */
	protected boolean m_readOnly;

	/**
	 * The node is held by reference, so every setter called through this view changes the same
	 * node object the caller passed in.
	 */
	public NodeView(IMutableNode node, boolean readOnly) {
		m_node = node;
		m_readOnly = readOnly;
	}

	/**
	 * The path identifies the node in every client action. Each renderer HTML-escapes it before
	 * putting it into a perform_node_action call or a hidden field.
	 */
	public String getPath() {
		return getINode().getPath();
	}

	public boolean isReadOnly() {
		return m_readOnly;
	}

	/**
	 * This is one-way: nothing in the class sets the flag back to false. getNodeDetail calls it
	 * for shared nodes, so once such a node is shown, this view stays read-only for later renders
	 * too.
	 */
	public void setReadOnly() {
		m_readOnly = true;
	}

	/**
	 * Whether the spec of the node has a primary key: primary and lookup specs have one.
	 */
	public boolean hasPrimaryKey() {
		// isPrimary checks this before it asks the node. Nodes of any other spec type are
		// therefore never reported as primary, whatever the node itself says.
		SpecTypeEnum specType = getINode().getSpec().getSpecType();
		return SpecTypeEnum.PRIMARY_SPEC_ENUM == specType || SpecTypeEnum.LKP_SPEC_ENUM == specType;
	}

	public String getName() {
		return getINode().getName();
	}

	/**
	 * Check if the link attribute is mapped
	 */
	public boolean isLinkAttrMapped() {

		// Answers whether a row in the catalog-to-catalog map still uses this node as its source.
		// The link checkbox in getExtraDetailRow and the warning in getNodeDetail depend on the
		// answer.
		IQuery q;
		int linkCount;
		boolean linkFlag = false;

		String query;

		AustinContext ctx = AustinContext.getCurrentContext();
		// The count is limited to the current company, to this node's id as source node, and to
		// rows whose next version id equals Const.MAX_VERSION.
		query = " \n select count (1) from tctg_cgm_catalog_catalog_map  \n where cgm_company_id ="
				+ ctx.getCompanyId()
				+ "\n"
				+ " and cgm_src_node_id = "
				+ m_node.getId()
				+ "\n"
				+ " and cgm_next_version_id = "
				+ Const.MAX_VERSION;

		q = new Query(query);

		// Int1DProcessor gives one int per result row. A count query returns exactly one row, so
		// index 0 holds the count.
		int[] strrr = (int[]) q.execute(Int1DProcessor.inst());
		linkCount = strrr[0];

		// Any count of one or more means the link is mapped. For example, two matching rows give
		// linkCount 2 and true, and no rows give false.
		if (linkCount > 0) {
			linkFlag = true;
		}

		return linkFlag;

	}

	/**
	 * Chooses a type icon by comparing the db code of the node's basic type with each
	 * BasicTypeEnum in turn, and the first match wins. A basic type with no branch here gets an
	 * empty string.
	 */
	public static String getAttrTypeImg(INode node) throws AustinException {
		// The empty default matters: getImage checks for "" to decide whether to put the spacer
		// between the type icon and the class icon.
		String attr_type_img = "";
		AustinContext ctx = AustinContext.getCurrentContext();

		// Binary icon
		if (node.getBasicType().db.equals(BasicTypeEnum.BINARY_ENUM.db)) {
			attr_type_img = ctx.getImageString(8468, -1, -1,
					"absmiddle");
		}

		// Category
		else if (node.getBasicType().db.equals(BasicTypeEnum.CATEGORY_ENUM.db)) {
			attr_type_img = ctx.getImageString(8469, -1, -1,
					"absmiddle");
		}

		// Currency
		else if (node.getBasicType().db.equals(BasicTypeEnum.CURRENCY_ENUM.db)) {
			attr_type_img = ctx.getImageString(8470, -1, -1,
					"absmiddle");
		}

		// DateTime
		else if (node.getBasicType().db.equals(BasicTypeEnum.DATE_ENUM.db)) {
			attr_type_img = ctx.getImageString(8471, -1, -1,
					"absmiddle");
		}

		// Time Zone
		else if (node.getBasicType().db.equals(BasicTypeEnum.TIMEZONE_ENUM.db)) {
			attr_type_img = ctx.getImageString(8472, -1, -1,
					"absmiddle");
		}

		// Numberenum
		else if (node.getBasicType().db.equals(BasicTypeEnum.NUMBER_ENUMERATION_ENUM.db)) {
			attr_type_img = ctx.getImageString(8473, -1, -1,
					"absmiddle");
		}

		// Stringenum
		else if (node.getBasicType().db.equals(BasicTypeEnum.STRING_ENUMERATION_ENUM.db)) {
			attr_type_img = ctx.getImageString(8474, -1, -1,
					"absmiddle");
		}

		// Flag
		else if (node.getBasicType().db.equals(BasicTypeEnum.FLAG_ENUM.db)) {
			attr_type_img = ctx.getImageString(8475, -1, -1,
					"absmiddle");
		}

		// Grouping
		else if (node.getBasicType().db.equals(BasicTypeEnum.GROUPING_ENUM.db)) {
			attr_type_img = ctx.getImageString(8476, -1, -1,
					"absmiddle");
		}

		// Image
		else if (node.getBasicType().db.equals(BasicTypeEnum.IMAGE_ENUM.db)) {
			attr_type_img = ctx.getImageString(8477, -1, -1,
					"absmiddle");
		}

		// ImageURL
		else if (node.getBasicType().db.equals(BasicTypeEnum.IMAGE_URL_ENUM.db)) {
			attr_type_img = ctx.getImageString(8478, -1, -1,
					"absmiddle");
		}

		// Integer
		else if (node.getBasicType().db.equals(BasicTypeEnum.INTEGER_ENUM.db)) {
			attr_type_img = ctx.getImageString(8479, -1, -1,
					"absmiddle");
		}

		// LookUP
		else if (node.getBasicType().db.equals(BasicTypeEnum.LOOKUP_TABLE_ENUM.db)) {
			attr_type_img = ctx.getImageString(8480, -1,
					-1, "absmiddle");
		}

		// Number
		else if (node.getBasicType().db.equals(BasicTypeEnum.NUMBER_ENUM.db)) {
			attr_type_img = ctx.getImageString(8481, -1, -1,
					"absmiddle");
		}

		// Password
		else if (node.getBasicType().db.equals(BasicTypeEnum.PASSWORD_ENUM.db)) {
			attr_type_img = ctx.getImageString(8482, -1, -1,
					"absmiddle");
		}

		// Relationship
		else if (node.getBasicType().db.equals(BasicTypeEnum.RELATIONSHIP_ENUM.db)) {
			attr_type_img = ctx.getImageString(8484, -1, -1,
					"absmiddle");
		}

		// Sequence
		else if (node.getBasicType().db.equals(BasicTypeEnum.SEQUENCE_ENUM.db)) {
			attr_type_img = ctx.getImageString(8485, -1, -1,
					"absmiddle");
		}

		// String
		else if (node.getBasicType().db.equals(BasicTypeEnum.STRING_ENUM.db)) {
			attr_type_img = ctx.getImageString(8486, -1, -1,
					"absmiddle");
		}

		// ThumbnailImage
		else if (node.getBasicType().db.equals(BasicTypeEnum.THUMBNAIL_IMAGE_ENUM.db)) {
			attr_type_img = ctx.getImageString(8487, -1,
					-1, "absmiddle");
		}

		// Thumbnail ImageURL
		else if (node.getBasicType().db
				.equals(BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM.db)) {
			attr_type_img = ctx.getImageString(
					8488, -1, -1, "absmiddle");
		}

		// URL
		else if (node.getBasicType().db.equals(BasicTypeEnum.URL_ENUM.db)) {
			attr_type_img = ctx.getImageString(8489, -1, -1,
					"absmiddle");
		}

		return attr_type_img;
	}

	public String getImage() {

		// The starting value is also the switch default below. It is used when the class-icon
		// setting is off and the node is not primary.
		String img_str = "";
		String attr_type_img = "";
		AustinContext ctx = AustinContext.getCurrentContext();
		img_str = ctx.getImageString(8443, -1, -1,
				"absmiddle");

		try {

			// Per-user display setting. checkString turns a missing value into "", so only the
			// exact text "true" turns the type icon on, and anything else leaves attr_type_img
			// empty.
			String isTypeIconOn = StringUtils.checkString(ctx.getSecurityContext()
					.getUserSettingValue(UserSettingEnum.SPEC_DISPLAY_TYPE_ENUM.db,
							"DEFAULT_INSTANCE"), "");
			if ((isTypeIconOn.equals("true"))) {
				attr_type_img = getAttrTypeImg(this.m_node);
			}

			// A second user setting. When it is on, the icon encodes the node's attribute class;
			// when it is off, only primary keys get a special icon.
			String isAttrClassIconOn = StringUtils.checkString(ctx.getSecurityContext()
					.getUserSettingValue(UserSettingEnum.SPEC_DISPLAY_FANCY_ENUM.db,
							"DEFAULT_INSTANCE"), "");
			if (isAttrClassIconOn.equals("true")) {

				// Bit mask: primary adds 1, unique adds 2, validated adds 4 and calculated adds 8.
				// Because unique sits in an else, 1 and 2 never combine. The reachable sums are 0,
				// 1, 2, 4, 5, 6, 8, 9, 10, 12, 13 and 14, and each has a case except 0. For
				// example, a unique, validated node gives 2 + 4 = 6.
				int attrclass_flag = 0;

				if (isPrimary())
					attrclass_flag += 1;
				// a primary key is never also counted as unique
				else if (this.m_node.isUnique())
					attrclass_flag += 2;

				if (this.m_node.isValidated())
					attrclass_flag += 4;

				if (this.m_node.isCalculated())
					attrclass_flag += 8;

				switch (attrclass_flag) {
				case 1:
					img_str = ctx.getImageString(8452, -1,
							-1, "absmiddle");
					break;
				case 2:
					img_str = ctx.getImageString(8456, -1,
							-1, "absmiddle");
					break;
				case 4:
					img_str = ctx.getImageString(8460, -1,
							-1, "absmiddle");
					break;
				case 5:
					img_str = ctx.getImageString(8453,
							-1, -1, "absmiddle");
					break;
				case 6:
					img_str = ctx.getImageString(8457,
							-1, -1, "absmiddle");
					break;
				case 8:
					img_str = ctx.getImageString(8462, -1, -1,
							"absmiddle");
					break;
				case 9:
					img_str = ctx.getImageString(8455, -1,
							-1, "absmiddle");
					break;
				case 10:
					img_str = ctx.getImageString(8459, -1,
							-1, "absmiddle");
					break;
				case 12:
					img_str = ctx.getImageString(8461,
							-1, -1, "absmiddle");
					break;
				case 13:
					img_str = ctx.getImageString(8454,
							-1, -1, "absmiddle");
					break;
				case 14:
					img_str = ctx.getImageString(
							8458, -1, -1,
							"absmiddle");
					break;
				default:
					img_str = ctx.getImageString(8443, -1, -1,
							"absmiddle");
					break;

				}

			} else if (isPrimary()) {
				img_str = ctx.getImageString(8452, -1, -1,
						"absmiddle");
			}

		} catch (AustinException e) {

			// A failure while reading settings or node flags is only logged. The method still
			// returns whatever icons had been chosen before the exception.
			logger
					.error(
							MessageUtils
									.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
							e);
		}

		// This check runs after the try block, so a shared node always shows the shared icon in
		// place of any class icon. The type icon is kept.
		if (this.getINode().isSharedNode()) {
			logger.debug("Node is shared one " + this.getINode().getName());
			img_str = ctx.getImageString(8464, -1,
					-1, "absmiddle");
		}
		// The type icon comes first. The two non-breaking spaces are added only when a type icon
		// exists, so no stray spacing appears when the setting is off.
		return attr_type_img + (attr_type_img.equals("") ? "" : "&nbsp;&nbsp;")
				+ img_str;

	}

	public void setImage(int image) {
		this.IMAGE = image;
	}

	public int getId() {
		return getINode().getId();
	}

	/**
	 * Returns the wrapped node itself, not a copy, so callers can change it directly.
	 */
	public IMutableNode getINode() {

		return this.m_node;
	}

	/**
	 * Returns false for specs without a primary key, and also when the node throws while
	 * answering. In that case the exception is logged and not propagated.
	 */
	public boolean isPrimary() {
		if (hasPrimaryKey()) {
			try {
				return getINode().isPrimaryKey();
			} catch (AustinException e) {
				logger
						.error(
								MessageUtils
										.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
								e);
			}
		}
		return false;

	}

	public boolean isRoot() {

		return getINode().isRoot();
	}

	public boolean isExpanded() {
		return this.m_expanded;
	}

	public void setExpanded(boolean expanded) {
		this.m_expanded = expanded;
	}

	/**
	 * Set to true by processRequest and updateAttributes when an action or a rename fails. Nothing
	 * in this class sets it back to false, and it has package visibility.
	 */
	boolean errorOccurred = false;

	/**
	 * Applies one tree action, chosen by the "doit" parameter, to this view's node or spec, and
	 * returns HTML messages. An unknown or empty action matches no branch and returns "". An
	 * AustinException from any branch is turned into an error block instead of being thrown, and
	 * other exceptions propagate.
	 */
	public String processRequest(ISpecView view, HttpServletRequest request) {
		// Clears the highlight flag first, so the next toString does not bold this node unless
		// getNodeDetail runs again before it.
		m_node.setProcessed(false);
		String ret = "";
	    String doit = null;
		String sErrorTxt = null;
		AustinContext ctx = AustinContext.getCurrentContext();
		try {
			// Escaped once and shared by all the flag messages below, which fill their single
			// placeholder from this array.
			Object[] oPath = new Object[] {StringUtils.escapeForHTML(getPath())};
			// A missing parameter becomes "", so doit is never null in the branches below.
			doit = StringUtils.checkString(request.getParameter("doit"), "");
			// Every action except expand and collapse may change the spec, so the session's cached
			// spec data is flushed under the key "Spec::" plus the spec id. Expand and collapse
			// change only view state and leave the cache alone. An unknown action also flushes.
			if (!"expand".equals(doit)
					&& !"collapse".equals(doit)) {
				ctx.getSessionContext().flushSessionCacheByType("Spec::" + m_node.getSpec().getId());
			}
			if ("expand".equals(doit)) {
				setExpanded(true);
				ret += UtilBean
						.showResult(ctx.getMessage(ResourceList.ELEMENT_INFO_EXPANDED));
			} else if ("collapse".equals(doit)) {
				setExpanded(false);
				ret += UtilBean
						.showResult(ctx.getMessage(ResourceList.ELEMENT_INFO_COLLAPSED));
			} else if ("add_attr".equals(doit)) {
				// The inner catch saves the exception text before rethrowing it. The outer handler
				// then shows this specific text instead of the generic retrieval error.
				try {
					ret += this.addNodeAttribute(request);
				} catch (AustinException ae) {
					sErrorTxt = ae.toString();
					throw ae;
				}
			} else if ("rem_attr".equals(doit)) {
				String attr_name = StringUtils.checkString(request
						.getParameter("node_attr_name"), "");
				// The attribute to delete is named by the node_attr_name parameter. A missing
				// parameter becomes "", and that is what gets passed to deleteAttribute.
				this.getINode().deleteAttribute(attr_name);
				ret += UtilBean.showResult(ctx.getMessage(ResourceList.ELEMENT_INFO_ATTRIBUTE_REMOVED, new Object[] {StringUtils.escapeForHTML(attr_name), StringUtils.escapeForHTML(getPath())}));
			} else if ("_editable".equals(doit)) {
				getINode().setEditable(true);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_EDITABLE).toString(oPath));
			} else if ("unset_editable".equals(doit)) {
				getINode().setEditable(false);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_NOT_EDITABLE).toString(oPath));
			} else if ("_set_hidden".equals(doit)) {
				getINode().setHidden(true);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_HIDDEN).toString(oPath));
			} else if ("_unset_hidden".equals(doit)) {
				getINode().setHidden(false);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_NOT_HIDDEN).toString(oPath));
			} else if ("_set_non_persisted".equals(doit)) {
				// A non-persisted node is always made non-editable as well. Unsetting
				// non-persisted does not restore editability, and getExtraDetailRow keeps the
				// editable checkbox disabled while the node is non-persisted.
				getINode().setNonPersisted(true);
				getINode().setEditable(false);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_NON_PERSISTED).toString(oPath));
			} else if ("_unset_non_persisted".equals(doit)) {
				getINode().setNonPersisted(false);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_NOT_NON_PERSISTED).toString(oPath));
			} else if ("_set_localized".equals(doit)) {
				getINode().setLocalized(true);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_TO_LOCALIZED).toString(oPath));
			} else if ("_unset_localized".equals(doit)) {
				getINode().setLocalized(false);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_NOT_LOCALIZED).toString(oPath));
			} else if ("set_link".equals(doit)) {
				getINode().setLink(true);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_LINK).toString(oPath));
			} else if ("unset_link".equals(doit)) {
				getINode().setLink(false);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_NOT_LINK).toString(oPath));	
			} else if ("_unique".equals(doit)) {
                getINode().setUnique(true);
                ret += UtilBean.showResult(
                        ctx.getLocaleContext().getMessage(
                                ResourceList.ELEMENT_INFO_SET_UNIQUE).toString(oPath));
            } else if ("unset_unique".equals(doit)) {
                getINode().setUnique(false);
                ret += UtilBean.showResult(
                        ctx.getLocaleContext().getMessage(
                                ResourceList.ELEMENT_INFO_SET_NOT_UNIQUE).toString(oPath)); 
			} else if ("_set_indexed".equals(doit)) {
				getINode().setIndexed(true);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_INDEXED).toString(oPath));
			} else if ("_unset_indexed".equals(doit)) {
				getINode().setIndexed(false);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_NOT_INDEXED).toString(oPath));	
			} else if ("_set_cascade".equals(doit)) {
				getINode().setCascade(true);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_CASCADE).toString(oPath));
			} else if ("_unset_cascade".equals(doit)) {
				getINode().setCascade(false);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_NOT_CASCADE).toString(oPath));
			} else if ("_primary".equals(doit)) {
				try {
					// The primary key is recorded on the spec as a path, not as a flag on the
					// node. Failures are reported with their own text, as in the add_attr branch.
					this.getSpec().setPrimaryKeyAttributePath(this.getPath());
					ret += UtilBean
							.showResult(ctx
									.getLocaleContext()
									.getMessage(
											ResourceList.ELEMENT_INFO_PRIMARY_KEY_SET)
									.toString(oPath));
				} catch (AustinException ae) {
					sErrorTxt = ae.toString();
					throw ae;
				}
			} else if ("add_node".equals(doit)) {
				// Changes nothing in the spec: it returns the form from getAddNode, whose
				// submission comes back as "new_node".
				ret += this.getAddNode(request);
			} else if ("rem_node".equals(doit)) {
				// Removes this view's own node. _removeNode may refuse, and then a message is
				// returned instead.
				ret += this.removeNode(this.getINode());
	       } else if (doit.equals("new_node")) { 			
	    		   // Uses equals on doit directly, which is possible because checkString has
	    		   // already replaced null with "".
	    		   ret += this.addChildNode(request);						
			} else if ("downnode".equals(doit)) {
				ret += this.moveNodeUp();
			} else if ("upnode".equals(doit)) {
				ret += this.moveNodeDown();
			}
		} catch (AustinException ae) {
			// Either the specific text saved by an inner catch or a generic retrieval message is
			// shown, together with the exception.
			errorOccurred = true;
			if (sErrorTxt == null)
				ret += UtilBean.showError(ctx.getMessage(ResourceList.ELEMENT_ERROR_RETRIEVING_RESULT), ae);
			else
				ret += UtilBean.showError(sErrorTxt, ae);
		}
		return ret;
	}

	/**
	 * Delegates the move to the node and reports it with the escaped path.
	 */
	public String moveNodeUp() {
		IMutableNode inode = this.getINode();
		inode.moveUp();
		return UtilBean.showResult(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_INFO_MOVE_NODE_UP, new Object[] {StringUtils.escapeForHTML(getPath())}));
	}
	
	/**
	 * Same as moveNodeUp, using the node's moveDown.
	 */
	public String moveNodeDown() {
		IMutableNode inode = this.getINode();
		inode.moveDown();
		return UtilBean.showResult(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_INFO_MOVE_NODE_DOWN, new Object[] {StringUtils.escapeForHTML(getPath())}));
	}

	/**
	 * addSubNode - adds the node to the current spec, then its children
	 */
	private String addSubNode(IMutableNode sub_inode) throws AustinException {
		// Adds sub_inode and then its whole subtree to this view's spec. addSubNode and addSubSpec
		// call each other, so the copy is depth-first, each node before its children. The messages
		// are joined with no separators, and the caller wraps them.
		String ret = "";
		IMutableSpec sub_spec = this.getSpec();
		IMutableNode inode = null;
		try {
			// A failure is swallowed and leaves inode null, which leads to the error-message
			// branch. The subtree is still attempted.
			inode = sub_spec.addSubNode(sub_inode);
		} catch (AustinException ae) {
		}
		AustinContext ctx = AustinContext.getCurrentContext();
		if (inode != null) {
			// The spec returned a node without a path. The code looks up the same relative path
			// under the spec name, and only a node there with a different id counts as a
			// duplicate. In that case the message is given and that node's children are skipped.
			if (inode.getPath() == null) {
				//
				// The node got no path; check whether a node with the
				// same relative path already exists with a different id
				//
				IMutableNode samename = (IMutableNode)sub_spec.getINode(sub_spec.getName() + "/" + inode.getRelativePath());
				if (samename != null && samename.getId() != sub_inode.getId()) {
					ret += ctx.getMessage(ResourceList.ELEMENT_INFO_DUPLICATE_NODE_NOT_ADDED, new Object[] {StringUtils.escapeForHTML(sub_inode.getRelativePath())});
				} else {
					ret += this.addSubSpec(sub_inode);
				}
			} else {
				// Success: report the new path, then continue with the children of the source
				// node.
				ret += ctx.getMessage(ResourceList.ELEMENT_INFO_ADDED_TO_SPEC, new Object[] {StringUtils.escapeForHTML(inode.getPath())});
				ret += this.addSubSpec(sub_inode);
			}
		} else {
			// Even after an add failure the children are still added, so one bad node does not
			// stop the rest of the subtree.
			ret += ctx.getMessage(ResourceList.ELEMENT_INFO_ERROR_ADDING_TO_SPEC, new Object[] {StringUtils.escapeForHTML(sub_inode.getPath())});
			ret += this.addSubSpec(sub_inode);
		}
		return ret;
	}

	/**
	 * addSubSpec - adds all children of the node, with their subtrees, to the current spec
	 */
	private String addSubSpec(IMutableNode sub_inode) throws AustinException {
		String ret = "";

		// A null children list is treated like a leaf, and nothing more is added below it.
		ArrayList<IMutableNode> subinodes = sub_inode.getChildrenList();
		if (subinodes != null) {
			int csize = subinodes.size();
			for (int i = 0; i < csize; i++) {
				IMutableNode subinode = subinodes.get(i);
				ret += this.addSubNode(subinode);
			}
		}
		return ret;
	}

	/**
	 * Creates a child in one of two modes, chosen by sub_spec_id. With an id, the children of that
	 * spec's root are copied into this spec. Without one, an empty attribute node is created under
	 * node_path with the posted name.
	 */
	public String addChildNode(HttpServletRequest request) throws AustinException {
		String nodename = StringUtils.checkString(request.getParameter("node_attr_value"), "");
		String nodepath = StringUtils.checkString(request.getParameter("node_path"), "");

		// For example, node_path "Spec1/Group" and name "Color" give newpath "Spec1/Group/Color".
		// This is also the path used for the duplicate check.
		String newpath = nodepath + '/' + nodename;
		// -1 is the default handed to checkInt, and it selects the plain-child branch.
		int sub_spec_id = StringUtils.checkInt(request.getParameter("sub_spec_id"), -1);
		IMutableSpec spec = getSpec();
		String ret;
		AustinContext ctx = AustinContext.getCurrentContext();
		
		if (sub_spec_id != -1) {
			// New node should be added as a copy of a subspec;
			// Check for valid locales
			ret = "";
			try {
				IMutableSpec subspec = ctx.getCatalogMgr().getMutableSpecById(sub_spec_id);
				Set mySpecLocales = spec.getLocales();
				Set subspecLocales = subspec.getLocales();
				// The locale sets must be exactly equal. For example, a spec with {en_US} cannot
				// take a subspec with {en_US, fr_FR}, and nothing is added.
				if (!mySpecLocales.equals(subspecLocales))
					return UtilBean.showError(ctx.getMessage(ResourceList.ELEMENT_ERROR_CANNOT_ADD_SUBSPEC_INFORMATION_MISMATCH));
				
				// The subspec's root itself is not copied; only its children and their subtrees
				// are copied, through addSubSpec into this view's spec.
				ret = this.addSubSpec((IMutableNode)subspec.getRootNode());
			} catch (AustinException ae) {
				// If the lookup or the copy throws, ret is still "" because the assignment never
				// finished, so only this error message is shown, inside a result block.
				ret += ctx.getMessage(ResourceList.ELEMENT_ERROR_ADDING_NODES_TO_SPEC);
			}
			return UtilBean.showResult(ret);
		} else {
			
			// The duplicate check comes before name validation, so an existing path is reported
			// even when the name would also be invalid.
			if (spec.getINode(newpath) != null)
				return UtilBean.showError(ctx.getMessage(ResourceList.ELEMENT_ERROR_CANNOT_CREATE_DUPLICATE_NAME_NODE));
			
			String msg = Node.isNameValid(nodename);
			if (msg != null) {
				return UtilBean.showError(msg);
			}
			// This view's node becomes the parent. It is retyped as a grouping and, unless it is
			// the root, given TYPE_ENUM as node type, before the child is created.
			IMutableNode addnode = getINode();
			addnode.setAttributeType(BasicTypeEnum.GROUPING_ENUM);
		   if (!addnode.isRoot()) {
			   addnode.setNodeType(NodeTypeEnum.TYPE_ENUM);
		   }
			addnode = spec.newNode(newpath);
			// -1 is the id the rest of this class treats as a new node. getNodeDetail skips the
			// association buttons for it, and updateAttributes skips the used-spec checks for it.
			addnode.setId(-1);
			addnode.setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);
			return UtilBean.showResult(ctx.getMessage(ResourceList.ELEMENT_INFO_NEW_NODE_ADDED_TO_PATH, new Object[] {StringUtils.escapeForHTML(nodename), StringUtils.escapeForHTML(nodepath)}));
		}
		
	}


    /**
     * Add a node attribute.
     * @param request
     * @return String
     */
    public String addNodeAttribute(HttpServletRequest request) {
        //
        //--Get the node attribute name.
        String new_type = StringUtils.checkString(request.getParameter("node_attr_name"), "");
        //
        //--Add the node attribute to the node.
        this.getINode().resetAttribute(new_type);
        //
        //--Create result message.
        String nodeAttrDisplayName = SchemaFacetEnum.getEnumFromDbName(new_type).toString();
            // The display name comes from a SchemaFacetEnum lookup of the posted name, so the name
            // is expected to be one of the facet db names offered by getValidNodeAttrValues in the
            // detail view's drop-down.
            return UtilBean.showResult(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_INFO_ATTRIBUTE_ADDED_TO_PATH, new Object[] {StringUtils.escapeForHTML(nodeAttrDisplayName), StringUtils.escapeForHTML(this.getPath())}));
    }


    /**
      * Apply changes from the Create/Edit spec attributes form.
     * @param request
      * @return String
      * @throws AustinException
      */
    public String handleSpecAttributes(HttpServletRequest request) throws AustinException {

        // Only updateAttributes calls this, and only for the root node. The messages are returned
        // unwrapped, and the caller adds them to its own.
        String ret = "";
        String new_value = null;
        //
        //get the spec
        IMutableSpec spec = this.getSpec();
        //
        //apply the locales, then the default_locale attribute
        LocaleUtils.handleLocalesForSpec(request, spec);
        // The default locale is written after the locale list has been applied, and only when the
        // field was posted.
        String default_locale = request.getParameter("default_locale");
        if (default_locale!= null) {
            spec.setAttributeValue(SpecAttributeEnum.DEFAULT_LOCALE_ENUM.db, default_locale);
        }
        //
        //process the file type
        new_value = request.getParameter("file_type");

        String old_value = null;
        // An absent file_type leaves the attribute untouched. A message is produced only when the
        // value differs, and an old value that was never set is passed to the message as null.
        if (new_value != null) {
            old_value = spec.getAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db);
            spec.setAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db, new_value);
            if (! new_value.equals(old_value)) {
                ret += AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_INFO_ATTRIBUTE_MODIFIED_FOR_PATH, new Object[] {SpecAttributeEnum.FILE_TYPE_ENUM.toString(), SpecFileTypeEnum.getEnumFromDbName(new_value).toString(), old_value == null ? null : SpecFileTypeEnum.getEnumFromDbName(old_value).toString(), StringUtils.escapeForHTML(this.getPath())});
            }
        }
        //
        //ignore header
        new_value = request.getParameter("ignore_header");
        if ( new_value != null ) {
            old_value = spec.getAttributeValue(SpecAttributeEnum.IGNORE_HEADER_ENUM.db);
            spec.setAttributeValue(SpecAttributeEnum.IGNORE_HEADER_ENUM.db, new_value);
            // The posted text is stored as is, but it is compared as a number with default 0. For
            // example, posting "3" when "3" is stored writes it again without adding a message.
            int i = StringUtils.checkInt(new_value, 0);
            if( ! Integer.toString(i).equals(old_value)) {
                ret += AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_INFO_ATTRIBUTE_MODIFIED_FOR_PATH, new Object[] {SpecAttributeEnum.IGNORE_HEADER_ENUM.toString(), StringUtils.escapeForHTML(new_value), old_value == null ? null : StringUtils.escapeForHTML(old_value), StringUtils.escapeForHTML(this.getPath())});
            }
        }
        return ret;
      }

    /**
     * Get the ISpec for the current node.
     * 
     * @return IMutableSpec
     */
    private IMutableSpec getSpec(){
        // The cast assumes the node's spec is mutable. Every spec edit in this class goes through
        // it.
        return (IMutableSpec) this.getINode().getSpec();
    }

    /**
      * Set the node localization information
     * @param request
      * @return String
      * @throws AustinException
      */
    public String handleNodeLocalizationInformation(HttpServletRequest request) throws AustinException {

        //
        //for each locale get the associated display name parameter and apply it
        Set locales = this.getINode().getLocales();
        // For each locale, the posted field "<locale>_display_name", for example
        // "en_US_display_name", is also the attribute name. An absent field leaves the attribute
        // alone, an empty one resets it, and any other value is added.
        if ( locales != null) {
            Iterator loc_iter = locales.iterator();
            while (loc_iter.hasNext()) {
                Locale loc = (Locale) loc_iter.next();
                if ( loc != null ) {
                    String param = loc.toString() + "_display_name";
                    String display_name = request.getParameter(param);
                    if (display_name != null) {
                        if (StringUtils.isEmpty(display_name)) {
                            this.getINode().resetAttribute(param);
                        }
                        else {
                            this.getINode().addToAttributeValues(param, display_name);
                        }

                    }
                }
            }
        }
        // Always returns null. updateAttributes ignores the return value.
        return null;

    }
    

    /**
     * Deals with the modification of the node properties and attributes
     * 
     * @param request
     * @return status message
     * @throws AustinException 
     */
    public String updateAttributes(HttpServletRequest request) throws AustinException
    {
        // Applies the detail form. First the spec attributes (root only), then a rename, then each
        // existing attribute in sorted order, then notices about missing companion facets, then
        // the localized display names. Validation failures return at once with only their own
        // message, except the number-enumeration check, which keeps the messages gathered so far.
        String ret = "";
        String doit = StringUtils.checkString(request.getParameter("doit"), "");
        
        // These values carry state between loop iterations. Changing CURRENCY sets the currency's
        // default fraction digits as defaultPrecision, and the later PRECISION iteration writes
        // that value in place of the posted one.
        boolean isCurrencySymbolChanged = false;
        boolean isDefaultCurrencyPrecisionChanged = false;
        String changedCurrencySymbol = "";
	String defaultPrecision="2";
        

        // Spec-level fields are handled only when the node is the root, and their messages come
        // first.
        if (isRoot())
        {
            // Call to handle all of the fields for the Spec
            ret += handleSpecAttributes(request);
        }

        // READ DEFINITION ATTRIBUTES
        HashMap hmNodeAttr = getINode().getAttributes();
        
        // Set when TYPE changes. The companion-facet notices after the loop are produced only in
        // that case.
        boolean typeChanged = false;
        
        // See if we are changing the name
        String newNodeName = request.getParameter("_FIELD_name");
        AustinContext currentContext = AustinContext.getCurrentContext();
        // check if data was actually entered in the name field
        if ((newNodeName != null) && (!"".equals(newNodeName)))
        {
            // An empty or missing name means no rename. An unchanged name also does nothing.
            IMutableNode node = getINode();
            // check if the new name is the same as the old name
            if (!node.getName().equals(newNodeName))
            {
                // Store old name for potential error message
                String oldName = node.getName();
                // An invalid name is thrown and caught right here. The message shows both names
                // and the reason, and the rest of the attributes are still processed.
                try
                {
                    // check if the new name is valid or not.
                    String msg = Node.isNameValid(newNodeName);
                    if (msg != null)
                        throw new AustinException(msg);
                    // set the new name.
                    node.setName(newNodeName);
            
            ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_NAME_MODIFIED, new Object[]
            { StringUtils.escapeForHTML(newNodeName), StringUtils.escapeForHTML(oldName) });
                }
                catch (AustinException e)
                {
                    errorOccurred = true;
                    ret += currentContext.getMessage(ResourceList.ELEMENT_ERROR_FAILED_TO_RENAME, new Object[]
                    { StringUtils.escapeForHTML(newNodeName), StringUtils.escapeForHTML(oldName) }) + "<BR>" + e.getMessage() + "<BR>";
                }
            }
        }
        
        // Check that the precision and fraction digits fields are numeric
        int precision = 0;
    // The posted precision wins, and the node's current precision is used when none is posted. The
    // value is used to check number-enumeration values and to parse default values. Non-numeric
    // text stops the whole update before any attribute is written.
    String requestPrecision = request.getParameter("_FIELD_PRECISION");
        try
        {
             // check if the precision field is numeric.

        if ( !StringUtils.isEmpty(requestPrecision) )
        {
            precision = Integer.parseInt(requestPrecision);
        }
        else
                precision = getINode().getPrecision();        	
        }  
        catch( java.lang.NumberFormatException e )
        {
             return UtilBean.showResult(currentContext.getMessage(ResourceList.ELEMENT_INFO_NUMBER_PRECISION_TYPE_RANGE_ERROR));
        }
    	int fractiondigits = 0;

    	// Same rule as precision. This value is used only when parsing the default of a NUMBER
    	// node that has both total and fraction digits.
    	String requestFractionDigits = request.getParameter("_FIELD_FRACTION_DIGITS");

    	try
    	{


    		if( !StringUtils.isEmpty(requestFractionDigits) )
    		{
    			fractiondigits = Integer.parseInt(requestFractionDigits);
    		}
    		else
    			fractiondigits  = getINode().getFractionDigits();  

    	}
    	catch( java.lang.NumberFormatException e )
    	{
    		return UtilBean.showResult(currentContext.getMessage(ResourceList.ELEMENT_INFO_FRACTION_DIGITS_TYPE_RANGE_ERROR));
    	}

        // Loop on the attributes and set them on the node
        String[] aAttribNames = (String[]) hmNodeAttr.keySet().toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
        
        // Sorting makes the order fixed, and it puts CURRENCY before PRECISION, which the
        // currency-to-precision handover above depends on.
        Arrays.sort(aAttribNames);
        
        for (int i=0; i< aAttribNames.length; i++)
        {
            String sAttribName = aAttribNames[i];
            // Cleanup various attribs on request string to make sure 
            // we have right values
            String sAttribNameString = null;
            // Null for names outside SchemaFacetEnum. In that case the raw name is used as the
            // display name.
            SchemaFacetEnum sfe = SchemaFacetEnum.getEnumFromDbName(sAttribName);
            Collection ctemp = (Collection)hmNodeAttr.get(sAttribName);  
            HashSet origValueSet = ctemp != null ? new HashSet(ctemp) : new HashSet();
            
            if (!StringUtils.isEmpty(sAttribName))
            {
                if (sfe != null)
                    sAttribNameString = sfe.toString();                
                else    
                    sAttribNameString = sAttribName;
            }    
            
            String oldValue = "";
            
            // check if enumerated value exceed the values precision.
            if((sfe != null) && (sfe.num == SchemaFacetEnum.NUMBER_ENUMERATION))
            {
                int ienumprecision;
                ArrayList attributeValues = getINode().getAttributeValues(sAttribName);
                int size = attributeValues.size();
                for(int enumNo=0;enumNo<size;enumNo++)
                {                   
                    ienumprecision = NumberUtils.getPrecision(((String)attributeValues.get(enumNo)));
                    if(ienumprecision > precision)
                    {
                         errorOccurred = true;
                         ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_ERROR_NUM_ENUM_PRECISION, new Object[]
                         { Integer.toString(precision) });    
                         return StringUtils.isEmpty(ret) ? "" : UtilBean.showResult(ret);
                    }
                }
            }
            // The same "_FIELD_" prefix that getNodeDetail gives the attribute controls.
            String fieldName = "_FIELD_" + sAttribName;
            String value = request.getParameter(fieldName);
            // The currency keeps only its first three characters. An empty or missing value
            // becomes the marker "NONE", so that it gets past the emptiness check below and is
            // then written as "".
            if(sAttribName.equals("CURRENCY"))
            {
            	if((!"".equals(value))&&(value != null))
            	{
            		String temValue;
            		temValue=value;
            		value=temValue.substring(0,3);
            	}
            	else
            	{
            		value="NONE";
            	}
            }

            // Set default value if empty for certain attributes
            if((sAttribName.equals("DATEONLY")||sAttribName.equals("SINGLE_LINE_STRING")) && ("".equals(value) || value==null)) {
            	value="FALSE";
            }
            if((sAttribName.equals("TOTAL_DIGITS")) && ("".equals(value) || value==null)) {
            	value="30";
            }
            if((sAttribName.equals("MIN_EXCLUSIVE")) && ("".equals(value) || value==null)) {
            	value="0";
            }
            if((sAttribName.equals("MIN_INCLUSIVE")) && ("".equals(value) || value==null)) {
            	value="0";
            }
            if((sAttribName.equals("MAX_EXCLUSIVE")) && ("".equals(value) || value==null)) {
            	value="0";
            }
            if((sAttribName.equals("MAX_INCLUSIVE")) && ("".equals(value) || value==null)) {
            	value="0";
            }

            // If the value cannot be determined, don't write it.
            if (!StringUtils.isEmpty(value))
            {   
            if( sAttribName.equals("CURRENCY") && "NONE".equals(value))
            {
            	value="";
            }    
            // While removing a node, a TYPE value of grouping is skipped, so the node keeps its
            // current type.
            if ("rem_node".equals(doit) && SchemaFacetEnum.TYPE_ENUM.db.equals(sAttribName)
                && BasicTypeEnum.GROUPING_ENUM.db.equals(value)) {
                // don't change the type when removing a node and resetting it to Grouping
                continue;
            }
            // Saved before any write. It is used in the change message and to roll back when
            // validation fails.
            oldValue = getINode().getAttributeValue(sAttribName);
            
                        
            if ("rem_node".equals(doit) && SchemaFacetEnum.TYPE_ENUM.db.equals(sAttribName)
                && BasicTypeEnum.GROUPING_ENUM.db.equals(value)) {
                // don't change a string type when removing a node and resetting it to Grouping
                if ("rem_node".equals(doit) && SchemaFacetEnum.TYPE_ENUM.db.equals(sAttribName)
                    && BasicTypeEnum.GROUPING_ENUM.db.equals(value)
                    && BasicTypeEnum.STRING_ENUM.db.equals(oldValue))
                    continue;
            }
            
              // validate the input values.
        boolean changed = false;
                 // Currency branch. The code is looked for inside the company's currency string;
                 // if it is missing, a warning is added but the value is still written. "" matches
                 // any string, so clearing the currency never warns.
                 if(SchemaFacetEnum.CURRENCY_ENUM.num == sfe.num)
                 {
              String strSymbolvalue = LocaleUtils.getStrCompanyCurrency();
              if(strSymbolvalue.indexOf(value) == -1)
              {
                     ret +=currentContext.getMessage(ResourceList.ELEMENT_INFO_CURRENCY_ERROR, new Object[]
                     { value });
              }
              
              if(oldValue == null)
             	oldValue ="";
              // The write happens only when the value differs. The following if(changed) is not
              // nested under it, but changed stays false when nothing was written.
              if(!oldValue.equals(value))
             		changed = getINode().addToAttributeValues(sAttribName, value);
             		if(changed)
             		{
                  if (!"".equals(value)) {
                   // Currency.getInstance takes an ISO 4217 code, and its default fraction digits
                   // become the new precision. For example, USD gives "2" and JPY gives "0".
                   Currency currency = Currency.getInstance(value);
                   if (currency != null)
                      defaultPrecision = Integer.toString(currency.getDefaultFractionDigits());  
            }
                isCurrencySymbolChanged=true;
               changedCurrencySymbol = value;
             		}
                 }
           else if(SchemaFacetEnum.DEFAULT_VALUE_ENUM.num == sfe.num)
                 {                    
              // Numeric defaults are parsed from the user's locale, and the toString of the parsed
              // result is stored, not the text as typed. Any failure restores the old value and
              // returns an input-type error.
              try
              {
                       String _value = "";
                       if((m_node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM) || (m_node.getBasicType() == BasicTypeEnum.NUMBER_ENUMERATION_ENUM))
                       {
                         _value = (NumberGlobalizationHelper.parseLocalizedNumberString(value, precision, currentContext.getLocaleContext().getLocale()))
                              .toString();
                       }
                       else if(m_node.getBasicType() == BasicTypeEnum.NUMBER_ENUM)
                       {
                            // A NUMBER node with both total and fraction digits uses the fraction
                            // digits as its scale, otherwise the precision. getNodeDetail makes
                            // the same choice when it formats the value for display.
                            if((m_node.hasTotalDigits()) && (m_node.hasFractionDigits()))
              {
                                _value = (NumberGlobalizationHelper.parseLocalizedNumberString(value, fractiondigits,
                                                                        currentContext.getLocaleContext().getLocale()))
                                         .toString();
              }
              else
              {
                                _value = (NumberGlobalizationHelper.parseLocalizedNumberString(value, precision,
                                                                        currentContext.getLocaleContext().getLocale()))
                                         .toString();
              }
                       }
                       else if(m_node.getBasicType() == BasicTypeEnum.INTEGER_ENUM)
                       {
                              _value = (NumberGlobalizationHelper.parseLocalizedIntegarString(value,
                                                         currentContext.getLocaleContext().getLocale())).toString();
              }
                       else 
              {  
                          _value = value;                      
              }
                       changed = getINode().addToAttributeValues(sAttribName, _value);
              }
              catch(Exception e)
              {
                    getINode().setAttributeValue(sAttribName, oldValue);
                    return UtilBean.showResult(currentContext.getMessage(ResourceList.ELEMENT_INFO_ERROR_INPUT_TYPE, new Object[]
                    { StringUtils.escapeForHTML(sAttribNameString), StringUtils.escapeForHTML(value), StringUtils.escapeForHTML(getPath()) }));                     
              }                  
                 }
           else if(SchemaFacetEnum.PRECISION_ENUM.num == sfe.num)
                 {                     
              // Null is treated as "" on both sides, so an unset precision compares equal to an
              // empty post.
              if(oldValue == null)
                    oldValue = "";
              if(value == null)
                    value = "";
              // After a currency change in this same pass, the currency's default precision is
              // written at once and replaces the posted value, whatever the user typed.
              if(isCurrencySymbolChanged)
              {
              	isDefaultCurrencyPrecisionChanged =getINode().addToAttributeValues(sAttribName, defaultPrecision);
              	value = defaultPrecision;
              }
              if(!oldValue.equals(value))
              {
              try
              {
                    // Negative values are refused and the old value is restored. For example, "-1"
                    // returns the range error.
                    int iPrecision = Integer.parseInt(value);
                    if(iPrecision < 0)
                    {
                          getINode().setAttributeValue(sAttribName, oldValue);
                          return UtilBean.showResult(currentContext.getMessage(ResourceList.ELEMENT_INFO_NUMBER_PRECISION_TYPE_RANGE_ERROR));                         
                    }
                    // check if old Value != Empty i.e. not a fresh addNode case, validate new Precision is less than old precision.
                    else if(!"".equals(oldValue) && (iPrecision < Integer.parseInt(oldValue))&& (getINode().getId() != -1))
                    {
                         // check if the the spec is used or not.
                         MutableSpec spc = (MutableSpec)getSpec();
                         if(spc != null && spc.isUsed())
                         {
                              getINode().setAttributeValue(sAttribName, oldValue);
                              // When the reduction came from a currency change, the message names
                              // the currency and its default precision, so the user sees why the
                              // precision moved.
                              if( isDefaultCurrencyPrecisionChanged )
                              {
                              ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_DEFAULT_PRECISION_CHANGED_ERROR, new Object[]
                              { changedCurrencySymbol,defaultPrecision });
                              return UtilBean.showResult(ret);
                              }
                              else
                              {
                              return UtilBean.showResult(ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_USED_SPEC));                              
                              }                               
                         }                    
                    }
                    // With a currency change, the write already happened above, so its result is
                    // reused here instead of writing again.
                    if( isCurrencySymbolChanged )
                    {
                    changed = isDefaultCurrencyPrecisionChanged;
                    }
                    else
                    {
                    changed = getINode().addToAttributeValues(sAttribName, value);
                    }
              }
              catch(NumberFormatException e)
              {
                     // Non-numeric precision, for example "abc", restores the old value and
                     // returns the range error.
                     getINode().setAttributeValue(sAttribName, oldValue);
                     return UtilBean.showResult(currentContext.getMessage(ResourceList.ELEMENT_INFO_NUMBER_PRECISION_TYPE_RANGE_ERROR));                     
              }
              }
                 }
      else if(SchemaFacetEnum.FRACTION_DIGITS_ENUM.num == sfe.num)
      {        
        if(oldValue == null)
           oldValue = "";
        if(value == null)
           value = "";
        // Fraction digits follow the precision rules (no negatives, no reduction on a used spec)
        // without the currency handover.
        if(!oldValue.equals(value))
        {
              try
              {
                    int ifracdig = Integer.parseInt(value);
                    if(ifracdig < 0)
                    {
                          getINode().setAttributeValue(sAttribName, oldValue);
                          return UtilBean.showResult(currentContext.getMessage(ResourceList.ELEMENT_INFO_FRACTION_DIGITS_TYPE_RANGE_ERROR));                         
                    }
                    // check if old Value != Empty i.e. not a fresh addNode case, validate new fraction digits is less than old fraction digits.
                    else if(!"".equals(oldValue) && ifracdig < Integer.parseInt(oldValue) && (getINode().getId() != -1))
                    {
                         // check if the the spec is used or not.
                         MutableSpec spc = (MutableSpec)getSpec();
                         if(spc != null && spc.isUsed())
                         {
                              getINode().setAttributeValue(sAttribName, oldValue);
                              return UtilBean.showResult(ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_USED_SPEC_FRACTION));                              
                         }
                    }
                    changed = getINode().addToAttributeValues(sAttribName, value);
              }
              catch(NumberFormatException e)
              {
                     getINode().setAttributeValue(sAttribName, oldValue);
                     return UtilBean.showResult(currentContext.getMessage(ResourceList.ELEMENT_INFO_FRACTION_DIGITS_TYPE_RANGE_ERROR));                    
              }
               }
        }
           else
           {
                 // Every other facet is written as posted, with no validation.
                 changed = getINode().addToAttributeValues(sAttribName, value);
           }
            
            if (changed)
            {            
               // Only for the message: TYPE is shown by its display name, and the stored db value
               // is not changed here.
               if (SchemaFacetEnum.TYPE_ENUM.db.equals(sAttribName))
               {
                   value = BasicTypeEnum.getEnumFromDbName(value).toString(); 
            typeChanged = true;
               }
               else if(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db.equals(sAttribName))
               {
            // Lookup-table values are catalog ids. Both ids are turned into catalog names for the
            // message; an unknown new id stays as its raw text, and an unknown old id is shown as
            // "undefined".
            int id = StringUtils.checkInt(value, Checks.CATALOG_ID_DEFAULT_VALUE);
            DbContainer genLkp = GenCtgCtgCatalogTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext() ,
                     currentContext.getCompanyId() , id);
            if(genLkp!=null)
            value = genLkp.getName();
            if (oldValue != null) 
                    {
                int oldIntValue = StringUtils.checkInt(oldValue, Checks.CATALOG_ID_DEFAULT_VALUE);
                DbContainer genCtg = GenCtgCtgCatalogTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext() ,
                   currentContext.getCompanyId() , oldIntValue);
                if(genCtg == null)
                {
                    oldValue = "undefined";
                }
                else
                {
                    oldValue = genCtg.getName();
                }
            }
               }
               ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_ATTRIBUTE_MODIFIED_FOR_PATH,
                              new Object[] { StringUtils.escapeForHTML(sAttribNameString), StringUtils.escapeForHTML(value),
                                     StringUtils.escapeForHTML(oldValue), StringUtils.escapeForHTML(getPath()) });
            }
            }
        }
        // Add some checks for the attributes: 
        if (typeChanged)
        {
            // After a type change, a notice is added when the facet that type depends on is
            // missing: values for the two enumeration types, a table for lookup, and a currency
            // for currency nodes. Nothing is created here.
            if(BasicTypeEnum.NUMBER_ENUMERATION_ENUM.db.equals(getINode().getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db)))
            {
                if(getINode().getAttributeValues(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db).size() == 0)
                    ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_ADDING_ATTRIBUTE_TO_PATH, new Object[]
                    { BasicTypeEnum.NUMBER_ENUMERATION_ENUM.toString(), StringUtils.escapeForHTML(getPath()) });
            }
            if(BasicTypeEnum.STRING_ENUMERATION_ENUM.db.equals(getINode().getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db)))
            {
                if(getINode().getAttributeValues(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db).size() == 0)
                    ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_ADDING_ATTRIBUTE_TO_PATH, new Object[]
                    { BasicTypeEnum.STRING_ENUMERATION_ENUM.toString(), StringUtils.escapeForHTML(getPath()) });
            }
            if(BasicTypeEnum.LOOKUP_TABLE_ENUM.db.equals(getINode().getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db)))
            {
                if (getINode().getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db) == null)
                    ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_ADDING_ATTRIBUTE_TO_PATH, new Object[]
                    { BasicTypeEnum.LOOKUP_TABLE_ENUM.toString(), StringUtils.escapeForHTML(getPath()) });
            }
      if(BasicTypeEnum.CURRENCY_ENUM.db.equals(getINode().getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db)))
            {
                if (getINode().getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db) == null)
                    ret += currentContext.getMessage(ResourceList.ELEMENT_INFO_ADDING_ATTRIBUTE_TO_PATH, new Object[]
                    { BasicTypeEnum.CURRENCY_ENUM.toString(), StringUtils.escapeForHTML(getPath()) });
            }
        }
        
        // Display names per locale apply only to localized specs. The helper's null return is
        // ignored.
        if (getINode().getSpec().isLocalized())
        {
        	handleNodeLocalizationInformation (request);
        }
        
        // An empty string tells the caller there is nothing to report. Otherwise the messages go
        // into a single result block.
        if (StringUtils.isEmpty(ret))
            return "";
        else
            return UtilBean.showResult(ret);
    }
    /** The sub menu with which we are working. */
    protected int subMenu;

    public String removeNode( IMutableNode node ) throws AustinException
    {      
        // Wraps whatever _removeNode reports, refusal or success, in a result block.
        return (UtilBean.showResult( _removeNode( node ) ) );
    }
    
    /**
     * A null node gives "". A node whose id appears as a PATH_ATTRIBUTE value is refused and kept;
     * otherwise the spec removes it by path.
     */
    protected String _removeNode( IMutableNode node ) throws AustinException
    {
        
        // Nodes that are used as path attributes are not deleted
        String              output   = "";
        
        if ( node != null ) {
            int                 nodeID = node.getId();
            IMutableSpec        spec   = (IMutableSpec)node.getSpec();
            
            // The id is matched as text against cta_value, because the value column is compared
            // with a quoted string.
            String sql =  "select cta_value from cta where cta_name='PATH_ATTRIBUTE' and cta_value='" + nodeID + "'";
            String []           results             = (String[])ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql).execute(String1DProcessor.inst());
            
            if (results.length > 0){
                // This refusal is fixed English text, not a resource message, so it is not
                // localized.
                output = "Cannot delete " + node.getPath() + " as it is associated as a path attribute.";
            }
            else {
                spec.removeNode(node.getPath());
                output = AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_INFO_REMOVED_THE_NODE) + StringUtils.escapeForHTML(node.getPath()) + "<br>" + "";
            }
        }
        return output;
    }
    
    /**
     * Builds the add-child form: a required name field, a button that runs the form's client
     * validation and then add_new_node with the escaped path, and, for some spec types, a popup
     * for picking a subspec. addChildNode reads the result.
     */
    public String getAddNode(HttpServletRequest request)
    {
        AustinContext   context = AustinContext.getCurrentContext();
        String []   headings={" "+context.getMessage(ResourceList.COMMON_INFO_ACG_NAME),
                " "+context.getMessage(ResourceList.CONTENT_INFO_CATALOG_ACTION)};
        String caption = context.getMessage(ResourceList.ELEMENT_INFO_ADD_ATTRIBUTE, new Object[] { StringUtils.escapeForHTML(getINode().getName())});
        TableBean attributes_table=new TableBean(request,subMenu,caption,headings.length, null, null, null);

        Form form=new Form("node_action_form");
        // name for add-node item chosen by the user
        InputCtrl add_node=new TextInputCtrl("node_attr_value","",50);
        form.addCtrl(add_node);
        add_node.addValidator(new RequiredValidator(add_node, context.getMessage(ResourceList.ELEMENT_INFO_FIELD_MUST_HAVE_VALUE)));
        // The character list in the message is what the user sees. The third argument is the set
        // that StringValidator checks against.
        add_node.addValidator(new StringValidator(add_node, context.getMessage(ResourceList.COMMON_ERROR_INVALID_NAME, new String[] { context.getMessage(ResourceList.WORKFLOW_INFO_NODE), "[]{}:\\/\"'#@<>,*|" }), "[]{}:\\/\"'#@<>,*|\\\\"));
        
        InputCtrl deref_popup = null; 
        try
        {
            // The path is entity-escaped and then URL-encoded into the popup's query string, using
            // the charset in Const.CHARSET_VALUE.
            deref_popup = new PopUpInputCtrl("?nodepath="+URLEncoder.encode( StringUtils.escapeWithEntities( getPath() ), Const.CHARSET_VALUE),"x",100);
        }
        catch ( UnsupportedEncodingException e )
        {
            e.printStackTrace();
        }
        ((PopUpInputCtrl)deref_popup).setSizes(400,400,50,50,true,true);
        form.addCtrl(deref_popup);
        
        String []row={"<input type=hidden name'node_attr_name' value='new_node_name'>\n"+add_node.toString()," "};
        SpecTypeEnum  ste;
        
        ste = this.getINode().getSpec().getSpecType();

        row[1]=UtilBean.getSubmitButtonJS(context.getImage(8438),"",-1,-1,"absmiddle",
                "onclick='if ("+form.getJSCheckFunction()+") { add_new_node(\""+StringUtils.escapeForHTMLNoPreserve( getPath() )+"\") }; return false;'",false,null);
            
        // The subspec picker is offered only for spec types other than the five listed, and only
        // when the enable_subspecs setting is exactly "yes".
        if ((SpecTypeEnum.SUB_SPEC_ENUM != ste) && (SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM != ste) && (SpecTypeEnum.LKP_SPEC_ENUM != ste) && (SpecTypeEnum.MKT_SPEC_ENUM != ste) && (SpecTypeEnum.FILE_SPEC_ENUM != ste) && "yes".equals(Configuration.getValue("enable_subspecs"))) {
            row[1]+=((PopUpInputCtrl)deref_popup).toString(context.getImage(8439).toString(-1,-1,"absmiddle"));
        }

        attributes_table.addRow(row);
        StringBuffer script = new StringBuffer();
        script.append("<script language=\"JavaScript\">\n");
        script.append(form.getJSValidationCode());
        script.append("</script>\n");
        
        // The empty sub_spec_id field makes addChildNode use its -1 default unless something fills
        // it in. detail_node_id and detail_node_path tie the post to this node.
        return attributes_table.displayTable()+
                script.toString()           +
                "\n"                        + 
                "<input type=hidden name='sub_spec_id' value=''>"   +
                "\n"    +
                "<input type=hidden name='detail_node_id' value='"+this.getId()+"'>"   +
                "\n"    +
                "<input type=hidden name='detail_node_path' value='"+StringUtils.escapeForHTML( getPath() )+"'>" ;
    }

    /**
     * Fills a one-cell table from a MessageFormat template. In read-only mode only the
     * selected-locales list is added, as {0}. Otherwise the arguments are languages, countries,
     * three buttons, selected list, default display and hidden inputs, {0} to {7}. The order of
     * arrayList.add calls must match these placeholders.
     */
    public TableBean displayLocalizationTable(HttpServletRequest request, Form form) throws AustinException 
    {
        Set                 locale_set              = this.getINode().getLocales();
        String              selected_locales_str    = "";
        // Arrays sized from the set. Null entries are skipped, so their slots at the end stay
        // null, and i counts the filled slots.
        String[]            selectedLocalesTexts    = new String[locale_set.size()]; 
        String[]            selectedLocalesValues   = new String[locale_set.size()];
        int                 i                       = 0;
        Iterator            it                      = null;
        
        // Collect display texts and values of the node's locales
        if ( locale_set != null )
        {
            for (it = locale_set.iterator(); it.hasNext(); )
            {
                Locale  locale = (Locale)it.next();
                if ( locale != null )
                {
                    // Display text such as "French - Canada (fr_CA)". The language and country
                    // names use the JVM's default locale, not the user's.
                    selectedLocalesTexts[i] =             // Display
                    locale.getDisplayLanguage() + " - " + 
                    locale.getDisplayCountry()  +
                    " (" + locale.toString() + ")";
                    
                    selectedLocalesValues[i] = locale.toString();   // Value

                    // Comma-separated codes, for example "en_US,fr_FR". They go into the hidden
                    // selected_locales field, which the client buttons rebuild with flatten.
                    selected_locales_str += ( ( StringUtils.isEmpty( selected_locales_str ) ? "" : ",") + locale.toString() ); 
                    ++i;
                }
            }
        }
        
        // Single-column table holding the localization layout
        TableBean  table = new TableBean( request, this.subMenu, "", 1, null,
            null, "width=100%" );
        table.setType( TableBean.TABLE_INNER );

        String[]        cols = new String[1];
        AustinContext   context = AustinContext.getCurrentContext();
        StringBuilder   template_buffer = new StringBuilder();

        // MessageFormat treats single quotes in a pattern as quoting, so width='100%' is written
        // out as width=100%. Text from the resource messages becomes part of the pattern as well.
        if ( this.isReadOnly() ) {
        	template_buffer.append( "\n" );
        	template_buffer.append( "<table width='100%'>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "   <tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "       <td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "           <table width='100%'>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              <tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "                  <td>" + context.getMessage(ResourceList.ELEMENT_INFO_SELECTED_BOLD) + "</td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              </tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              <tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "                  <td>{0}</td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              </tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "           </table>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "      </td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "   </tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "</table>" );
        }
        else {
        	template_buffer.append( "\n" );
        	template_buffer.append( "<table width='100%'>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "   <tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "       <td valign=top>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "           <table width='100%'>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              <tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "                  <td>" + context.getMessage(ResourceList.ELEMENT_INFO_LANGUAGES_BOLD) + "</td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "                  <td>" + context.getMessage(ResourceList.ELEMENT_INFO_COUNTRIES_BOLD) + "</td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              </tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              <tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "                  <td>{0}</td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "                  <td>{1}</td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              </tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "           </table>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "       </td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "       <td><center>{2}</center><br><center>{3}</center><br><center>{4}</center></td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "       <td valign=top>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "           <table width='100%' border=\"0\" cellspacing=\"0\" cellpadding=\"0\">" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              <tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "                  <td>" + context.getMessage(ResourceList.ELEMENT_INFO_SELECTED_BOLD) + "</td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              </tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              <tr>" );
        	template_buffer.append( "\n" );	        
        	template_buffer.append( "                  <td><center>{5}</center><br>" + context.getMessage(ResourceList.ELEMENT_INFO_DEFAULT_LOCALE_COLON) + "<br>{6}<br><center>{7}</center></td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "              </tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "           </table>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "      </td>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "   </tr>" );
        	template_buffer.append( "\n" );
        	template_buffer.append( "</table>" );
        }
    	
        ArrayList           arrayList = new ArrayList(8);
        SelectInputCtrl     languages;
        SelectInputCtrl     countries;
        SelectInputCtrl     selectedLocales;
        TextInputCtrl       defaultLocaleDisplay;
        String              default_locale_text;
        Locale              default_locale = null;
        
        languages = new SelectLanguageCtrl("languages");
        languages.setStyle(2);
        languages.setSorted(false);
        languages.setSize(10);
        languages.setWidth( "200 px" );
        if ( !this.isReadOnly() ) arrayList.add(languages);

        countries = new SelectCountryCtrl("countries");
        countries.setStyle(2);
        countries.setSorted(false);
        countries.setSize(10);
        countries.setWidth( "200 px" );
        if ( !this.isReadOnly() ) arrayList.add(countries);

        String  find_button;
        
        if ( !this.isReadOnly() ) {
        	// Remove button. If any locales are selected, it first clears both default-locale
        	// fields when the default is among them, then removes the selection and refreshes
        	// selected_locales. Returning false keeps the form from submitting.
        	find_button = UtilBean.getSubmitButtonJS( context.getMap( 8000 ),
        		"onclick='" +
        		"  if (anyOptionsSelected(document." + form.getName() + ".locale_selection)) " +
        		" {" +
        		"    if (valueSelected(document." + form.getName() + ".locale_selection, " +
        		"                      document." + form.getName() + ".default_locale.value)) " +
        		"    {" +
        		"       document." + form.getName() + ".default_locale_display.value = \"\"; " +
        		"       document." + form.getName() + ".default_locale.value = \"\"; " +
        		"    }" +
        		"    removeMultipleSelectedOption(document." + form.getName() + ".locale_selection); " +
        		" }" +
        		" document." + form.getName() + ".selected_locales.value = " +
        		"    flatten(document." + form.getName() + ".locale_selection, \",\"); " +
        		" return false' ",
        		false );

        	arrayList.add( find_button );
        }

        if ( !this.isReadOnly() ) {
        	// Add button. copyOptionHorizLocalization works on the language and country lists and
        	// the selection, and then selected_locales is rebuilt from the list.
        	String  find_button_enable = UtilBean.getSubmitButtonJS( context.getMap( 7998 ),
        		"onclick='" +
        		"  copyOptionHorizLocalization( " +
        		"     document." + form.getName() + ".languages, " +
        		"     document." + form.getName() + ".countries, " +
        		"     document." + form.getName() + ".locale_selection); " +
        		" document." + form.getName() + ".selected_locales.value = " +
        		"    flatten(document." + form.getName() + ".locale_selection, \",\"); " +
        		" return false' ",
        		false );

        	arrayList.add( find_button_enable );
        }


        if ( !this.isReadOnly() ) {
        	// Adds like the previous button, then takes the text and value of the currently
        	// selected option as the default locale's display and hidden value.
        	String makeDefaultButton = UtilBean.getSubmitButtonJS( context.getMap( 8755 ),
                "onclick='" +
                "  copyOptionHorizLocalization( " +
                "     document." + form.getName() + ".languages, " +
                "     document." + form.getName() + ".countries, " +
                "     document." + form.getName() + ".locale_selection); " +
                " document." + form.getName() + ".default_locale_display.value = " +
                "     document." + form.getName() + ".locale_selection.options[" +
                		"document." + form.getName() + ".locale_selection.selectedIndex].text;" +
                " document." + form.getName() + ".default_locale.value = " +
                "     document." + form.getName() + ".locale_selection.options[" +
                		"document." + form.getName() + ".locale_selection.selectedIndex].value;" +
                " document." + form.getName() + ".selected_locales.value = " +
                "    flatten(document." + form.getName() + ".locale_selection, \",\"); " +
                " return false' ",
                false );

        	arrayList.add( makeDefaultButton );
        }
        
        // Create the select box for containing the locales that the content is translated to
        
        selectedLocales = new SelectInputCtrl("locale_selection", selectedLocalesTexts, selectedLocalesValues );
        selectedLocales.setDisplayNoOptionsMessage(false);
        selectedLocales.setStyle(2);
        selectedLocales.setSorted(false);
        selectedLocales.setSize(8);
        selectedLocales.setWidth( "100%" );
        // In read-only mode the list is only shown, disabled, and it is the only control placed in
        // the template.
        selectedLocales.setDisabled( this.isReadOnly() );
        arrayList.add(selectedLocales);
        
        // The default locale comes from the spec attribute. If there is none, the display field
        // starts empty.
        default_locale_text   = StringUtils.checkString( this.getINode().getSpec().getAttributeValue( SpecAttributeEnum.DEFAULT_LOCALE_ENUM.db ), null );
        default_locale = ( default_locale_text != null ) ? LocaleUtils.getLocaleFromLocaleString( default_locale_text ) : null;
        defaultLocaleDisplay = new TextInputCtrl("default_locale_display", (default_locale != null) ? default_locale.getDisplayLanguage() + " - " + default_locale.getDisplayCountry() : "" , 40 );
        defaultLocaleDisplay.setMaxLength( 100 );
        // Not typeable: only the make-default and remove buttons change it. The required validator
        // then makes sure a default is chosen before the form passes client validation.
        defaultLocaleDisplay.setEditable(false);
        form.addCtrl( defaultLocaleDisplay );
        defaultLocaleDisplay.addValidator( new RequiredValidator( defaultLocaleDisplay, context.getMessage( ResourceList.ELEMENT_INFO_FIELD_MUST_HAVE_VALUE ) ) );
        defaultLocaleDisplay.addValidator( new StringValidator( defaultLocaleDisplay, context.getMessage( ResourceList.COMMON_ERROR_INVALID_NAME, new String[] { context.getMessage( ResourceList.ELEMENT_INFO_DEFAULT_LOCALE ), "[]{}:\\/\"'#@<>,*|" } ), "[]{}:\\/\"'#@<>,*|" ) );
        
        if ( !this.isReadOnly() ) arrayList.add( defaultLocaleDisplay );
        
        StringBuilder   inputs_buffer = new StringBuilder();
        inputs_buffer.append( "\n" );
        inputs_buffer.append( "<input name=\"default_locale\" type=\"hidden\" value=\"" + default_locale_text + "\">" );
        inputs_buffer.append( "\n" );
        inputs_buffer.append( "<input name=\"selected_locales\" type=\"hidden\" value=\"" + selected_locales_str + "\">" );
      
        // The hidden fields are added last, so they fill {7} in the editable template.
        if ( !this.isReadOnly() ) arrayList.add( inputs_buffer.toString() );
        
        // Fill the template with the controls
        cols[0] = MessageFormat.format( template_buffer.toString(), arrayList.toArray(new Object[0]) );

        // Add the layout row to the table
        table.addRow( cols );

        return table;
    }

	/**
	 * Generate form for the localzation detail of the passed in node.
	 * It will display the display name for each locale that the attribute
	 * collection is localized for.
	 * 
	 * @param request the request.
	 * @param _form the form to put the detail in.
	 * @return table bean containing the display information
	 */
	public TableBean displayNodeLocalizationDetail(HttpServletRequest request, Form _form) {
		// One row per non-null locale. Each text field is named "<locale>_display_name", which is
		// exactly what handleNodeLocalizationInformation reads back. Any exception is logged, and
		// the table is returned with the rows added so far.
		AustinContext context = AustinContext.getCurrentContext();

		TableBean table = new TableBean(request, subMenu, "", 2,
		new String[]{
			context.getMessage(ResourceList.ELEMENT_INFO_LOCALE), 
			context.getMessage(ResourceList.ELEMENT_INFO_DISPLAY_NAME)},
			null, "width=100%");
			
		
		try {
			String[] cols = new String[2];

			Set locales = getINode().getLocales();

			if (locales != null) {

				for (Iterator loc_iter = locales.iterator(); loc_iter.hasNext();) {

					Locale loc = (Locale) loc_iter.next();

					if (loc != null) {
						String display_name = StringUtils.checkString(getINode().getAttributeValue(loc.toString()+"_display_name"), "");
						TextInputCtrl ctrl_display_name = new TextInputCtrl( loc.toString()+"_display_name", display_name);
						// Read-only views still show the value, but the field cannot be edited.
						ctrl_display_name.setEditable(!isReadOnly());
						ctrl_display_name.setLength(50);
						_form.addCtrl(ctrl_display_name);

						ctrl_display_name.addValidator(new RequiredValidator(ctrl_display_name, context.getMessage(ResourceList.ELEMENT_INFO_FIELD_MUST_HAVE_VALUE)));
						ctrl_display_name.addValidator(new StringValidator( ctrl_display_name, context.getMessage(ResourceList.COMMON_ERROR_INVALID_NAME, new String[]{context.getMessage(ResourceList.ELEMENT_INFO_DISPLAY_NAME), "[]{}:\\/\"\'#@<>,*|"}), "[]{}:\\/\"\'#@<>,*|"));

						// Unlike the localization table, locale names here use the user's locale.
						cols[0] = loc.getDisplayName(context.getLocaleContext().getLocale());
						cols[1] = ctrl_display_name.toString();
						table.addRow(cols);
					}
				}
			}

		}
		catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
		}

		return table;
	}

	/**
	 * Determines the details of a spec.  These are specific
	 * to the passed in type of spec.
	 * @param tbl the table that we are adding these details to.
	 * @param request the request.
	 */
	public void _getSpecDetails(TableBean tbl, HttpServletRequest request) {
	}


	/**
	 * Returns a view table for this node if the it
	 * is a spec node.
	 * @param _form the form that we are adding this detail to.
	 * @param request the request.
	 * @return TableBean table bean containing the view information, or null if the spec details cannot be read
	 */
	public TableBean getSpecDetails(Form _form, HttpServletRequest request) {

		// Any AustinException throws away the partly built table and returns null. The subclass
		// hook _getSpecDetails adds its rows between the localized row and the localization row.
		TableBean detailTable = null;

		try {
			String[] row_2c = new String[]{"",""};

			// The localized checkbox is disabled when this view is read-only.
			String disabled = isReadOnly() ? " disabled " : " ";

			AustinContext context = AustinContext.getCurrentContext();

			String header = context.getMessage(
				ResourceList.ELEMENT_INFO_DETAILS_FOR,
				new Object[] {StringUtils.escapeForHTML(getINode().getSpec().getName())});
			detailTable =	new TableBean(request, subMenu, header, row_2c.length, null, null, null);

			SpecTypeEnum ste = getINode().getSpec().getSpecType();
		
			//Add the type of spec
			row_2c[0] = context.getMessage(ResourceList.ELEMENT_INFO_SPEC_TYPE);
			row_2c[1] = ste.toString();
			detailTable.addRow(row_2c);

			//Allow the user to set localized if this is a localizeable object
			if (getINode().getSpec().isLocalizeable()) {
				row_2c[0] = context.getMessage(ResourceList.ELEMENT_INFO_LOCALIZED);

				// The checkbox sends the opposite of the current state: a localized spec sends
				// "_unset_localized". Because of "return false", the browser never toggles it
				// itself, and processRequest applies the change to this view's node.
				row_2c[1] = "<input type=checkbox name=\"localized_"+getName()+"\""+(getINode().getSpec().isLocalized() ? " checked " : " ")+disabled+" onclick='perform_node_action(\""+(getINode().getSpec().isLocalized() ? "_unset_localized" : "_set_localized" )+"\", \""+StringUtils.escapeForHTMLNoPreserve(getPath())+"\"); return false;'>"; 

				detailTable.addRow(row_2c);
			}

			//Add any additional attributes that we need
			_getSpecDetails(detailTable, request);
			

			// add the localization information for the spec.
			if(getINode().getSpec().isLocalized()) {
				row_2c[0] = context.getMessage(ResourceList.ELEMENT_INFO_LOCALIZATION_INFORMATION);
				
				
				
				
				// Read-only views get a plain list of the spec's locales; editable views get a
				// selector bound to this form.
				if(isReadOnly()) {
				
					row_2c[1] = LocaleUtils.viewLocalesForSpec(getINode().getSpec());
					
				}
				else {
					
					row_2c[1] = LocaleUtils.selectLocalesForSpec(_form.getName(), getINode().getSpec());
			
				}
				detailTable.addRow(row_2c);
			}
		}
		catch (AustinException e) {
			detailTable = null;
		}

		return detailTable;
	}




	/**
	 * Get the detail for this node.
	 * @param request the request.
	 * @param showDeleteOption not used by this view.
	 * @return the detail contents
	 */
	public String getNodeDetail(HttpServletRequest request, boolean showDeleteOption)
	throws AustinException 
	{

		//Marks this node as processed
		m_node.setProcessed(true);

		// The processed flag is set just before, so the next toString shows this node in bold.
		boolean sharedNode = m_node.isSharedNode();

		// A shared node is owned by another spec, so the whole view switches to read-only for this
		// and every later render.
		if(sharedNode) {
		
			// A shared node cannot be modified from this detail view.
			setReadOnly();
		}
		
		//Name of the form that the detail info will be held in
		String formName = "node_action_form";

		Form _form = new Form(formName);

		// messages to show below the detail table
		String ret = "";
		
		TableBean detailTable;
		
		// The root shows spec-level details. Every other node gets the attribute table below, and
		// the messages in ret come only from that path.
		if (isRoot()) {
			detailTable = getSpecDetails(_form, request);
		}
		else {
			AustinContext context = AustinContext.getCurrentContext();

			String[] row_3c = new String[]{
				" "+context.getMessage(ResourceList.COMMON_INFO_TYPE)+" ", 
				" "+context.getMessage(ResourceList.COMMON_INFO_GENERAL_VALUE)+" ",
				" "+context.getMessage(ResourceList.CONTENT_INFO_CATALOG_ACTION)+" "
			};

			String header = context.getMessage(ResourceList.ELEMENT_INFO_DETAILS_FOR, new Object[]{StringUtils.escapeForHTML(getINode().getName())});

			detailTable = new TableBean(request, subMenu, header, row_3c.length, null, null, null);
			int length = 20;
			InputCtrl nameInputCtrl = new TextInputCtrl("_FIELD_name", getINode().getName(), length);
			_form.addCtrl(nameInputCtrl);
			
			// The name cannot be changed for read-only views, locale nodes or shared nodes.
			if(isReadOnly() || m_node.isLocaleNode() || sharedNode) {
				((TextInputCtrl) nameInputCtrl).setDisabled(true);
			}
			
			nameInputCtrl.addValidator(new RequiredValidator(nameInputCtrl, context.getMessage(ResourceList.ELEMENT_INFO_FIELD_MUST_HAVE_VALUE)));
			row_3c[0] = context.getMessage(ResourceList.COMMON_INFO_ACG_NAME);
			row_3c[1] = nameInputCtrl.toString();
			row_3c[2] = "";
			detailTable.addRow(row_3c);

			if (sharedNode) {
				// Shared nodes name the spec that owns them, so the user knows where the node can
				// be edited.
				int owningSpcId = m_node.getOwningSpecId();
				
				String name = context.getCatalogMgr().getSpecNameById(owningSpcId);
				
				row_3c[0] = context.getMessage(ResourceList.ELEMENT_INFO_OWNING_SPEC);
				row_3c[1] = "<b>" + StringUtils.escapeForHTML(name) + "</b>";
				row_3c[2] = "";
				detailTable.addRow(row_3c);
			}

			// first we build a table of the current properties.
			HashMap hmNodeAttr = m_node.getAttributes();
			// Sorted like in updateAttributes, so the rows appear in the same order as the fields
			// are processed.
			String[] aAttribNames = (String[]) hmNodeAttr.keySet().toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

			Arrays.sort(aAttribNames);

			for (int i = 0; i < aAttribNames.length; i++) {
				String sAttribName = aAttribNames[i];
				Collection ctemp = (Collection) hmNodeAttr.get(sAttribName);
				HashSet alAttribValues = null;

				// A new HashSet, so the formatting below swaps values in this local set only and
				// never in the node's collection.
				if (ctemp != null) { alAttribValues = new HashSet(ctemp); }
				else { alAttribValues = new HashSet(); }

				// display name
				String sAttribNameString = null;

				// isAttributeVisible returns false when this lookup gives null, so the sfe.num
				// uses below run only for known facets.
				SchemaFacetEnum sfe = SchemaFacetEnum.getEnumFromDbName(sAttribName);
				
				if (!StringUtils.isEmpty(sAttribName)) {
					if (sfe != null) { sAttribNameString = sfe.toString(); }
					else { sAttribNameString = sAttribName; }
				}

				// visible?
				if (isAttributeVisible(sAttribName)) { // display attribute detail

					String fieldName = null;

					// name
					fieldName = "_FIELD_" + sAttribName;
					
					row_3c[0] = sAttribNameString;

					// Numeric defaults are stored in a form independent of the user's locale and
					// are formatted here for the user's locale. INTEGER uses integer formatting;
					// NUMBER with total and fraction digits uses the fraction digits; everything
					// else uses precision. Only the first value the set yields is formatted.
					if (SchemaFacetEnum.DEFAULT_VALUE_ENUM.num == sfe.num && 
						(m_node.getBasicType() == BasicTypeEnum.NUMBER_ENUM|| m_node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM||m_node.getBasicType() == BasicTypeEnum.NUMBER_ENUMERATION_ENUM||m_node.getBasicType() == BasicTypeEnum.INTEGER_ENUM)) {
						
						/** 
						 * We got a number or currency, so we format.
						 */
						
						String val_1 = null;
						String val_2 = null;
						 
						if(alAttribValues.iterator().hasNext()) {
							val_1 = (String)alAttribValues.iterator().next();
							
							if(val_1 != null && val_1.length() > 0) {

								try {
									if(m_node.getBasicType() == BasicTypeEnum.INTEGER_ENUM) {
										val_2 = NumberGlobalizationHelper.formatIntegerToLocalizedString(new Double(val_1), context.getLocaleContext().getLocale());
									}
									else if(m_node.getBasicType() == BasicTypeEnum.NUMBER_ENUM && m_node.hasTotalDigits() && m_node.hasFractionDigits()) {
										val_2 = NumberGlobalizationHelper.formatNumberToLocalizedString(new Double(val_1), m_node.getFractionDigits(), context.getLocaleContext().getLocale());
									}
									else {								
										val_2 = NumberGlobalizationHelper.formatNumberToLocalizedString(new Double(val_1), m_node.getPrecision(), context.getLocaleContext().getLocale());
									}
									
									// The stored text is replaced by its formatted form, only in
									// the set given to the control.
									alAttribValues.remove(val_1);
									alAttribValues.add(val_2);
								}
								catch(Exception e) {
	
								    // A stored default that cannot be formatted is reported and
								    // also cleared on the node, so rendering here changes data.
								    ret += context.getMessage(ResourceList.ELEMENT_INFO_ERROR_INPUT_TYPE, new Object[]{StringUtils.escapeForHTML(sAttribNameString), StringUtils.escapeForHTML(val_1), StringUtils.escapeForHTML(getPath())});
								    getINode().setAttributeValue(sAttribName, "");
								}
							}
						}
					}

					// The control builds its own input from the facet and values. Any text
					// returned by buildInputCtrl is added to the messages shown under the table.
					NodeAttrCtrl ctrl = new NodeAttrCtrl(_form, fieldName, this, sfe, alAttribValues);

					try {
						ret += ctrl.buildInputCtrl();
					}
					catch (UnsupportedEncodingException e) {
						logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_UNSUPPORTED_ENCODING), e);
					}

					row_3c[1] = ctrl.toString();

					/*
					 * Required attributes and the locale identifier cannot be removed.
					 */
					row_3c[2] = ((isReadOnly() || sharedNode || isRequired(sAttribName) || sfe.num == SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM.num) ? "" : UtilBean.getSubmitButtonJS(context.getImage(8440),"",-1,-1,"absmiddle", "onclick='rem_node_detail(\"" + StringUtils.escapeForHTMLNoPreserve(getPath()) + "\", \"" + sAttribName + "\"); return false;'", false, null));

					/*
					 * The display name is not listed here when the spec is localized, and
					 * enumeration and lookup table attributes are not listed when the node
					 * is localized.
					 */
					if (!(getINode().getSpec().isLocalized() && SchemaFacetEnum.DISPLAY_NAME_ENUM == sfe) &&
					    	!((SchemaFacetEnum.STRING_ENUMERATION_ENUM == sfe || SchemaFacetEnum.NUMBER_ENUMERATION_ENUM == sfe || SchemaFacetEnum.LOOKUP_TABLE_ENUM == sfe) && getINode().isLocalized())) {
						detailTable.addRow(row_3c);
					}
				}
			}
			
			// add the Display Names table to the current Node Attributes table.
			if (getINode().getSpec().isLocalized() && !getINode().isLocaleNode()) {
				row_3c[0] = context.getMessage(ResourceList.ELEMENT_INFO_DISPLAY_NAME);
				
				// A table with one display-name field per locale is shown for non-leaf nodes and
				// for leaves whose parent is not localized. Otherwise only the current display
				// name is shown as text.
				if (getINode().getSpec().isLocalized() && (!getINode().isLeaf() || !getINode().getParent().isLocalized())) {
					row_3c[1] = displayNodeLocalizationDetail(request, _form).displayTable();
				} else {
					row_3c[1] = getINode().getDisplayName();
				}
				
				row_3c[2] = "";
				detailTable.addRow(row_3c);
			}

			// add the part to allow the user to associate new properties.
			if (!(isReadOnly() || sharedNode)) {
				// The add-attribute row: the drop-down is named new_node_attr_name, its options
				// come from getValidNodeAttrValues and getValidNodeAttrNames, and the button calls
				// add_node_detail with the escaped path.
				String[] tmp = new String[2];
				
				// part 1 - the dropdown of attributes that can be added
				tmp[0] = UtilBean.dropDown("new_node_attr_name", getValidNodeAttrValues(), getValidNodeAttrNames(), "", "");

				// part 2 - the button val
				tmp[1] = UtilBean.getSubmitButtonJS(context.getImage(8438), "", -1, -1, "absmiddle", "onclick='add_node_detail(\"" + StringUtils.escapeForHTMLNoPreserve(getPath()) + "\"); return false;'", false, null); 

				detailTable.addRow(tmp, new int[]{2,1});
			}
			
			/*
			 * Guard against subnode of a shared node.
			 * Otherwise, the editable node (for example attr coll), association tables buttons should be displayed.
			 */
			int nodeId = m_node.getId();
			// Association buttons are skipped for nodes with id -1, and for shared nodes that
			// isNewSubNode reports as having no current hierarchy row in this spec.
			if (nodeId != -1 && !(sharedNode && isNewSubNode(m_node.getSpec().getId(), nodeId))) {
				IMutableSpec spec = (IMutableSpec) m_node.getSpec();
				int specId = spec.getId();
				
				SpecTypeEnum specType = spec.getSpecType();
				
				String[] tmp = null;
				
				// only spec types 1, 2 and 6 get the attribute collection association
				boolean showGroupAssociation = true;
				
				// Primary and secondary specs keep showGroupAssociation set, sub-specs also get a
				// spec-association row, and all other types get neither row.
				switch (specType.num) {
				case SpecTypeEnum.PRIMARY_SPEC:
				case SpecTypeEnum.SECONDARY_SPEC:
					break;
				case SpecTypeEnum.SUB_SPEC:
					tmp = new String[] {
						context.getMessage(ResourceList.ELEMENT_INFO_SPEC_ASSOCIATION),
						new EditSubNodeSpecAssociationsWA(
						    specId, nodeId).getSubmit(true) };
					detailTable.addRow(tmp, new int[] { 2, 1 });
					break;
				default:
					showGroupAssociation = false;
				}
				
				// Grouping nodes never get the attribute-collection row, even in spec types that
				// allow it.
				if (showGroupAssociation && m_node.getBasicType() != BasicTypeEnum.GROUPING_ENUM) {
					// editable attrcoll
					tmp = new String[] {
						context.getMessage(ResourceList.ELEMENT_INFO_ATTR_COLLECTION_ASSOCIATION),
						new EditNodeGroupAssociationsWA(
						    specId, nodeId,
						    m_node.getName()).getSubmit(true) };
					detailTable.addRow(tmp, new int[] { 2, 1 });
				}
			}

			// Adds the row of flag checkboxes, such as editable and unique.
			getExtraDetailRow(detailTable);

			// warn that the link type of a mapped catalog link cannot be modified.
			if ("yes".equals(m_node.getAttributeValue(SchemaFacetEnum.LINK_TO_CATALOG_ENUM.db)) && !isReadOnly() && isLinkAttrMapped()) {
				// isLinkAttrMapped runs a query. It is the last condition, so the query runs only
				// for linked nodes in editable views.
				ret += context.getMessage(ResourceList.ELEMENT_INFO_CAN_NOT_MODIFY_LINK_TYPE, new Object[]{StringUtils.escapeForHTML(getName())});
			}
		}
		
		StringBuffer sb = new StringBuffer(); 

		sb.append("<script language=\"JavaScript\">\n");

		// define js validation code
		sb.append(_form.getJSValidationCode());

		sb.append("</script>\n");

		// Messages are placed after the hidden fields, inside a single result block.
		String Error = StringUtils.isEmpty(ret) ? "" : UtilBean.showResult(ret);
		String s = detailTable.displayTable() + sb.toString() + "\n" +

		"<input type=hidden name='node_attr_name'>" + "\n" +
		"<input type=hidden name='detail_node_id' value='" + getId() + "'>" + "\n" +
		"<input type=hidden name='detail_node_path' value='" + StringUtils.escapeForHTMLNoPreserve(getPath()) + "'>" +

		Error;
		
		return s;
	}

    /**
     * Returns true if this IS a new subnode, i.e. no current hierarchy row
     * of the spec links the node as a child.
     */
    private static boolean isNewSubNode( int specId, int nodeId ) throws AustinException {
        // Counts hierarchy rows that link this node as a child of the spec within the given
        // version bounds. A count of 0 means the node is new to the spec.
        IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
            "select count(1) from noh where noh_spec_id = " + specId + " and noh_child_node_id = " + nodeId +
            " and noh_next_version_id >= 999999999 and noh_version_id <= 999999999");
        boolean isNew = ((int[]) query.execute(Int1DProcessor.inst()))[0] == 0;

        return isNew;
    }

    /**
     * Checks if the attribute is visible.
     * @param attrName attribute name
     * @return true if attribute is visible
     */
    public boolean isAttributeVisible( String attrName ) {
        // Returns false for unknown facet names and for the facets that getExtraDetailRow shows as
        // checkboxes instead, hides MAXLENGTH on groupings, and hides structural and numeric
        // facets on locale nodes. An AustinException from the node makes the facet visible.
        try {
            SchemaFacetEnum attribute = SchemaFacetEnum.getEnumFromDbName( attrName );

            if ( attribute == null ) {
                return false;
            }
            else if ( SchemaFacetEnum.UNIQUE_ENUM == attribute
                    || SchemaFacetEnum.EDITABLE_ENUM == attribute
                    || SchemaFacetEnum.LINK_TO_CATALOG_ENUM == attribute
                    || SchemaFacetEnum.COUNTRY_CODE_ENUM == attribute
                    || SchemaFacetEnum.LANGUAGE_CODE_ENUM == attribute
                    || SchemaFacetEnum.LOCALIZED_ENUM == attribute
                    || SchemaFacetEnum.HIDDEN_ENUM == attribute
                    || SchemaFacetEnum.NON_PERSISTED_ENUM == attribute
                    || SchemaFacetEnum.CASCADE_ENUM == attribute
                    || SchemaFacetEnum.INDEXED_ENUM == attribute
                    || SchemaFacetEnum.SEQUENCE_SEQUENTIAL_ENUM == attribute ) {
                return false;
            }
            else if ( SchemaFacetEnum.MAXLENGTH_ENUM == attribute && BasicTypeEnum.GROUPING_ENUM == getINode().getBasicType() ) {
                return false;
            }
            else if ( getINode().isLocaleNode()
                    && ( SchemaFacetEnum.MAXLENGTH_ENUM == attribute
                        || SchemaFacetEnum.MINLENGTH_ENUM == attribute
                        || SchemaFacetEnum.MAX_OCCURRENCE_ENUM == attribute
                        || SchemaFacetEnum.MIN_OCCURRENCE_ENUM == attribute
                        || SchemaFacetEnum.TYPE_ENUM == attribute
                        || SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM == attribute
                        || SchemaFacetEnum.TOTAL_DIGITS_ENUM == attribute
                        || SchemaFacetEnum.FRACTION_DIGITS_ENUM == attribute
                        || SchemaFacetEnum.MAX_INCLUSIVE_ENUM == attribute
                        || SchemaFacetEnum.MAX_EXCLUSIVE_ENUM == attribute
                        || SchemaFacetEnum.MIN_INCLUSIVE_ENUM == attribute
                        || SchemaFacetEnum.MIN_EXCLUSIVE_ENUM == attribute) ) {
                return false;
            }
            else {
                return true;
            }
        }
        catch ( AustinException e ) {
            return true;
        }
    }

    /**
     * Checks if node can be deleted by User.
     *  
     * 1. read only, root, locale and primary nodes are not deletable,
     * 2. the only child of a sub node is not deletable.
     */
    public boolean canDelete() {
        // Root is checked before the parent is read, so getParent is never called on the root.
        if ( isReadOnly() || isRoot() ) {
            return false;
        }
        else if ( getINode().isLocaleNode() || isPrimary() ) {
            return false;
        }
        else {
            // The last remaining child of a sub node cannot be deleted. For example, a sub node
            // with one child gives count 1, which is less than 2, so the answer is false.
            IMutableNode parentNode = (IMutableNode) getINode().getParent();
            if ( parentNode.isSubNode() && parentNode.getChildrenCount() < 2 ) {
                return false;
            }
        }
        return true;
    }

    /**
     * Check if you can add this node to another subnode
     * 
     * You CAN ADD (return true) the node only - if it is a root, NOT read only and NOT part of the localized subtree.
     */
    public boolean canAdd() {
        // Only an editable root that is neither a locale node nor localized can take new children.
        // Any exception denies it, and toString uses the answer to decide whether to show the add
        // button.
        boolean returnFlag = true;
        try {
            if ( isReadOnly() || !isRoot() || getINode().isLocaleNode() || getINode().isLocalized() ) {
                returnFlag = false;
            }
        }
        catch ( Exception e ) {
            returnFlag = false;
        }

        return returnFlag;
    }

    /**
     * Checks if the attribute is required to be filled.
     * @param attrName attribute name
     * @return true if attribute is required
     */
    public boolean isRequired( String attrName ) {
        // Required facets lose their remove button in getNodeDetail. Five facets are required for
        // every type. Dates also require format and locale; numbers and currencies require number
        // format, precision and locale; categories require their delimiter; every other case is
        // not required.
        boolean returnFlag = false;

        SchemaFacetEnum attribute = SchemaFacetEnum.getEnumFromDbName( attrName );

        if ( SchemaFacetEnum.MIN_OCCURRENCE_ENUM == attribute || SchemaFacetEnum.MAXLENGTH_ENUM == attribute ||
                SchemaFacetEnum.MAX_OCCURRENCE_ENUM == attribute || SchemaFacetEnum.TYPE_ENUM == attribute ||
                SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM == attribute ) {
            returnFlag = true;
        }
        else if ( m_node.getBasicType() == BasicTypeEnum.DATE_ENUM ) {
            if ( SchemaFacetEnum.DATE_FORMAT == attribute.num || SchemaFacetEnum.LOCALE == attribute.num ) {
                returnFlag = true;
            }
            else {
                returnFlag = false;
            }
        }
        else if ( m_node.getBasicType() == BasicTypeEnum.NUMBER_ENUM ) {
            if ( SchemaFacetEnum.NUMBER_FORMAT == attribute.num || SchemaFacetEnum.PRECISION == attribute.num ||
                    SchemaFacetEnum.LOCALE == attribute.num ) {
                returnFlag = true;
            }
            else {
                returnFlag = false;
            }
        }
        else if ( m_node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM ) {
            if ( SchemaFacetEnum.NUMBER_FORMAT == attribute.num || SchemaFacetEnum.PRECISION == attribute.num ||
                    SchemaFacetEnum.LOCALE == attribute.num ) {
                returnFlag = true;
            }
            else {
                returnFlag = false;
            }
        }
        else if ( m_node.getBasicType() == BasicTypeEnum.CATEGORY_ENUM ) {
            if ( attribute.num == SchemaFacetEnum.CATEGORY_DELIMITER ) {
                returnFlag = true;
            }
            else {
                returnFlag = false;
            }
        }

        return returnFlag;
    }

    /**
     * This will return valid attribute current node has
     * @return array of attributes users can use
     */
    public SchemaFacetEnum[] getValidNodeAttr() {
        // The same fixed list for every node, whatever its type.
        return new SchemaFacetEnum[] {
                SchemaFacetEnum.DEFAULT_VALUE_ENUM,
                SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM,
                SchemaFacetEnum.CURRENCY_ENUM,
                SchemaFacetEnum.PRECISION_ENUM,
                SchemaFacetEnum.MINLENGTH_ENUM,
                SchemaFacetEnum.NUMBER_ENUMERATION_ENUM,
                SchemaFacetEnum.PATTERN_ENUM,
                SchemaFacetEnum.STRING_ENUMERATION_ENUM,
                SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM,
                SchemaFacetEnum.TOTAL_DIGITS_ENUM,
                SchemaFacetEnum.FRACTION_DIGITS_ENUM,
                SchemaFacetEnum.MAX_INCLUSIVE_ENUM,
                SchemaFacetEnum.MAX_EXCLUSIVE_ENUM,
                SchemaFacetEnum.MIN_INCLUSIVE_ENUM,
                SchemaFacetEnum.MIN_EXCLUSIVE_ENUM };
    }

    /**
     * This will return the names of the valid attributes current node has
     * @return String array of attribute names users can use
     */
    public String[] getValidNodeAttrNames() {
        // Built from the same array as getValidNodeAttrValues, so label i and value i of the
        // drop-down describe the same facet.
        SchemaFacetEnum[] facets = getValidNodeAttr();
        String[] names = new String[facets.length];
        for ( int i = 0; i < facets.length; i++ ) {
            names[i] = facets[i].toString();
        }
        return names;
    }

    /**
     * This will return the db values of the valid attributes current node has
     * @return String array of attribute db values users can use
     */
    public String[] getValidNodeAttrValues() {
        SchemaFacetEnum[] facets = getValidNodeAttr();
        String[] values = new String[facets.length];
        for ( int i = 0; i < facets.length; i++ ) {
            values[i] = facets[i].db;
        }
        return values;
    }

    /**
     * This will return the valid attribute types
     * @return array of basic types users can use
     */
    public BasicTypeEnum[] getValidNodeAttrType() {
        // A fixed list of nine basic types, returned in the order they are added.
        ArrayList al = new ArrayList<BasicTypeEnum>();
        al.add( BasicTypeEnum.CURRENCY_ENUM );
        al.add( BasicTypeEnum.DATE_ENUM );
        al.add( BasicTypeEnum.TIMEZONE_ENUM );
        al.add( BasicTypeEnum.FLAG_ENUM );
        al.add( BasicTypeEnum.IMAGE_URL_ENUM );
        al.add( BasicTypeEnum.INTEGER_ENUM );
        al.add( BasicTypeEnum.NUMBER_ENUM );
        al.add( BasicTypeEnum.STRING_ENUM );
        al.add( BasicTypeEnum.URL_ENUM );
        return (BasicTypeEnum[]) al.toArray( new BasicTypeEnum[] {} );
    }

	/**
	 * Builds one row of flag checkboxes in a nested table. Each checkbox sends the opposite action
	 * of its current state through perform_node_action, and returning false stops the browser from
	 * toggling it. Grouping nodes get only editable and non-persisted.
	 */
	@Override
	public void getExtraDetailRow( TableBean param )
	{
		String[] output = new String[1];
		// number of checkboxes written so far; the row is broken after the fourth
		int count = 0;
		try
		{
			output[0] = "<table cellpadding='2' cellSpacing='0'><tr>";

			// A single space used as neutral filler wherever a box is neither checked nor
			// disabled.
			final String checkedHTML = " ";
			// Read-only views and shared nodes disable every box that uses this value.
			final String disabledRegular = isReadOnly() || getINode().isSharedNode() ? " disabled " : checkedHTML;

			AustinContext context = AustinContext.getCurrentContext();
			if ( getINode().allowsEditability() )
			{
				output[0] += "<td align=\"right\" nowrap>"
						+ context.getMessage( ResourceList.ELEMENT_INFO_EDITABLE )
						+ "<input type=checkbox name=\"editable_" + StringUtils.escapeForHTMLNoPreserve( getName() ) + "\""
						+ ( getINode().isEditable() ? " checked " : checkedHTML )
						+ ( isReadOnly() || getINode().isNonPersisted() || getINode().isSharedNode() ? " disabled " : checkedHTML )
						+ " onclick='perform_node_action(\""
						+ ( getINode().isEditable() ? "unset_editable" : "_editable" )
						+ "\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";

				count++;
				if ( count == 4 )
				{
					output[0] += "</tr><tr>";
				}
			}
			if ( !getINode().getBasicType().db.equals( BasicTypeEnum.GROUPING_ENUM.db ) )
			{
				// The link action is chosen from the stored LINK_TO_CATALOG value, while the
				// checked state comes from isLink().
				boolean isLinkCatalog = "yes".equals( m_node.getAttributeValue( SchemaFacetEnum.LINK_TO_CATALOG_ENUM.db ) );
				if ( getINode().allowsUniqueness() )
				{
					output[0] += "<td align=\"right\" nowrap>"
							+ context.getMessage( ResourceList.ELEMENT_INFO_UNIQUE )
							+ "<input type=checkbox name=\"unique_" + StringUtils.escapeForHTMLNoPreserve( getName() ) + "\""
							+ ( getINode().isUnique() ? " checked " : checkedHTML ) +
							disabledRegular
							+ " onclick='perform_node_action(\""
							+ ( getINode().isUnique() ? "unset_unique" : "_unique" )
							+ "\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
					count++;
					if ( count == 4 )
					{
						output[0] += "</tr><tr>";
					}
				}

				if ( getINode().isLinkable() )
				{
					// An existing catalog mapping disables the link box even in an editable view,
					// through a query run on every render.
					output[0] += "<td align=\"right\" nowrap>"
							+ context.getMessage( ResourceList.ELEMENT_INFO_LINK )
							+ "<input type=checkbox name=\"link_to_" + StringUtils.escapeForHTMLNoPreserve( getName() ) + "\""
							+ ( getINode().isLink() ? " checked " : checkedHTML )
							+ ( isLinkAttrMapped() ? " disabled " : disabledRegular )
							+ " onclick='perform_node_action(\""
							+ ( isLinkCatalog ? "unset_link" : "set_link" )
							+ "\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
					count++;
					if ( count == 4 )
					{
						output[0] += "</tr><tr>";
					}
				}

				if ( getINode().allowsHidden() )
				{
					output[0] += "<td align=\"right\" nowrap>"
							+ context.getMessage( ResourceList.ELEMENT_INFO_HIDDEN )
							+ "<input type=checkbox name=\"hidden_" + StringUtils.escapeForHTMLNoPreserve( getName() ) + "\""
							+ ( getINode().isHidden() ? " checked " : checkedHTML ) +
							disabledRegular
							+ " onclick='perform_node_action(\""
							+ ( getINode().isHidden() ? "_unset_hidden" : "_set_hidden" )
							+ "\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
					count++;
					if ( count == 4 )
					{
						output[0] += "</tr><tr>";
					}
				}

				// The indexed box is forced checked and disabled for primary, unique and link
				// nodes and for relationship and external-content-reference types; otherwise it
				// follows isIndexed.
				String toCheck = "";

				// Existence indexing is always on if we are answering to any of these conditions.
				if ( isPrimary() || getINode().isUnique() || getINode().isLink() ||
						getINode().getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM ||
						getINode().getBasicType() == BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE_ENUM )
				{
					toCheck = " checked disabled ";
				}
				else if ( getINode().isIndexed() )
				{
					toCheck = " checked ";
				}

				if ( getINode().allowsIndexed() )
				{
					output[0] += "<td align=\"right\" nowrap>"
							+ context.getMessage( ResourceList.ELEMENT_INFO_INDEXED )
							+ "<input type=checkbox name=\"indexed_" + StringUtils.escapeForHTMLNoPreserve( getName() ) + "\""
							+ toCheck
							+ disabledRegular
							+ " onclick='perform_node_action(\""
							+ ( getINode().isIndexed() ? "_unset_indexed" : "_set_indexed" )
							+ "\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
					count++;
					if ( count == 4 )
					{
						output[0] += "</tr><tr>";
					}
				}
			}

			if ( getINode().allowsNonPersisted() )
			{
				output[0] += "<td align=\"right\" nowrap>"
						+ context.getMessage( ResourceList.ELEMENT_INFO_NON_PERSISTENT )
						+ "<input type=checkbox name=\"non_persisted_" + StringUtils.escapeForHTMLNoPreserve( getName() ) + "\""
						+ ( getINode().isNonPersisted() ? " checked " : checkedHTML )
						+ disabledRegular
						+ " onclick='perform_node_action(\""
						+ ( getINode().isNonPersisted() ? "_unset_non_persisted" : "_set_non_persisted" )
						+ "\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
				count++;
				if ( count == 4 )
				{
					output[0] += "</tr><tr>";
				}
			}

			if ( !getINode().getBasicType().db.equals( BasicTypeEnum.GROUPING_ENUM.db ) )
			{
				if ( getINode().isLocalizeable() )
				{
					output[0] += "<td align=\"right\" nowrap>"
							+ context.getMessage( ResourceList.ELEMENT_INFO_LOCALIZED )
							+ "<input type=checkbox name=\"localized_" + StringUtils.escapeForHTMLNoPreserve( getName() ) + "\""
							+ ( getINode().isLocalized() ? " checked " : checkedHTML )
							+ disabledRegular
							+ " onclick='perform_node_action(\""
							+ ( getINode().isLocalized() ? "_unset_localized" : "_set_localized" )
							+ "\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
					count++;
					if ( count == 4 )
					{
						output[0] += "</tr><tr>";
					}

				}

				if ( getINode().allowsCascade() )
				{
					output[0] += "<td align=\"right\" nowrap>"
							+ context.getMessage( ResourceList.ELEMENT_INFO_CASCADE_ATTRIBUTES )
							+ "<input type=checkbox name=\"cascade_" + StringUtils.escapeForHTMLNoPreserve( getName() ) + "\""
							+ ( getINode().isCascade() ? " checked " : checkedHTML )
							+ disabledRegular
							+ " onclick='perform_node_action(\""
							+ ( getINode().isCascade() ? "_unset_cascade" : "_set_cascade" )
							+ "\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
					count++;
					if ( count == 4 )
					{
						output[0] += "</tr><tr>";
					}

				}
			}

			output[0] += "</tr></table>";
			// The row spans three columns so it fills the full width of the three-column detail
			// table.
			param.addRow( output, new String[] { "colspan=3" } );
		}
		catch ( AustinException e )
		{
			// Because addRow is the last step in the try, a failure adds no row at all. It is only
			// logged.
			logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_GENERIC_EXCEPTION ), e );
		}
	}

	/**
	 * This determines what will be sent to the client when it renders as HTML
	 *
	 * @return HTML for what is displayed in the tree (icon, add, remove,
	 * details, etc)
	 */
	@Override
	public String toString()
	{
		// Builds the tree entry: move buttons, the detail link, the name, then add and remove
		// buttons. All of them call perform_node_action with an action name and the escaped path.
		String output = "";
		AustinContext context = AustinContext.getCurrentContext();

		if ( isRoot() == false )
		{
			// Move buttons appear only for non-root nodes in editable views that are not locale
			// nodes.
			if ( !isReadOnly() && !getINode().isLocaleNode() )
			{
				output += UtilBean.getSubmitButtonJS( context.getImage( 8466 ), "", -1, -1, "absmiddle",
																						 "onclick='perform_node_action(\"downnode\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'",
																						 false, null ) + "\n";
				output += UtilBean.getSubmitButtonJS( context.getImage( 8467 ), "", -1, -1, "absmiddle",
																						 "onclick='perform_node_action(\"upnode\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'",
																						 false, null ) + "\n";
			}
		}
		output += "<a href='' onclick='perform_node_action(\"detail\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false'> ";


		String display_name = getName();

		if( getINode().isLocaleNode() ) {
			// Locale nodes are labelled with their locale's name in the user's language instead of
			// the node name.
			display_name = getINode().getLocale().getDisplayName( context.getLocaleContext().getLocale() );
		}

		// The node is bold only when getNodeDetail ran since the last render.
		if ( m_node.getProcessed() == true )
		{
			output += "<b>" + StringUtils.escapeForHTML( display_name ) + "</b></a> ";
		}
		else
		{
			output += StringUtils.escapeForHTML( display_name ) + "</a> ";
		}
		// Cleared after reading, so the highlight lasts for one render.
		m_node.setProcessed( false );

		if ( canAdd() )
		{
			output += UtilBean.getSubmitButtonJS( context.getImage( 8438 ), "", -1, -1, "absmiddle",
																						 "onclick='perform_node_action(\"add_node\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'",
																						 false, null ) + "\n";

		}

		if ( canDelete() )
		{
			output += UtilBean.getSubmitButtonJS( context.getImage( 8440 ), "", -1, -1, "absmiddle",
																						 "onclick='perform_node_action(\"rem_node\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'",
																						 false, null ) + "\n";
		}

		return output;
	}

	/**
	 * Offers a primary-key checkbox only for candidate nodes in editable views, and only while
	 * Checks.isSpecIdValid rejects the spec's id. A click always sends "_primary", and
	 * processRequest records this node's path as the spec's primary key.
	 */
	public String extraString() {
		String output = "";

		boolean _primary_key_candidate = getINode().isPrimaryKeyCandidate();
		if ( _primary_key_candidate && !isReadOnly()) {
			boolean allowSetPrimary = !Checks.isSpecIdValid( getINode().getSpec().getId() );
			if ( allowSetPrimary )  {
				output = "<input type=checkbox name=\"pri_" + StringUtils.escapeForHTMLNoPreserve( getName() ) + "\"  "
					+ (this.isPrimary() ? "checked " : " ")
					+ " onclick='perform_node_action(\""
					+ "_primary"
					+ "\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;' >\n";
			}
		}
		return output;
	}


	/**
	 * Adds no script for expanded nodes.
	 */
	public String getExpandedJS() {
		return "";
	}
	/**
	 * Adds no script for collapsed nodes.
	 */
	public String getCollapsedJS() {
		return "";
	}

	/**
	 * The arguments are not used. The buffer is never appended to, so the result is always "".
	 */
	public String getFormJS( HttpServletRequest req, int num_expansions, String path ) {
		String output = "";

		StringBuffer expanded_js = new StringBuffer( 100 );

		output = expanded_js.toString();

		return output;
	}
}
