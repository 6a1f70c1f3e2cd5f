package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.icu.text.DecimalFormat;
import com.ibm.icu.text.NumberFormat;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * Node object represents a node in a schema that can be modified.
 */
public class MutableNode extends Node implements IMutableNode {

	private void addCategoryDelimiter() {
		if (getAttributeValue(SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db) == null) {
			// The "/" delimiter is added only for spec type 0 and only when no delimiter is set.
			if (m_spec.getSpecType().num == 0) {
				setAttributeValue(SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db, "/");
			}
		}
	}

	private void addNumberPrecision() {
		// Precision defaults to 2 for every spec type except 3, and an existing value is kept.
		if (getAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db) == null &&
				m_spec.getSpecType().num != 3) {
			setAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db, Integer.toString(2));
		}
	}

	private void addFractionDigits() {
		if (getAttributeValue(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db) == null &&
				m_spec.getSpecType().num != 3) {
			setAttributeValue(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db, Integer.toString(2));
		}
	}
	
	private void addDefaultCurrencyPrecision() {
		String sCurrency = getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db);
		if (sCurrency == null || "".equals(sCurrency)) {
			setAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db, Integer.toString(2));
		} else {
			// Currency.getInstance throws IllegalArgumentException for a code it does not know
			// instead of returning null, so a bad currency attribute escapes this method.
			Currency cur = Currency.getInstance(sCurrency);
			if (cur != null) {
				// The precision follows the currency's default fraction digits, so "USD" gives 2
				// and "JPY" gives 0; this overwrites any precision already set, unlike
				// addNumberPrecision.
				setAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db, Integer.toString(cur.getDefaultFractionDigits()));
			}
		}		
	}

	private void addDateFormat() {

		if (getAttributeValue(SchemaFacetEnum.DATE_FORMAT_ENUM.db) == null &&
				(m_spec.getSpecType().num == 0 
						|| m_spec.getSpecType().num == 3)) {
			
			// The user's date-time output format is used, falling back to "dd-MM-yyyy HH:mm:ss"
			// when checkString gives no value.
			String dateFormatString = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext()
					.getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, 
					"DEFAULT_INSTANCE"),
					"dd-MM-yyyy HH:mm:ss");
			
			setAttributeValue(SchemaFacetEnum.DATE_FORMAT_ENUM.db, dateFormatString);
		}

	}

	private void addNumberFormat() {
		if (getAttributeValue(SchemaFacetEnum.NUMBER_FORMAT_ENUM.db) == null &&
				(m_spec.getSpecType().num == 0 || 
				m_spec.getSpecType().num == 3)){
			String strlocale = getAttributeValue(SchemaFacetEnum.LOCALE_ENUM.db);
			Locale currentLocale = null;
			// A locale attribute that checkString turns to null falls back to the context locale.
			if (StringUtils.checkString(strlocale, null) == null) {
				currentLocale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
			} else {
				currentLocale = LocaleUtils.getLocaleFromLocaleString(strlocale);
			}
				String numberFormatString = "#,##0.###";
				NumberFormat nf = DecimalFormat.getInstance(currentLocale);
				if (nf instanceof DecimalFormat) {
					((DecimalFormat)nf).setGroupingUsed(false);
					numberFormatString = ((DecimalFormat)nf).toPattern();
				}
				
				setAttributeValue(SchemaFacetEnum.NUMBER_FORMAT_ENUM.db, numberFormatString);
		}

	}

	private void addLocale() {

		if (getAttributeValue(SchemaFacetEnum.LOCALE_ENUM.db) == null &&
				(m_spec.getSpecType().num == 0 || m_spec.getSpecType().num == 3) ) {
			setAttributeValue(SchemaFacetEnum.LOCALE_ENUM.db, 
					AustinContext.getCurrentContext().getLocaleContext().getLocale().toString());
		}

	}

	/**
	 * This is a helper method for the other methods used to set attribute
	 * values. It will call the corresponding set method on the Spec object,
	 * passing in the path of the attribute whose value we want to set,
	 * relative to this node's path.
	 * 
	 * @param pathattr
	 * @param value
	 * @return boolean - the result of the spec's set call
	 * @throws AustinException  
	 */
	public boolean setAttrValueUsingRelativePathAttr(String pathattr, String value) throws AustinException {
		MutableSpec mspec = getMutableSpec();
		// The attribute path is this node's path followed directly by pathattr, with no separator
		// added, so pathattr must begin with any separator the spec expects.
		return mspec.setAttrValueUsingPathAttr(this.getPath() 
				+ pathattr, value);
	}	

	/**
	 * Set this node's locale based on the given Locale value. A null locale
	 * marks the cached locale as invalid; otherwise the cached values are reset
	 * and the variant, country, language and locale identifier attributes are added.
	 * 
	 * @param loc
	 */
	public void setLocale(Locale loc) {
		
		if (loc == null) {
			// A null locale is cached as invalid with empty codes, and no locale attributes are
			// written.
			m_cachedLocale = INode.INVALID_LOCALE;
			m_cachedVariantCode = "";
			m_cachedCountryCode = "";
			m_cachedLanguageCode = "";
		}
		else {
			// The cached values are reset to their unset markers so the next read takes them from
			// the attributes added below.
			m_cachedLocale = INode.UNSET_LOCALE;
			m_cachedVariantCode = INode.UNSET_VARIANT_CODE;
			m_cachedCountryCode = INode.UNSET_COUNTRY_CODE;
			m_cachedLanguageCode = INode.UNSET_LANGUAGE_CODE;
			try {
				addToAttributeValues(SchemaFacetEnum.VARIANT_CODE_ENUM.db, loc.getVariant());
				addToAttributeValues(SchemaFacetEnum.COUNTRY_CODE_ENUM.db, loc.getCountry());
				addToAttributeValues(SchemaFacetEnum.LANGUAGE_CODE_ENUM.db, loc.getLanguage());
				// An empty variant leaves no trailing separator, so en/US gives "en_US" and
				// en/US/POSIX gives "en_US_POSIX".
				if (loc.getVariant().equals("")) {
					addToAttributeValues(SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM.db, 
						loc.getLanguage() + "_" + loc.getCountry());
				}
				else {
					addToAttributeValues(SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM.db, 
						loc.getLanguage() + "_" + loc.getCountry() + 
							"_" + loc.getVariant());
				}
			}
			catch (Exception e) {
				// A failure while adding the attributes is only printed, so the node may be left
				// with some locale attributes and not others.
				e.printStackTrace();
			}
		}
	}	

	/**
	 * Gets a node that represents the locale attribute 
	 * 
	 * builds a new IMutableNode and sets the basic features (type, node type etc)
	 * 
	 * @param loc
	 * @return the existing or newly built locale node, or null
	 * @throws AustinException 
	 */
	private IMutableNode buildOrSetLocaleNode(Locale loc) throws AustinException {
		
		IMutableNode node = null;

		if (loc != null) {
			// An existing locale node is returned as it is; a new one is built only when none is
			// found and a locale path exists.
			IMutableNode existing_node = (IMutableNode)getLocaleNode(loc);
			if (existing_node == null) {
				String lngNode = getLocalePath(loc);
				if (lngNode != null) {
					if (this.getMutableSpec() != null) {
						IMutableSpec mspec = getMutableSpec();
						node = mspec.newNode(lngNode);
						if(node != null) {
							// build new node
							node.addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, getBasicType().db);
							node.setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);
							node.setLocale (loc);
							node.setOwningSpecId(getOwningSpecId());
							// The new node gets id -1 and takes its type, owning spec and locale
							// from this node.
							node.setId(-1);
						}
					} else {
						// A node that needs a new locale node but has no mutable spec is an error,
						// not a null result.
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_SPEC_WAS_NULL_FOR, new Object[]{this}));
					}
				}
			} else {
				node = (IMutableNode) existing_node;
			}
		}
		
		return node;
	}
	
	/**
	 * Remove a display name for existing locales. 
	 * @param locales
	 */
	public void removeDisplayNameForLocales(Set locales) {
		removeDisplayNames (locales);
	}
	
	/**
	 * Wipe out all the display names
	 */
	private void removeDisplayNames () {
		// Passing null removes every display name, not none.
		removeDisplayNames (null);
	}
	
	/**
	 * Wipe out display names for a given set of locales.  If the list 
	 * of locales passed in is null then this method will remove all of the 
	 * display names.  If there is a list, then it will remove all the display names 
	 * that are in the list
	 * @param locales
	 */
	private void removeDisplayNames (Set locales) {
		
		Iterator attrIter = null;
		Iterator removeIter = null;
		String attr_name = null;
		Locale tmp_locale = null;
		Locale displayNameLocale = null;
		boolean removeDisplayName = false;

		// Names are gathered first and removed afterwards, because removing from getAttributes()
		// while its key iterator is open would fail the iteration.
		ArrayList to_remove = new ArrayList();
		attrIter = this.getAttributes().keySet().iterator();
		while (attrIter.hasNext()) {
			attr_name = (String)attrIter.next();
			if (isAttributeDisplayName(attr_name)) {
				removeDisplayName = false;
				if (locales != null) {
					displayNameLocale = getLocaleFromDisplayName(attr_name);
					for (Iterator i = locales.iterator(); i.hasNext();) {
						tmp_locale = (Locale)i.next();

						if (tmp_locale == null)
							continue;

						// A display name whose locale cannot be read gives a null
						// displayNameLocale here, which throws once a non-null locale from the set
						// is compared.
						if (displayNameLocale.equals(tmp_locale)) {
							removeDisplayName = true;
						}
					}
				}
				else {
					// We need to remove ALL of the display names since no filter list was given.
					removeDisplayName = true;
				}
				
				if (removeDisplayName) {
					to_remove.add(attr_name);
				}
			}
		}

		removeIter = to_remove.iterator();
		while (removeIter.hasNext()) {
			attr_name = (String)removeIter.next();
			if (attr_name != null) {
				this.getAttributes().remove(attr_name);
			}
		}
	}
	
	/**
	 * Move node up in the sibling list.
	 */
	public void moveUp() {
		ArrayList siblings = getSiblingList();
		// The first node stays where it is; the list is assumed to hold at least this node.
		boolean isFirst = (siblings.get(0) == this);
		if (!isFirst) {
			shift(this,-1,siblings);
		}
	}
	
	/**
	 * Move node down in the sibling list.
	 */
	public void moveDown() {
		ArrayList siblings = getSiblingList();
		// The last node stays where it is, so moving down never goes past the end.
		boolean isLast = (this == siblings.get(siblings.size()-1));
		if (!isLast) {
			shift(this,1,siblings);
		}
	}
	
}
