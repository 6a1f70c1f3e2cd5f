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

public class NodeView implements INodeView {

	private static Logger logger;
	protected IMutableNode m_node;
	protected boolean m_expanded = false;
	protected int IMAGE;

	public String getName() {
		return getINode().getName();
	}

	/**
	 * Check if the link attribute is mapped
	 */
	public boolean isLinkAttrMapped() {

		IQuery q;
		int linkCount;
		boolean linkFlag = false;

		String query;

		AustinContext ctx = AustinContext.getCurrentContext();
		// Counts map rows for this company whose source node is this node, restricted to the
		// next-version id 999999999.
		query = " \n select count (1) from tctg_cgm_catalog_catalog_map  \n where cgm_company_id ="
				+ ctx.getCompanyId()
				+ "\n"
				+ " and cgm_src_node_id = "
				+ m_node.getId()
				+ "\n"
				+ " and cgm_next_version_id = "
				+ 999999999;

		q = new Query(query);

		// A count query returns one row, so only the first element is read.
		int[] strrr = (int[]) q.execute(Int1DProcessor.inst());
		linkCount = strrr[0];

		if (linkCount > 0) {
			linkFlag = true;
		}

		return linkFlag;

	}

	/**
	 * Returns the small icon for the node's basic type, matched by its db code. A type not listed
	 * here yields an empty string, which getImage treats as no type icon.
	 */
	public static String getAttrTypeImg(INode node) throws AustinException {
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

	/**
	 * Builds the HTML icon markup for this node from the user's display settings and the node's
	 * key, validation, calculation and shared flags.
	 */
	public String getImage() {

		String img_str = "";
		String attr_type_img = "";
		AustinContext ctx = AustinContext.getCurrentContext();
		img_str = ctx.getImageString(8443, -1, -1,
				"absmiddle");

		try {

			String isTypeIconOn = StringUtils.checkString(ctx.getSecurityContext()
					.getUserSettingValue(UserSettingEnum.SPEC_DISPLAY_TYPE_ENUM.db,
							"DEFAULT_INSTANCE"), "");
			// The setting must be exactly the string "true"; a missing value is turned into an
			// empty string, which leaves the type icon off.
			if ((isTypeIconOn.equals("true"))) {
				attr_type_img = getAttrTypeImg(this.m_node);
			}

			String isAttrClassIconOn = StringUtils.checkString(ctx.getSecurityContext()
					.getUserSettingValue(UserSettingEnum.SPEC_DISPLAY_FANCY_ENUM.db,
							"DEFAULT_INSTANCE"), "");
			if (isAttrClassIconOn.equals("true")) {

				int attrclass_flag = 0;

				// Primary is checked first and the unique flag is tested only when the node is not
				// primary, so the sum never holds both 1 and 2.
				if (isPrimary())
					attrclass_flag += 1;
				// a primary key is never also counted as unique
				else if (this.m_node.isUnique())
					attrclass_flag += 2;

				if (this.m_node.isValidated())
					attrclass_flag += 4;

				if (this.m_node.isCalculated())
					attrclass_flag += 8;

				// Bit weights: 1 primary, 2 unique, 4 validated, 8 calculated; for example a
				// validated, calculated primary key sums to 1+4+8=13. Since 1 and 2 are exclusive,
				// 3, 7, 11 and 15 cannot occur.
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
				// Sums without their own icon fall back to the plain node icon set at the start,
				// such as 0 for a plain node or 15 if both 1 and 2 were ever set.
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

			logger
					.error(
							MessageUtils
									.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
							e);
		}

		// Runs after the settings checks and the catch, so a shared node always shows the shared
		// icon in place of any class or primary icon chosen above, even when a setting lookup
		// failed.
		if (this.getINode().isSharedNode()) {
			logger.debug("Node is shared one " + this.getINode().getName());
			img_str = ctx.getImageString(8464, -1,
					-1, "absmiddle");
		}
		// The type icon, when present, comes first and is separated from the node icon by two
		// non-breaking spaces; with no type icon only the node icon is returned.
		return attr_type_img + (attr_type_img.equals("") ? "" : "&nbsp;&nbsp;")
				+ img_str;

	}

	public void setImage(int image) {
		this.IMAGE = image;
	}

	public int getId() {
		return getINode().getId();
	}

	public IMutableNode getINode() {

		return this.m_node;
	}

	/**
	 * Returns true only when hasPrimaryKey() holds and the node reports itself as the primary key.
	 * A lookup failure is logged and treated as false.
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
}
