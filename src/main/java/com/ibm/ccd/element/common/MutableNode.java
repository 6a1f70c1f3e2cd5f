/*
 * Keeps a schema node editable in memory and writes it to the node, attribute and mapping tables.
 * Facet values live in the attribute map inherited from Node, and many of them also have cached
 * fields. Setters write the map and then either set the cache or reset it and call the getter to
 * refill it. addToAttributeValues validates single-valued facets, adds companion facets when the
 * type changes and mirrors display names onto locale child nodes. Tree edits keep sibling order
 * values, the spec's path map and its removed-node record in step. validate checks and adjusts the
 * node before toDB inserts its rows.
 */
package com.ibm.ccd.element.common;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.INode;
import java.util.HashMap;
import java.util.HashSet;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.globalization.TimezoneGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.icu.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.icu.text.DecimalFormat;
import com.ibm.icu.text.NumberFormat;
import java.util.Currency;
import java.util.Iterator;
import java.util.Set;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenCtgNoaNodeAttributes;
import com.ibm.ccd.common.gendb.GenCtgNoaNodeAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgNodNode;
import com.ibm.ccd.common.gendb.GenCtgNodNodeTable;
import com.ibm.ccd.common.gendb.GenCtgNomNodeMapping;
import com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.Collection;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgNohNodeHierarchyTable;
import com.ibm.ccd.common.locale.AustinMessage;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.serialized.interfaces.ITreeNode;

/**
 * Mutable view of a Node: setters write the attribute map and, where a field caches a facet, keep
 * that cached field in step so later reads do not return a stale value.
 *
 * Node object represents a node in a schema that can be modified.
 */
public class MutableNode extends Node implements IMutableNode {

    /**
     * A new node, not yet in a spec: MutableSpec.newNode adds it to its parent and gives it its
     * name, id and type.
     */
    public MutableNode() throws AustinException {
        super();
    }

    /**
     * Builds a node from stored values. The id, the path relative to the spec, the type, the
     * attribute map and the owning spec id all go to Node unchanged, and nothing here validates
     * them.
     */
    public MutableNode(int nodeId, String relativePath, String type, HashMap nodeAttributes, int owningSpecId)
            throws AustinException {
        super(nodeId, relativePath, type, nodeAttributes, owningSpecId);
    }

    /**
     * The spec of the node, as the mutable spec that MutableNodes belong to.
     */
    public MutableSpec getMutableSpec() {
        // The cast gives null when the node has no spec yet and throws ClassCastException when the
        // spec is not a MutableSpec. setLocalized, removeChild and buildOrSetLocaleNode check for
        // null before using the result; setAttrValueUsingRelativePathAttr, delete and
        // validateLocalized do not.
        return (MutableSpec) m_spec;
    }

    public void setId(int id) {
        // insert treats an id of zero or below as not yet assigned and replaces it from the node
        // sequence. buildOrSetLocaleNode sets -1 on new locale nodes, so they get a sequence id
        // when inserted.
        m_id = id;
    }

    public void setCompanyId(int companyId) {
        // insert overwrites this with the spec's company id before writing rows, so a value set
        // here holds only until the node is saved.
        m_companyId = companyId;
    }

    public void setNodeType(NodeTypeEnum nodeType) {
        _setNodeType(nodeType);
    }

    public void setOrder(int order) {
        _setOrder(order);
    }

    public void setOwningSpecId(int owningSpecId) {
        // isSubNode compares this id with the spec's id. An id of -1, or the spec's own id, makes
        // the node a plain node. Any other id makes insert sync the node from the spec with that
        // id.
        m_owningSpecId = owningSpecId;
    }

    /**
     * Sets the TYPE facet; the companion facets of the new type are added as
     * addToAttributeValues does.
     */
    public void setAttributeType(BasicTypeEnum attrType) {
        // If the node already holds this type value, addToAttributeValues adds nothing and returns
        // false, so a repeated call does not refill the companion facets.
        addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, attrType.db);
    }

    public void setEditable(boolean editable) {
        // The cached Boolean gets the new value at once instead of an unset marker, and the map
        // holds the text yes or no. setHidden, setNonPersisted, setLink, setUnique, setCascade and
        // setIndexed write the same two places in the same order.
        m_cachedEditable = Boolean.valueOf(editable);
        setAttributeValue(SchemaFacetEnum.EDITABLE_ENUM.db, editable ? "yes" : "no");
    }

    public void setHidden(boolean hidden) {
        m_cachedHidden = Boolean.valueOf(hidden);
        setAttributeValue(SchemaFacetEnum.HIDDEN_ENUM.db, hidden ? "yes" : "no");
    }

    public void setNonPersisted(boolean nonPersisted) {
        m_cachedNonPersisted = Boolean.valueOf(nonPersisted);
        setAttributeValue(SchemaFacetEnum.NON_PERSISTED_ENUM.db, nonPersisted ? "yes" : "no");
    }

    public void setLink(boolean link) {
        m_cachedLink = Boolean.valueOf(link);
        setAttributeValue(SchemaFacetEnum.LINK_TO_CATALOG_ENUM.db, link ? "yes" : "no");
    }

    public void setUnique(boolean unique) {
        m_cachedUnique = Boolean.valueOf(unique);
        setAttributeValue(SchemaFacetEnum.UNIQUE_ENUM.db, unique ? "yes" : "no");
    }

    public void setCascade(boolean cascade) {
        m_cachedCascade = Boolean.valueOf(cascade);
        setAttributeValue(SchemaFacetEnum.CASCADE_ENUM.db, cascade ? "yes" : "no");
    }

    /**
     * Localizing a node gives it a locale node for each locale of its spec; unlocalizing it
     * removes its locale nodes.
     */
    public void setLocalized(boolean localized) {
        // The cache and the yes/no map value change before any child does. When localizing, the
        // locales come from the mutable spec, so a node with no spec only gets the flag.
        m_cached_isLocalized = Boolean.valueOf(localized);
        setAttributeValue(SchemaFacetEnum.LOCALIZED_ENUM.db, localized ? "yes" : "no");
        if (localized) {
            if (getMutableSpec() != null) {
                // Each non-null spec locale is passed to buildOrSetLocaleNode, which returns an
                // existing locale node unchanged, so calling setLocalized(true) twice creates no
                // duplicates. A newly built node takes this node's basic type. An AustinException
                // from that call propagates out of this setter.
                for (Iterator i = getMutableSpec().getLocales().iterator(); i.hasNext();) {
                    Locale loc = (Locale) i.next();
                    if (loc != null) {
                        buildOrSetLocaleNode(loc);
                    }
                }
            }
        } else {
            // Unlocalizing removes each child whose isLocaleNode is true through removeChild,
            // which also marks the child and its descendants removed in the spec. Other children,
            // and any display-name attributes on this node, stay.
            INode[] children = getChildren();
            for (int i = 0; i < children.length; i++) {
                if (children[i].isLocaleNode()) {
                    removeChild(children[i]);
                }
            }
        }
    }

    /**
     * Brings the nodes below this one in line with the localization of the spec: with a localized
     * spec every localized node gets its locale nodes, without one no node stays localized.
     */
    void propagateLocalizationInfo(boolean specLocalized) {
        INode[] children = getChildren();
        for (int i = 0; i < children.length; i++) {
            // Every child is cast to MutableNode, so a child of another class throws
            // ClassCastException. Locale nodes are skipped: they are neither reset nor descended
            // into.
            MutableNode child = (MutableNode) children[i];
            if (child.isLocaleNode()) {
                continue;
            }
            // Only children already flagged localized change. With specLocalized true they get
            // nodes for every spec locale; with false they lose their locale nodes and the flag. A
            // child that is not localized is never turned on here, yet its subtree is still walked
            // by the recursive call.
            if (child.isLocalized()) {
                child.setLocalized(specLocalized);
            }
            child.propagateLocalizationInfo(specLocalized);
        }
    }

    /**
     * Removes a child and, from the spec, the child and all its descendants.
     */
    public void removeChild(INode child) {
        // indexOf compares with equals. A node that is not in the child list is ignored, and
        // nothing is marked or unlinked.
        int pos = getChildrenList().indexOf(child);
        if (pos >= 0) {
            _removeChildByPos(pos);
            if (getMutableSpec() != null) {
                // _markRemoved records the child's descendants before the child itself. Without a
                // mutable spec, the child is only taken out of the list and unlinked from its
                // parent, and no spec records anything.
                _markRemoved(getMutableSpec(), child);
            }
            ((Node) child).m_parent = null;
        }
    }

    public void setIndexed(boolean indexed) {
        m_cachedIndexed = indexed;
        setAttributeValue(SchemaFacetEnum.INDEXED_ENUM.db, indexed ? "yes" : "no");
    }
    
    public void setAttributes(HashMap hmAttribs){
        // The given map takes the place of the attribute map as a whole. processSubNode uses this
        // to take over a sub node's attributes before it recomputes the indexed flag, the name and
        // the localized flag.
        _setAttributes(hmAttribs);
    }
    
    @Override
    public void setAttributeValues(String attr_name, HashSet attr_values){
        super.setAttributeValues(attr_name, attr_values);
    }

    @Override
    public void setAttributeValue(String attr_name, String attr_value){
        super.setAttributeValue(attr_name, attr_value);
    }
    
    public void deleteAttribute(String attr_name){
        // The key leaves the map, unlike resetAttribute, which keeps the key with a null value. No
        // cached field is cleared here, and processAttributes afterwards writes no row for the
        // name.
        getAttributes().remove(attr_name);
    }
    
    /**
     * Resets the given attribute. If it is a known schema facet, its value is set to null
     * and the matching cached value is cleared; if it is a display name, the display name
     * is reset, also on the matching locale child node when the node is localized.
     * @param attr_name name of the attribute to reset
     */
    public void resetAttribute(String attr_name) {
        // A name that matches no facet falls through to the display-name test. A name that is
        // neither a facet nor a display name is left untouched.
        SchemaFacetEnum facet = SchemaFacetEnum.getEnumFromDbName(attr_name);
        if (facet != null) { // The name is a known facet
            // The key stays in the map with a null value, so processAttributes and
            // removeDisplayNames still iterate it.
            getAttributes().put(attr_name, null);
            // reset the cached value belonging to the facet
            switch (facet.num) {
            // Each facet with a cached field gets its unset marker, so the next getter call
            // rereads the map and finds the null value.
            case SchemaFacetEnum.TYPE:
                m_cachedAttributeType = INode.UNSET_ATTR_TYPE;
                break;
            case SchemaFacetEnum.CASCADE:
                m_cachedCascade = INode.UNSET_CASCADE;
                break;
            case SchemaFacetEnum.CURRENCY:
                m_cachedCurrencySymbol = INode.UNSET_CURRENCYSYMBOL;
                break;
            case SchemaFacetEnum.DATEONLY:
                m_cachedDateOnly = INode.UNSET_DATEONLY;
                break;
            case SchemaFacetEnum.DEFAULT_VALUE:
                // Default value and default value rule exclude each other here. Resetting one
                // removes the other's key entirely with deleteAttribute, while its own key is kept
                // with a null value.
                m_cachedDefaultValue = INode.UNSET_DEFAULT_VALUE;
                // removing the default value also removes the default value rule
                deleteAttribute(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db);
                break;
            case SchemaFacetEnum.DEFAULT_VALUE_RULE:
                m_cachedDefaultValueRule = INode.UNSET_DEFAULT_VALUE_RULE;
                // removing the default value rule also removes the default value
                deleteAttribute(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
                break;
            case SchemaFacetEnum.OCCURRENCES_TO_DISPLAY:
                // -2 is the unset marker for the numeric caches, the same value
                // addToAttributeValues assigns before calling each getter again.
                m_cached_occurrences_to_display=-2;
                break;
            case SchemaFacetEnum.FRACTION_DIGITS:
                m_cachedFractionDigits=-2;
                break;
            case SchemaFacetEnum.HELP_URL:
                m_cachedHelpUrl = null;
                break;
            case SchemaFacetEnum.MAX_EXCLUSIVE:
                m_cachedMaxExclusive=-2.0;
                break;
            case SchemaFacetEnum.MAX_INCLUSIVE:
                m_cachedMaxInclusive=-2.0;
                break;
            case SchemaFacetEnum.MAXLENGTH:
                m_cachedMaxLength=-2;
                break;
            case SchemaFacetEnum.MAX_OCCURRENCE:
                m_cachedMaxOccur=-2;
                break;
            case SchemaFacetEnum.MIN_EXCLUSIVE:
                m_cachedMinExclusive=-2.0;
                break;
            case SchemaFacetEnum.MIN_INCLUSIVE:
                m_cachedMinInclusive=-2.0;
                break;
            case SchemaFacetEnum.MINLENGTH:
                m_cachedMinLength=-2;
                break;
            case SchemaFacetEnum.MIN_OCCURRENCE:
                m_cachedMinOccur=-2;
                break;
            case SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE:
                m_cachedNonPersistedAttributeRule = INode.UNSET_NON_PERSISTED_ATTRIBUTE_RULE;
                break;
            case SchemaFacetEnum.PATTERN:
                m_cachedPattern = INode.UNSET_PATTERN;
                break;
            case SchemaFacetEnum.PRECISION:
                m_cachedPrecision=-2;
                break;
            case SchemaFacetEnum.SINGLE_LINE_STRING:
                m_cachedSingleLineString = INode.UNSET_SINGLE_LINE_STRING;
                break;
            case SchemaFacetEnum.TOTAL_DIGITS:
                m_cachedTotalDigits=-2;
                break;
            case SchemaFacetEnum.VALIDATION_RULE:
                m_cachedValidationRule = INode.UNSET_VALIDATION_RULE;
                break;
            case SchemaFacetEnum.VALUE_RULE:
                m_cachedValueRule = INode.UNSET_VALUE_RULE;
                break;
            // Facets without a cached field, such as the number or string enumeration, only get
            // the null map value; addToAttributeValues relies on this when a new type has no
            // enumeration values.
            default:
                break;
            }
        } else if (this.isAttributeDisplayName(attr_name)) {
            // A display name has no facet entry. Its key is nulled and the shared display-name
            // cache is reset, whichever locale the name belongs to.
            getAttributes().put(attr_name, null);
            m_cachedDisplayName = INode.UNSET_DISPLAY_NAME;
            //If the node is localized, also reset the display name
            //on the corresponding locale child node.
            if (this.isLocalized()){
                // The locale is read back from the attribute name, and the locale child for it
                // gets the same name reset through its own resetAttribute. A missing locale node
                // is skipped.
                IMutableNode locale_node = (IMutableNode)this.getLocaleNode(Node.getLocaleFromDisplayName(attr_name));
                if (locale_node != null){
                    locale_node.resetAttribute(attr_name);
                }
            }
        }
    }
    
    public boolean addToAttributeValues(String attr_name, String attr_value) throws AustinException{
		// Passing true lets a display name on a localized node be copied to that locale's child
		// node, building the child when needed.
		return this.addToAttributeValues(attr_name, attr_value, true);
    }

    /**
     * One logger is shared by all instances. Unknown facet names, duplicate values and unparsable
     * number enumerations are reported through it rather than thrown.
     */
    private static Logger logger = Logger.getLogger(Node.class.getName());

    public boolean addToAttributeValues(String attr_name, String attr_value, boolean createChildLocaleNodes)
            throws AustinException {
        // The current values are read under the name as passed, before any renaming below. The
        // same list is later tested for duplicates and, on the multi-valued path, extended and
        // stored back.
        ArrayList values = getAttributeValues(attr_name);

        /*
         * check if the attribute value type is present in the schema facet table
         */
        if (attr_name.equals("RUNTIME_SEARCHABLE")) {
            // RUNTIME_SEARCHABLE is accepted as an alias and stored under the INDEXED facet name.
            attr_name = SchemaFacetEnum.INDEXED_ENUM.db;
        }
        SchemaFacetEnum facet = SchemaFacetEnum.getEnumFromDbName(attr_name);
        // An unknown name only logs a warning. With facet null the single-valued block is skipped,
        // and unless the name is a display name the value is appended to a list without any
        // checks.
        if (facet == null)
            logger.warn(MessageUtils.getWarnMessage(ResourceList.ELEMENT_WARN_SCHEMA_FACET_NOT_FOUND, new Object[] {
                attr_name }));

        /*
         * if the attribute is not multi valued then validate the following list of attributes
         */
        if (facet != null && isSingleValued(facet)) {
            // Only single-valued facets are checked. Each failure throws AustinException naming
            // the node, or using an empty name when it has none, and leaves the map unchanged.
            // This block always returns or throws, so the code after it sees only multi-valued or
            // unknown facets.
            if (SchemaFacetEnum.DATE_FORMAT_ENUM == facet) {
                try {
                    // The pattern is both parsed and applied to the current date, so a pattern
                    // rejected by either step fails.
                    SimpleDateFormat formatter = new SimpleDateFormat(attr_value);
                    formatter.format(new Date());
                } catch (Exception e) {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.ELEMENT_ERROR_DATA_FORMAT_FOR_NODE, new Object[] {
                            StringUtils.checkString(getName(), "") }));
                }
            }
            if (SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM == facet) {
                try {
                    // The parsed form replaces the caller's value, so the stored value and the
                    // duplicate check both use it. On failure the message quotes the value as
                    // given.
                    attr_value = TimezoneGlobalizationHelper.parseTimeZoneValue(attr_value);
                } catch (Exception e) {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.ELEMENT_ERROR_DEFAULT_TIME_ZONE_FOR_NODE, new Object[] {
                            StringUtils.checkString(getName(), ""), attr_value }));
                }
            }
            if (SchemaFacetEnum.MAXLENGTH_ENUM == facet) {
                // Empty values skip the check and are stored as they are. The AustinException for
                // a non-positive number is not a NumberFormatException, so it passes through the
                // catch. For example, 40 is accepted, 0 or -3 fails as not positive, and 4.5 or
                // abc fails as not an integer.
                if (!StringUtils.isEmpty(attr_value)) {
                    try {
                        int maxLength = Integer.parseInt(attr_value);
                        if (maxLength <= 0) {
                            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                ResourceList.ELEMENT_ERROR_MAXIMUM_LENGTH_FOR_NODE, new Object[] {
                                    StringUtils.checkString(getName(), "") }));
                        }
                    } catch (NumberFormatException nfe) {
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.ELEMENT_ERROR_MAXIMUM_LENGTH_FOR_NODE_INT, new Object[] {
                                StringUtils.checkString(getName(), "") }));
                    }
                }
            }
            // Precision may be zero. 0 and 6 pass, -1 fails as negative, and 2.5 fails as not an
            // integer; empty values are not checked.
            if (SchemaFacetEnum.PRECISION_ENUM == facet) {
                if (!StringUtils.isEmpty(attr_value)) {
                    try {
                        int precision = Integer.parseInt(attr_value);
                        if (precision < 0) {
                            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                ResourceList.ELEMENT_ERROR_PRECISION_FOR_NODE_GREATER, new Object[] {
                                    StringUtils.checkString(getName(), "") }));
                        }
                    } catch (NumberFormatException nfe) {
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.ELEMENT_ERROR_PRECISION_FOR_NODE_INTEGER, new Object[] {
                                StringUtils.checkString(getName(), "") }));
                    }
                }
            }
            // Fraction digits follow the precision rule: zero is allowed and negative values are
            // rejected.
            if (SchemaFacetEnum.FRACTION_DIGITS_ENUM == facet) {
                if (!StringUtils.isEmpty(attr_value)) {
                    try {
                        int fractiondigits = Integer.parseInt(attr_value);
                        if (fractiondigits < 0) {
                            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                ResourceList.ELEMENT_ERROR_FRACTION_DIGITS_FOR_NODE_GREATER, new Object[] {
                                    StringUtils.checkString(getName(), "") }));
                        }
                    } catch (NumberFormatException nfe) {
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.ELEMENT_ERROR_FRACTION_DIGITS_FOR_NODE_INTEGER, new Object[] {
                                StringUtils.checkString(getName(), "") }));
                    }
                }
            }
            // Total digits must be at least 1, like maximum length, so 0 fails and 12 passes.
            if (SchemaFacetEnum.TOTAL_DIGITS_ENUM == facet) {
                if (!StringUtils.isEmpty(attr_value)) {
                    try {
                        int totalDigits = Integer.parseInt(attr_value);
                        if (totalDigits <= 0) {
                            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                ResourceList.ELEMENT_ERROR_TOTAL_DIGITS_FOR_NODE, new Object[] {
                                    StringUtils.checkString(getName(), "") }));
                        }
                    } catch (NumberFormatException nfe) {
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.ELEMENT_ERROR_TOTAL_DIGITS_FOR_NODE_INT, new Object[] {
                                StringUtils.checkString(getName(), "") }));
                    }
                }
            }

            if (SchemaFacetEnum.MAX_EXCLUSIVE_ENUM == facet) {
                if (!StringUtils.isEmpty(attr_value)) {
                    try {
                        // A leading plus is turned into a failure although Double.parseDouble
                        // accepts it, so +5 is rejected while -5, 5.5 and 1e3 pass. The minimum
                        // and maximum bounds below follow the same rule, and no check here
                        // compares one bound with another.
                        if (attr_value.startsWith("+"))
                            throw new NumberFormatException();
                        Double.parseDouble(attr_value);
                    } catch (NumberFormatException nfe) {
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.ELEMENT_ERROR_MAX_EXCLUSIVE_FOR_NODE, new Object[] {
                                StringUtils.checkString(getName(), "") }));
                    }
                }
            }

            if (SchemaFacetEnum.MAX_INCLUSIVE_ENUM == facet) {
                if (!StringUtils.isEmpty(attr_value)) {
                    try {
                        if (attr_value.startsWith("+"))
                            throw new NumberFormatException();
                        Double.parseDouble(attr_value);
                    } catch (NumberFormatException nfe) {
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.ELEMENT_ERROR_MAX_INCLUSIVE_FOR_NODE, new Object[] {
                                StringUtils.checkString(getName(), "") }));
                    }
                }
            }

            if (SchemaFacetEnum.MIN_EXCLUSIVE_ENUM == facet) {
                if (!StringUtils.isEmpty(attr_value)) {
                    try {
                        if (attr_value.startsWith("+"))
                            throw new NumberFormatException();
                        Double.parseDouble(attr_value);
                    } catch (NumberFormatException nfe) {
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.ELEMENT_ERROR_MIN_EXCLUSIVE_FOR_NODE, new Object[] {
                                StringUtils.checkString(getName(), "") }));
                    }
                }
            }

            if (SchemaFacetEnum.MIN_INCLUSIVE_ENUM == facet) {
                if (!StringUtils.isEmpty(attr_value)) {
                    try {
                        if (attr_value.startsWith("+"))
                            throw new NumberFormatException();
                        Double.parseDouble(attr_value);
                    } catch (NumberFormatException nfe) {
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.ELEMENT_ERROR_MIN_INCLUSIVE_FOR_NODE, new Object[] {
                                StringUtils.checkString(getName(), "") }));
                    }
                }
            }

            if (SchemaFacetEnum.TYPE_ENUM == facet) { // check if the basic type is not proper
                // Only known basic type db names are accepted. The message quotes the rejected
                // value rather than the node name.
                BasicTypeEnum type = BasicTypeEnum.getEnumFromDbName(attr_value);
                if (type == null)
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.ELEMENT_ERROR_INVALID_ATTRIBUTE_TYPE, new Object[] { attr_value }));
            }

            // add the attribute if not already present
            if (!values.contains(attr_value)) {
                // The value is written through setAttributeValue. Each case below then resets the
                // facet's cache to its unset marker and calls the getter, which refills the cache
                // from the map before the method returns.
                setAttributeValue(attr_name, attr_value);
                // reset the cached value belonging to the facet and recompute it
                switch (facet.num) {
                // These certain values change the link status of the node
                case SchemaFacetEnum.LINK_TO_CATALOG:
                    m_cachedLink = UNSET_LINK;
                    isLink();
                    break;
                case SchemaFacetEnum.MAXLENGTH:
                    m_cachedMaxLength = -2;
                    getMaxLength();
                    break;
                case SchemaFacetEnum.MAX_EXCLUSIVE:
                    m_cachedMaxExclusive = -2.0;
                    getMaxExclusive();
                    break;
                case SchemaFacetEnum.MAX_INCLUSIVE:
                    m_cachedMaxInclusive = -2.0;
                    getMaxInclusive();
                    break;
                case SchemaFacetEnum.MAX_OCCURRENCE:
                    m_cachedMaxOccur = -2;
                    getMaxOccurrence();
                    break;
                case SchemaFacetEnum.MINLENGTH:
                    m_cachedMinLength = -2;
                    getMaxLength();
                    break;
                case SchemaFacetEnum.MIN_EXCLUSIVE:
                    m_cachedMinExclusive = -2.0;
                    getMinExclusive();
                    break;
                case SchemaFacetEnum.MIN_INCLUSIVE:
                    m_cachedMinInclusive = -2.0;
                    getMinInclusive();
                    break;
                case SchemaFacetEnum.MIN_OCCURRENCE:
                    m_cachedMinOccur = -2;
                    getMinOccurrence();
                    break;
                case SchemaFacetEnum.PATTERN:
                    m_cachedPattern = UNSET_PATTERN;
                    getPattern();
                    break;
                case SchemaFacetEnum.PRECISION:
                    m_cachedPrecision = -2;
                    getPrecision();
                    break;
                case SchemaFacetEnum.TYPE:
                    // Changing the type adds the facets that type needs. A number enumeration with
                    // no values gets its enumeration key nulled and precision set to 2. A string
                    // enumeration with no values gets its key nulled.
                    m_cachedAttributeType = UNSET_ATTR_TYPE;
                    if (BasicTypeEnum.NUMBER_ENUMERATION_ENUM == getBasicType()) {
                        if (getAttributeValues(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db).size() == 0) {
                            resetAttribute(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db);
                            setAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db, "2");
                        }
                    }
                    if (BasicTypeEnum.STRING_ENUMERATION_ENUM == getBasicType()) {
                        if (getAttributeValues(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db).size() == 0) {
                            resetAttribute(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db);
                        }
                    }
                    if (BasicTypeEnum.CURRENCY_ENUM == getBasicType()) {
                        if (getAttributeValues(SchemaFacetEnum.CURRENCY_ENUM.db).size() == 0) {
                            // For a currency type with no currency value, specs other than
                            // MKT_SPEC and FILE_SPEC get the currency key nulled, and precision 2
                            // is added when missing outside MKT_SPEC specs. With a currency value,
                            // precision becomes that currency's default fraction digits: 2 for USD
                            // and 0 for JPY.
                            if (m_spec.getSpecType().num != SpecTypeEnum.MKT_SPEC
                                && m_spec.getSpecType().num != SpecTypeEnum.FILE_SPEC)
                                resetAttribute(SchemaFacetEnum.CURRENCY_ENUM.db);
                            this.addNumberPrecision();
                        } else
                            this.addDefaultCurrencyPrecision();

                        // For currency and number types, FILE_SPEC and MKT_SPEC specs also get a
                        // locale from the current context and then a number format built for it,
                        // each only when missing. The locale comes first because addNumberFormat
                        // reads it.
                        this.addLocale();
                        this.addNumberFormat();
                    }
                    if (BasicTypeEnum.NUMBER_ENUM == getBasicType()) {
                        this.addNumberPrecision();
                        this.addLocale();
                        this.addNumberFormat();
                    }
                    // Dates get the same locale step and a date format, again only for FILE_SPEC
                    // and MKT_SPEC specs and only when missing.
                    if (BasicTypeEnum.DATE_ENUM == getBasicType()) {
                        this.addLocale();
                        this.addDateFormat();
                    }
                    if (BasicTypeEnum.CATEGORY_ENUM == getBasicType())
                        this.addCategoryDelimiter();

                    if (BasicTypeEnum.LOOKUP_TABLE_ENUM == getBasicType()) {
                        // A lookup table type with no table value gets the key stored with a null
                        // value, and validate later reports the missing table.
                        if (getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db) == null) {
                            resetAttribute(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
                        }
                    }
                    // The type cache was reset at the start of this case; this last read leaves it
                    // filled from the new value.
                    getBasicType(); // to force the cached type to be set properly
                    break;
                case SchemaFacetEnum.VALIDATION_RULE:
                    m_cachedValidationRule = UNSET_VALIDATION_RULE;
                    getValidationRule();
                    break;
                case SchemaFacetEnum.VALUE_RULE:
                    m_cachedValueRule = UNSET_VALUE_RULE;
                    getValueRule();
                    break;
                case SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE:
                    m_cachedNonPersistedAttributeRule = UNSET_NON_PERSISTED_ATTRIBUTE_RULE;
                    getNonPersistedAttributeRule();
                    break;
                case SchemaFacetEnum.EDITABLE:
                    m_cachedEditable = UNSET_EDITABLE;
                    isEditable();
                    break;
                case SchemaFacetEnum.UNIQUE:
                    m_cachedUnique = UNSET_UNIQUE;
                    isUnique();
                    break;
                case SchemaFacetEnum.LANGUAGE_CODE:
                    // The locale cache is only reset here, not refilled; the country code case
                    // below does the same.
                    m_cachedLanguageCode = UNSET_LANGUAGE_CODE;
                    getLanguageCode();
                    m_cachedLocale = UNSET_LOCALE;
                    break;
                case SchemaFacetEnum.COUNTRY_CODE:
                    m_cachedCountryCode = UNSET_COUNTRY_CODE;
                    getCountryCode();
                    m_cachedLocale = UNSET_LOCALE;
                    break;
                case SchemaFacetEnum.LOCALIZED:
                    isLocalized();
                    break;
                case SchemaFacetEnum.DISPLAY_NAME:
                    m_cachedDisplayName = UNSET_DISPLAY_NAME;
                    getDisplayName();
                    break;
                case SchemaFacetEnum.HELP_URL:
                    m_cachedHelpUrl = UNSET_HELP_URL;
                    getHelpURL();
                    break;
                case SchemaFacetEnum.HIDDEN:
                    m_cachedHidden = UNSET_HIDDEN;
                    isHidden();
                    break;
                case SchemaFacetEnum.NON_PERSISTED:
                    m_cachedNonPersisted = UNSET_NON_PERSISTED;
                    isNonPersisted();
                    break;
                case SchemaFacetEnum.OCCURRENCES_TO_DISPLAY:
                    m_cached_occurrences_to_display = -2;
                    getOccurrencesToDisplay();
                    break;
                case SchemaFacetEnum.CASCADE:
                    m_cachedCascade = UNSET_CASCADE;
                    isCascade();
                    break;
                case SchemaFacetEnum.INDEXED:
                    m_cachedIndexed = UNSET_INDEXED;
                    isIndexed();
                    break;
                case SchemaFacetEnum.CURRENCY:
                    m_cachedCurrencySymbol = UNSET_CURRENCYSYMBOL;
                    getCurrencySymbol();
                    break;
                case SchemaFacetEnum.DATEONLY:
                    m_cachedDateOnly = UNSET_DATEONLY;
                    isDateOnly();
                    break;
                case SchemaFacetEnum.SINGLE_LINE_STRING:
                    m_cachedSingleLineString = UNSET_SINGLE_LINE_STRING;
                    isSingleLineString();
                    break;
                case SchemaFacetEnum.TOTAL_DIGITS:
                    m_cachedTotalDigits = -2;
                    getTotalDigits();
                    break;
                case SchemaFacetEnum.FRACTION_DIGITS:
                    m_cachedFractionDigits = -2;
                    getFractionDigits();
                default:
                    break;
                }
                // true means the value was stored. A value equal to the current one logs a warning
                // and returns false without touching the cache.
                return true ;
            }
            // Log Warning saying that the value is already present and is not added again.
            logger.warn(MessageUtils.getWarnMessage(
                ResourceList.ELEMENT_WARN_NOT_ADDING_THE_ATTRIBUTE_BECAUSE_IT_ALREADY_EXISTS, new Object[] {
                    attr_name, attr_value }));
            return false;
        } else {
            /*
             * The attribute is allowed multiple values.
             */
            if (isAttributeDisplayName(attr_name)) {
                // Display names are checked against the values under their own per-locale name.
                // With createChildLocaleNodes true on a localized node, the locale read from the
                // name gets its locale node, existing or newly built. The same text is added there
                // under the plain DISPLAY_NAME facet.
                if (!values.contains(attr_value)) {
                    setAttributeValue(attr_name, attr_value);
                    if (this.isLocalized() && createChildLocaleNodes == true) {
                        // create new locale nodes or modify existing locale node.
                        Locale loc = getLocaleFromDisplayName(attr_name);
                        // buildOrSetLocaleNode returns null when no locale path exists for the
                        // locale, and then only this node keeps the display name. It throws when
                        // the node has no spec.
                        IMutableNode node = buildOrSetLocaleNode(loc);
                        if (node != null) {
                            node.addToAttributeValues(SchemaFacetEnum.DISPLAY_NAME_ENUM.db, attr_value);
                        }
                    }
                    return true;
                } else
                    return false;
            }
        }

        // values of this facet are stored as localized numbers in range
        if (facet != null && facet.num == SchemaFacetEnum.NUMBER_ENUMERATION) {
            // A number enumeration is parsed with the node's precision in the context locale and
            // stored as the parsed number's string, so the duplicate check below compares parsed
            // forms. A value out of the database range returns false quietly; an unparsable one is
            // logged as an error and returns false.
            try {
                String l_value = NumberGlobalizationHelper.parseLocalizedNumberString(attr_value, getPrecision(),
                    AustinContext.getCurrentContext().getLocaleContext().getLocale()).toString();
                if (!DBTypeUtility.isNumberInRange(l_value)) {
                    return false;
                }
                attr_value = l_value;
            } catch (TypeConversionException e) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_NUMBER, new Object[] {
                    attr_value }), e);
                return false;
            }
        }

        if (!values.contains(attr_value)) {
            // values of this facet must respect the node's length limits
            if (facet != null && facet.num == SchemaFacetEnum.STRING_ENUMERATION) {
                // String enumeration values must fit the node's length limits, and a limit of zero
                // or below means no limit. With maximum 5 and minimum 2, abcdef (length 6) and a
                // (length 1) are refused with false, while abc is added.
                int max_len = getMaxLength();
                int min_len = getMinLength();
                if (max_len > 0 && attr_value.length() > max_len) {
                    return false;
                }
                if (min_len > 0 && attr_value.length() < min_len) {
                    return false;
                }
            }
            // add the attribute.
            values.add(attr_value);
            // The extended list is put back under the name so the map holds it.
            getAttributes().put(attr_name, values);
            // A null facet maps to -1, which matches no case. For facet number 46 the value is
            // also read as a locale string and added to the node's locale collection; every other
            // facet only gets the list entry.
            switch (facet == null ? -1 : facet.num) {
            case 46:
                getLocales().add(LocaleUtils.getLocaleFromLocaleString(attr_value));
                break;
            }
            return true;
        } else
            return false;
    }

	private void addCategoryDelimiter() {
		// Adds / as the delimiter only when none is set and the spec is a FILE_SPEC; any other
		// spec keeps no delimiter.
		if (getAttributeValue(SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db) == null) {
			if (m_spec.getSpecType().num == SpecTypeEnum.FILE_SPEC) {
				setAttributeValue(SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db, "/");
			}
		}
	}

	private void addNumberPrecision() {
		// Precision 2 is added only when no precision exists and the spec is not an MKT_SPEC.
		if (getAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db) == null &&
				m_spec.getSpecType().num != SpecTypeEnum.MKT_SPEC) {
			setAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db, Integer.toString(2));
		}
	}

	private void addFractionDigits() {
		// Same rule as addNumberPrecision, applied to fraction digits.
		if (getAttributeValue(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db) == null &&
				m_spec.getSpecType().num != SpecTypeEnum.MKT_SPEC) {
			setAttributeValue(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db, Integer.toString(2));
		}
	}
	
	private void addDefaultCurrencyPrecision() {
		String sCurrency = getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db);
		// A missing or empty currency gives precision 2. Otherwise the value must be an ISO 4217
		// code: Currency.getInstance throws IllegalArgumentException for an unknown code, and that
		// exception leaves this method. For EUR the precision becomes 2.
		if (sCurrency == null || "".equals(sCurrency)) {
			setAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db, Integer.toString(2));
		} else {
			Currency cur = Currency.getInstance(sCurrency);
			if (cur != null) {
				setAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db, Integer.toString(cur.getDefaultFractionDigits()));
			}
		}		
	}

	private void addDateFormat() {

		if (getAttributeValue(SchemaFacetEnum.DATE_FORMAT_ENUM.db) == null &&
				(m_spec.getSpecType().num == SpecTypeEnum.FILE_SPEC 
						|| m_spec.getSpecType().num == SpecTypeEnum.MKT_SPEC)) {
			
			// The user's date-time output format setting is used, with dd-MM-yyyy HH:mm:ss when
			// checkString finds no usable setting. The value is stored without the parse check
			// that addToAttributeValues applies.
			String dateFormatString = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext()
					.getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, 
					"DEFAULT_INSTANCE"),
					"dd-MM-yyyy HH:mm:ss");
			
			setAttributeValue(SchemaFacetEnum.DATE_FORMAT_ENUM.db, dateFormatString);
		}

	}

	private void addNumberFormat() {
		if (getAttributeValue(SchemaFacetEnum.NUMBER_FORMAT_ENUM.db) == null &&
				(m_spec.getSpecType().num == SpecTypeEnum.FILE_SPEC || 
				m_spec.getSpecType().num == SpecTypeEnum.MKT_SPEC)){
			// The node's LOCALE facet decides the locale when set, otherwise the context locale
			// does. addLocale runs first on the type-change path, so both normally agree.
			String strlocale = getAttributeValue(SchemaFacetEnum.LOCALE_ENUM.db);
			Locale currentLocale = null;
			if (StringUtils.checkString(strlocale, null) == null) {
				currentLocale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
			} else {
				currentLocale = LocaleUtils.getLocaleFromLocaleString(strlocale);
			}
				String numberFormatString = "#,##0.###";
				// Grouping is switched off before toPattern, so the stored pattern comes from a
				// format with grouping disabled. The fixed pattern is kept only when the format is
				// not a DecimalFormat.
				NumberFormat nf = DecimalFormat.getInstance(currentLocale);
				if (nf instanceof DecimalFormat) {
					((DecimalFormat)nf).setGroupingUsed(false);
					numberFormatString = ((DecimalFormat)nf).toPattern();
				}
				
				setAttributeValue(SchemaFacetEnum.NUMBER_FORMAT_ENUM.db, numberFormatString);
		}

	}

	private void addLocale() {

		// Stores the context locale's toString form, such as en_US, when no locale is set and the
		// spec is a FILE_SPEC or MKT_SPEC.
		if (getAttributeValue(SchemaFacetEnum.LOCALE_ENUM.db) == null &&
				(m_spec.getSpecType().num == SpecTypeEnum.FILE_SPEC || m_spec.getSpecType().num == SpecTypeEnum.MKT_SPEC) ) {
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
		// pathattr is appended to getPath() with no separator added, so it must carry its own. A
		// node without a mutable spec throws NullPointerException here.
		MutableSpec mspec = getMutableSpec();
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
		
		// A null locale marks the cache invalid and empties the three code caches; no attribute is
		// changed.
		if (loc == null) {
			m_cachedLocale = INode.INVALID_LOCALE;
			m_cachedVariantCode = "";
			m_cachedCountryCode = "";
			m_cachedLanguageCode = "";
		}
		else {
			// The caches are reset before the attributes are added, so the getters reread the map
			// afterwards.
			m_cachedLocale = INode.UNSET_LOCALE;
			m_cachedVariantCode = INode.UNSET_VARIANT_CODE;
			m_cachedCountryCode = INode.UNSET_COUNTRY_CODE;
			m_cachedLanguageCode = INode.UNSET_LANGUAGE_CODE;
			try {
				// Each part goes through addToAttributeValues, so a part equal to the stored value
				// is not added again. French in France gives fr_FR. ja with country JP and variant
				// JP gives ja_JP_JP. A locale with only the language en gives en_ with an empty
				// country.
				addToAttributeValues(SchemaFacetEnum.VARIANT_CODE_ENUM.db, loc.getVariant());
				addToAttributeValues(SchemaFacetEnum.COUNTRY_CODE_ENUM.db, loc.getCountry());
				addToAttributeValues(SchemaFacetEnum.LANGUAGE_CODE_ENUM.db, loc.getLanguage());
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
				// Any exception is printed and not thrown, and the parts after the failing one are
				// not added.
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
			// An existing locale node is returned as is, without refreshing its type or locale.
			IMutableNode existing_node = (IMutableNode)getLocaleNode(loc);
			if (existing_node == null) {
				// No path for the locale means no node and a null result.
				String lngNode = getLocalePath(loc);
				if (lngNode != null) {
					if (this.getMutableSpec() != null) {
						IMutableSpec mspec = getMutableSpec();
						// The new node takes this node's basic type, becomes an attribute node and
						// receives the locale facets. It also gets this node's owning spec id and
						// id -1, which insert replaces with a sequence id. If newNode returns
						// null, the result stays null.
						node = mspec.newNode(lngNode);
						if(node != null) {
							// build new node
							node.addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, getBasicType().db);
							node.setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);
							node.setLocale (loc);
							node.setOwningSpecId(getOwningSpecId());
							node.setId(-1);
						}
					} else {
						// A node without a spec cannot build locale nodes, so the request fails
						// with the node in the message.
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_SPEC_WAS_NULL_FOR, new Object[]{this}));
					}
				}
			} else {
				node = existing_node;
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

		ArrayList to_remove = new ArrayList();
		// Names to remove are collected first and removed after the loop, because removing from
		// the map while iterating its key set would make the iterator fail.
		attrIter = this.getAttributes().keySet().iterator();
		while (attrIter.hasNext()) {
			attr_name = (String)attrIter.next();
			if (isAttributeDisplayName(attr_name)) {
				removeDisplayName = false;
				if (locales != null) {
					displayNameLocale = getLocaleFromDisplayName(attr_name);
					for (Iterator i = locales.iterator(); i.hasNext();) {
						tmp_locale = (Locale)i.next();

						// Null entries in the set are skipped. With a set holding fr_FR and de_DE,
						// a display name whose name yields fr_FR is removed and one for en_US
						// stays.
						if (tmp_locale == null)
							continue;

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
		// The list holds this node, so get(0) exists. At the first position nothing moves;
		// otherwise shift swaps this node with its previous sibling.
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
		// At the last position nothing moves; otherwise shift swaps this node with its next
		// sibling.
		boolean isLast = (this == siblings.get(siblings.size()-1));
		if (!isLast) {
			shift(this,1,siblings);
		}
	}
	
	/**
	 * Moves this node so that it sits directly before the supplied target node among its siblings.
	 *  
	 * The positions of the target node and of this node are used to determine the number of
	 * places to shift this node. If this node lies before the target, the shift count is the
	 * distance between them decremented by 1. Otherwise the shift count is the (negative)
	 * distance between them.
	 */
	public void moveBefore(INode targetNode) {
		// Worked example with siblings A B C D E at positions 0 to 4. Moving B (1) before E (4)
		// gives shift 2 and A C D B E. Moving E (4) before B (1) gives shift -3 and A E B C D.
		// When the two positions match, nothing happens.
		int targetNodeOrder = targetNode.getOrderInSiblings();
		int sourceNodeOrder= getOrderInSiblings();

		//If the source and the target node are not the same
		if(sourceNodeOrder != targetNodeOrder){
			int shiftCount; //The number of places a node should be moved, either
							//forwards or backwards
			/*If the source lies before the target, the shift count is the distance
			between the source and the target decremented by 1*/
			if(sourceNodeOrder < targetNodeOrder){
				shiftCount = targetNodeOrder - sourceNodeOrder - 1;
			}
			/*Otherwise the shift count is the distance between the source and the
			target node*/
			else {
				shiftCount = targetNodeOrder - sourceNodeOrder;
			}

			ArrayList siblingList = getSiblingList();

			//Move the node to as many places as the shift count value
			shift(this, shiftCount, siblingList);

		}
	}
	
	/**
	 *  Moves this node so that it sits directly after the supplied target node among its siblings.
	 */
	public void moveAfter(INode targetNode) {
		// With the same siblings, moving B (1) after D (3) gives shift 2 and A C D B E. Moving E
		// (4) after B (1) gives shift -2 and A B E C D.
		int targetNodeOrder = targetNode.getOrderInSiblings();
		int sourceNodeOrder= getOrderInSiblings();

		//If the source node is not the same as the target node,
		if(sourceNodeOrder != targetNodeOrder){
			int shiftCount; //The number of places a node should be moved, either
							//forwards or backwards
			/*If the source lies before the target, the shift count is the distance
			between the source and the target*/
			if(sourceNodeOrder < targetNodeOrder){
				shiftCount = targetNodeOrder - sourceNodeOrder;
			}
			/*Otherwise the shift count is the distance between the source and the
			target node, plus one so that the node ends up after the target node*/
			else {
				shiftCount = targetNodeOrder - sourceNodeOrder + 1;
			}

			ArrayList siblingList = getSiblingList();

			//Move the node to as many places as the shift count value
			shift(this, shiftCount, siblingList);
		}
	}

	/**
	 * Moves the node by the given number of places within its sibling list, swapping the
	 * order values of the siblings it passes. A positive shift moves it towards the end of
	 * the list, a negative shift towards the start.
	 * 
	 * @param node
	 *            the node to be moved
	 * @param shift
	 * 			represents the number of places to shift the node
	 * @param siblings
	 *            the list of siblings in which the node is present
	 */
	private static void shift(IMutableNode node, int shift, ArrayList siblings) {

		//If the shift value is positive, the increment has to be positive. If the shift value is negative,
		//the increment has to be negative
		int increment = (shift > 0 ? 1 : -1);
		
		// Walks from the node's position one step at a time. Each neighbour moves one place back
		// towards the start position and takes the order value of the slot it enters, and the node
		// ends at position plus shift with the last order value. With orders A0 B1 C2 D3, moving B
		// by 2 gives C order 1, D order 2, B order 3, and the list reads A C D B.
		int shiftAbsolute = Math.abs(shift); //This can be used to know how many times the loop 
												  //should be repeated
		
		int i = 0; //counter for the loop

		// Positions index the list, while getOrder and setOrder carry the stored order values,
		// which can differ from positions. A shift past either end throws
		// IndexOutOfBoundsException from get.
		int nodeOrder = node.getOrderInSiblings(); //the position of the node to be moved
		int siblingListIndex = nodeOrder + shift;
		
		// The node's own order value goes to the first neighbour it passes; each later step hands
		// the passed neighbour's value one slot further.
		int sourceNodeOriginalOrderPosition = node.getOrder();

		int subNodeOriginalOrderPosition;

		while( i < shiftAbsolute ){

			//This is the neighbouring sibling in the direction of the move
			IMutableNode downNode  = (IMutableNode)siblings.get(nodeOrder + increment);

			//Remember the order of the neighbouring sibling
			subNodeOriginalOrderPosition = downNode.getOrder();

			//The neighbouring sibling takes over the order of the current position
			downNode.setOrder(sourceNodeOriginalOrderPosition);

			//The order of the neighbouring sibling becomes the order for the next step
			sourceNodeOriginalOrderPosition = subNodeOriginalOrderPosition;

			// The neighbour is written into the slot the node occupied at this step; the node
			// itself is placed only once, after the loop.
			siblings.set(nodeOrder, downNode) ;

			//Prior to the increment, this points to the current position and
			//following the increment, it will point to the next node
			nodeOrder = nodeOrder + increment;

			i++;
		}

		node.setOrder(sourceNodeOriginalOrderPosition);
		// siblingListIndex was fixed before the loop and equals nodeOrder after shiftAbsolute
		// steps of increment.
		siblings.set(siblingListIndex, node) ;
	}
	
	/**
	 *  Saves the node and its attributes into the database
	 */
	public int toDB (int action, StringBuffer nodeScriptPaths) 
		throws AustinException {

		//If the country and the language is not null, we have to put the corresponding value into the locale identifier
		String country = getAttributeValue(SchemaFacetEnum.COUNTRY_CODE_ENUM.db);
		// When both codes are present, the locale identifier is set to language_country, leaving
		// out any variant: de and DE give de_DE.
		String language = getAttributeValue(SchemaFacetEnum.LANGUAGE_CODE_ENUM.db);

		if(country != null && language != null){
			String nodeValue = language + "_" + country;
			setAttributeValue(SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM.db, nodeValue);
		}

		// The version comes from Node. An action that matches none of the branches returns -1
		// without writing anything.
		int current_version = getCurrentVersion();
		int retValue = -1;
		
		//0 = insert, 2 = update, 1 = delete
		if (action == DatabaseActionEnum.INSERT)
			retValue = insert(current_version, nodeScriptPaths);
		else if (action == DatabaseActionEnum.UPDATE) {
			// The update action rewrites the node at this version through update. The delete
			// action is refused with an exception and never reaches delete().
			logger.debug("Node " + getId() + " update operation - is this unused");
			retValue = update(current_version, nodeScriptPaths);
		}
		else if (action == DatabaseActionEnum.DELETE) {
			logger.debug("Node " + getId() + " delete operation - is this unused");
			throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_DELETE_OPERATION_MISSING));
		}
		return retValue;
	}

	/**
	 * With spec id 10, an owning id of 10 or -1 gives false and an owning id of 25 gives true.
	 * m_spec must be set.
	 */
	public boolean isSubNode(){
		//A node is a sub node when it is owned by a spec other than its own
		return this.getOwningSpecId() != -1 && this.getOwningSpecId() != m_spec.getId();
	}

	private int insert(int current_version, StringBuffer nodeScriptPaths) throws AustinException {

		// The steps run in this order: id, company id, root node type, then sub-node sync, which
		// may replace the attributes, name and localized flag. Only after that are the node row
		// and attribute rows written from the resulting state.
		int node_id = getId();

		AustinContext.getCurrentContext();
		
		//Assign a new id from the sequence if the node has none yet
		if (node_id <= 0) {
			// Only nodes without a positive id draw from the sequence, so a node saved again keeps
			// its id and gets new rows under it.
			node_id = GenCtgNodNodeTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
			setId(node_id);
		}
				
		this.setCompanyId(m_spec.getCompanyId());
		
		if (this.isRoot())
			this.setNodeType (NodeTypeEnum.ROOTNODE_ENUM);

		if(isSubNode()){
			this.processSubNode(current_version);
		}

		// The row is valid from current_version up to Const.MAX_VERSION and stores the node type
		// and relative path as changed above.
		GenCtgNodNode m_db_node = new GenCtgNodNode (
			m_spec.getCompanyId(),
			m_spec.getId(),
			node_id,
			getNodeType().db,
			getRelativePath(), 
			current_version,
			Const.MAX_VERSION);
		GenCtgNodNodeTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), m_db_node);
		
		// Attribute rows use the id settled above, which for a new node is the sequence id.
		processAttributes(current_version, nodeScriptPaths, node_id);
		
		return node_id;
	}
	
	private void processAttributes (int current_version,  StringBuffer nodeScriptPaths, int node_id) {
		
		// One pass over all attribute names; names whose value list comes back null write no rows.
		Iterator it = getAttributes().keySet().iterator();
		
		while (it.hasNext()) {
			String sAttribName = (String)(it.next());
			
			Collection alAttribValues = getAttributeValues (sAttribName);
			
			if (alAttribValues != null)
				processAttributeValues(current_version, nodeScriptPaths, node_id, sAttribName, alAttribValues);
		}
	}

	/**
	 *  Save the list of values of the attribute associated with this node
	 */
	private void processAttributeValues(int current_version, StringBuffer nodeScriptPaths, int node_id, String sAttribName, Collection alAttribValues) {
		
		// Each value is written as its own attribute row. For the five script facets (validation,
		// value, default value, non-persisted attribute and string enumeration rules), the node's
		// script path is appended to nodeScriptPaths with a comma and space between entries. The
		// path is also removed from the script cache, once for every value.
		Iterator sValues = alAttribValues.iterator();
		
		while (sValues.hasNext()) {
			
			/*************************************************************************************************/
			/* Script caching: when the spec with the node attributes is saved, the script caching gets reset */
			/*************************************************************************************************/

			//Get the node script path of this node for the corresponding script type. This is only set if the script
			//type is matched. Otherwise, it stays null
			String nodeScriptPathForThisNode = null;

			if(sAttribName.equals(SchemaFacetEnum.VALIDATION_RULE_ENUM.db)){
				nodeScriptPathForThisNode = ScriptCache.getNodeScriptPath(this, Script.NodeScriptType.VALIDATION_RULE);
			}
			else if(sAttribName.equals(SchemaFacetEnum.VALUE_RULE_ENUM.db)){
				nodeScriptPathForThisNode = ScriptCache.getNodeScriptPath(this, Script.NodeScriptType.VALUE_RULE);
			}
			else if(sAttribName.equals(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db)){
				nodeScriptPathForThisNode = ScriptCache.getNodeScriptPath(this, Script.NodeScriptType.DEFAULT_VALUE_RULE);
			}
			else if(sAttribName.equals(SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM.db)){
				nodeScriptPathForThisNode = ScriptCache.getNodeScriptPath(this, Script.NodeScriptType.NON_PERSISTED_ATTRIBUTE_RULE);
			}
			else if(sAttribName.equals(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db)){
				nodeScriptPathForThisNode = ScriptCache.getNodeScriptPath(this, Script.NodeScriptType.STRING_ENUMERATION_RULE);
			}

			
			if(nodeScriptPathForThisNode != null){
				/*Add comma to separate the paths*/
				if(nodeScriptPaths.length() > 0){
					nodeScriptPaths.append(", ");
				}
				nodeScriptPaths.append(nodeScriptPathForThisNode);
				ScriptCache cache = ScriptCache.getInstance();
				
				AustinContext currentContext = AustinContext.getCurrentContext();
				// The cache entry is keyed by the current context's company id and the script
				// path, while the rows use the spec's company id.
				cache.removeFromCache(currentContext.getCompanyId(), nodeScriptPathForThisNode);
			}

			
			//Retrieving value itself of the attribute
			String value = (String)(sValues.next());

			GenCtgNoaNodeAttributes noa = new GenCtgNoaNodeAttributes (
				m_spec.getCompanyId(),
				m_spec.getId(),
				node_id,
				sAttribName, //attrib name
				value, //attrib value
				0,
				current_version,
				Const.MAX_VERSION);
				
			GenCtgNoaNodeAttributesTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), noa);
		}
	}
	
	private void processSubNode(int current_version){
		// getSpec is the spec being saved. The spec named by the owning spec id holds the sub node
		// whose attributes this node copies.
		MutableSpec owningSpec = (MutableSpec)(this.getSpec());

		AustinContext currentContext = AustinContext.getCurrentContext();
		 ISpec subSpec = currentContext.getCatalogMgr().getSpecById(this.getOwningSpecId());
		 // An existing mapping locates the sub node by its id. Without one, the path is the sub
		 // spec's name, a slash and this node's relative path. If neither finds a node, a
		 // validation failure is thrown.
		 GenCtgNomNodeMapping map = owningSpec.getNodeMapForNode(this.getId());

		 INode subNode;

		 //If there already exists a mapping between owning and sub spec
		 if(map != null){
			 int subSpecNodeId = map.getSubSpecNodeId();

			 //Get the sub node given the ID value
			 subNode = subSpec.getINode(subSpecNodeId + "");
		 }
		 else {
			 //Constructing the equivalent sub node path of the node in the owning spec
			 subNode = subSpec.getINode(subSpec.getName() + "/" +  this.getRelativePath());
		 }

		 //Validate the path of the subnode
		 if(subNode == null){
			 //The synced subnode was not found
			throw new AustinException(currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_ERROR_SPEC_VALIDATION_FAILURE));
		 }
		 else {
			 logger.debug("Syncing subnode " + subNode.getId() + " with " + this.getId());
		 }

		 // After the sub node's attributes are taken over, indexing is forced on for primary key,
		 // link, unique, relationship and external content reference nodes, as validate does. The
		 // name and localized flag are then copied, and setName may throw on a path clash.
		 this.setAttributes(subNode.getAttributes());
		 
		 //Primary key, link, unique, relationship and external content reference nodes are indexed
		 if(this.isPrimaryKey() || this.isLink() || this.isUnique() || this.getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM || this.getBasicType() == BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE_ENUM){
			 this.setIndexed(true);
		 }

		 //Take over the name and the localized flag from the sub node
		 this.setName(subNode.getName());
		 this.setLocalized(subNode.isLocalized());
		
		 // A mapping row is written only while the node is not recorded as deleted in the spec. It
		 // links sub spec, sub node, this spec and this node from current_version on.
		 if(!owningSpec.isNodeDeleted(this.getId())){
			 GenCtgNomNodeMapping db_nom = new GenCtgNomNodeMapping (
				this.getCompanyId(),
				this.getOwningSpecId(),
				subNode.getId(),
				this.getSpec().getId(),
				this.getId(),
				current_version,
				Const.MAX_VERSION);

			 GenCtgNomNodeMappingTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), db_nom);
		 }
	}

    /** Soft delete the record */
    int delete(int current_version, StringBuffer nodeScriptPaths) throws AustinException {
        logger.debug("delete method invoked - unusual ...");

        int iRetStatus = 0;
        // reset_version is the version just before current_version. It is used to close rows when
        // the node holds a later version.
        int reset_version = current_version - 1;
        int iResult = 0;

        ISpec mcs = getMutableSpec();
        AustinContext ctx = AustinContext.getCurrentContext();
        // When the node's spec is a sub spec still used by other specs, the node is also removed
        // by relative path from master specs listed in the mapping table.
        if ((mcs.getSpecType() == SpecTypeEnum.SUB_SPEC_ENUM)
                && (QueryExec.getSubSpecUseCount(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getMutableSpec().getId(), getMutableSpec().getId()) > 0)) {
            GenCtgNomNodeMapping[] gcnms = GenCtgNomNodeMappingTable.getMasterSpecsForNode(ThreadResource.getResourceForCurrentThread().
                    getDBContext(), mcs.getId(), this.getId(), Const.MAX_VERSION);
            for (int i = 1; i < gcnms.length; i++) {
                ctx.getCatalogMgr().getMutableSpecById(gcnms[i].getMasterSpecId()).removeNode(m_relativePath);
            }
        }

        // Same version: the next version is set to -1 for the node, its attributes, its hierarchy
        // rows on both sides and the spec's mappings. The sum of the updated counts is returned.
        if (current_version == this.getVersionId()) {
            iResult += QueryExec.updateNodNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), -1, this.getCompanyId(), this.getId(), Const.MAX_VERSION);
            iResult += QueryExec.updateNoaNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), -1, this.getCompanyId(), this.getId(), Const.MAX_VERSION);
            iResult += QueryExec.updateNohParentNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    -1, this.getCompanyId(), this.getId(), Const.MAX_VERSION);
            iResult += QueryExec.updateNohChildNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    -1, this.getCompanyId(), this.getId(), Const.MAX_VERSION);
            iResult += QueryExec.updateNomNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    -1, this.getCompanyId(), mcs.getId(), Const.MAX_VERSION);
        } else if (current_version < this.getVersionId()) {
            // Node version after current_version: rows are closed at reset_version and the node is
            // inserted again at current_version. With current 5 and node version 7, the old rows
            // end at 4 and the new rows start at 5. A node version before current_version returns
            // -1.
            iResult += QueryExec.updateNodNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),reset_version, this.getCompanyId(), this.getId(), Const.MAX_VERSION);
            iResult += QueryExec.updateNoaNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),reset_version, this.getCompanyId(), this.getId(), Const.MAX_VERSION);
            iResult += QueryExec.updateNohParentNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    reset_version, this.getCompanyId(), this.getId(), Const.MAX_VERSION);
            iResult += QueryExec.updateNohChildNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    reset_version, this.getCompanyId(), this.getId(), Const.MAX_VERSION);
            iResult += QueryExec.updateNomNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    reset_version, this.getCompanyId(), mcs.getId(), Const.MAX_VERSION);
            iResult += insert(current_version, nodeScriptPaths); // saved off our current node row with a new version
        } else {
            iResult = -1;
        }
        iRetStatus = iResult;

        return iRetStatus;
    }

    /** Rewrites the node's rows for the given version */
    int update(int current_version, StringBuffer nodeScriptPaths) throws AustinException {
        logger.debug("update method invoked - unusual ...");

        int iRetStatus = 0;
        // Unlike delete, reset_version here comes from getCurrentVersion, not from the parameter.
        int reset_version = this.getCurrentVersion() - 1;
        int iResult = 0;

        AustinContext ctx = AustinContext.getCurrentContext();

        if (current_version == this.getVersionId()) {
            // Same version: the rows for this version are deleted, including the sub-node mapping
            // found by looking up the relative path in the owning spec. insert then writes them
            // again, which for a sub node syncs and maps it anew.
            iResult = GenCtgNodNodeTable.delByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), m_spec.getCompanyId(), getId(), current_version, Const.MAX_VERSION);
            iResult += GenCtgNoaNodeAttributesTable.delByNodeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), m_spec.getCompanyId(), getId(), current_version, Const.MAX_VERSION);
            iResult += GenCtgNohNodeHierarchyTable.delByParentNodeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), m_spec.getCompanyId(), getId(), current_version, Const.MAX_VERSION);
            iResult += GenCtgNohNodeHierarchyTable.delByChildNodeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), m_spec.getCompanyId(), getId(), current_version, Const.MAX_VERSION);
            if (isSubNode()) {
                ISpec sc = ctx.getCatalogMgr().getSpecById(this.getOwningSpecId());
                INode node = sc.getINode(this.getRelativePath());
                iResult += GenCtgNomNodeMappingTable.delete(ThreadResource.getResourceForCurrentThread().getDBContext(), m_spec.getCompanyId(), this.getOwningSpecId(), node.getId(), m_spec.getId(), this.getId());
            }
            iResult += insert(current_version, nodeScriptPaths);

        } else if (current_version < this.getVersionId()) {
            // Later node version: rows are closed at reset_version and inserted again, and the
            // mapping rows are not touched in this branch. An earlier node version returns -1.
            iResult = QueryExec.updateNodNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), reset_version, this.getCompanyId(), this.getId(), Const.MAX_VERSION);
            iResult += QueryExec.updateNoaNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), reset_version, this.getCompanyId(), this.getId(), Const.MAX_VERSION);
            iResult += QueryExec.updateNohParentNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    reset_version, this.getCompanyId(), this.getId(), Const.MAX_VERSION);
            iResult += QueryExec.updateNohChildNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    reset_version, this.getCompanyId(), this.getId(), Const.MAX_VERSION);
            
            iResult += insert(current_version, nodeScriptPaths); // saved off our current node row with a new version
        } else {
            iResult = -1;
        }
        iRetStatus = iResult;

        return iRetStatus;
    }

    /** Validate a node definition for completeness and field type-specific attribute checking
     * 
     * @return - An AustinMessage object containing a localized message, or null on success.
     * @throws AustinException
     */
    @Override
    public AustinMessage validate() throws AustinException {

        // Checks run in order and the first failure returns its message. Later checks, including
        // the changes validate makes to the node, are then not reached.
        if (this.isRoot()) {  // treat the root like it is always valid.
            return null;
        }
        AustinMessage message = null;

        // Missing or non-integer occurrence values become -1 and fail. Min 1 with max 3 passes;
        // min 3 with max 1 is reported as reversed.
        int min_occur = StringUtils.checkInt(getAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db), -1);
        int max_occur = StringUtils.checkInt(getAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db), -1);

        AustinContext aCtx = AustinContext.getCurrentContext();

        if (min_occur == -1 || max_occur == -1) {
            message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_MIN_MAX_ERROR);
            return message;

        }

        if (min_occur > max_occur) {
            message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_MIN_MAX_REVERSED);
            return message;
        }

        String str_occurrences_to_display_enum = getAttributeValue(SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM.db);
        int occurrences_to_display_enum = -1;

        // Occurrences to display is checked only when set. With max 5, the value 6 exceeds it, and
        // 0, or a non-integer read as -1, is below 1.
        if (str_occurrences_to_display_enum != null) {
            occurrences_to_display_enum = StringUtils.checkInt(str_occurrences_to_display_enum, -1);
            if (occurrences_to_display_enum > max_occur) {
                message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_DISPLAY_MORE_THAN_MAX_OCCUR);
                return message;
            }

            if (occurrences_to_display_enum < 1) {
                message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_DISPLAY_ZERO_OCCUR);
                return message;
            }
        }

        String strMaxLength = getAttributeValue(SchemaFacetEnum.MAXLENGTH_ENUM.db);
        if (strMaxLength != null) {
            // Only a stored maximum length is checked, and getMaxLength must give a positive
            // value.
            int maxLength = getMaxLength();
            if (maxLength == -1 || maxLength <= 0) {
                message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_MAX_LENGTH_ERROR);
                return message;
            }
        }

        // the pattern must be anchored with ^ and $
        String sPattern = getPattern();
        if (sPattern != null) {
            // An anchored pattern such as ^[A-Z]+$ passes. [A-Z]+ fails, and the cache is reset so
            // the next getPattern rereads the map.
            if (!sPattern.startsWith("^") || !sPattern.endsWith("$")) {
                m_cachedPattern = INode.UNSET_PATTERN; // reset cached pattern
                message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_PATTERN_INCOMPLETE_ERROR);
                return message;
            }
        }

        // From here validate changes the node. These kinds of node are marked indexed, and a
        // non-leaf node that is not localized becomes a TYPE node.
        if (isPrimaryKey() || isLink() || isUnique() || getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM || getBasicType() == BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE_ENUM) {
            setIndexed(true);
        }

        if (!isLeaf() && !isLocalized()) {
            setNodeType(NodeTypeEnum.TYPE_ENUM);
        }

        // Attribute nodes need a TYPE value that names a known basic type.
        if (NodeTypeEnum.ATTRIBUTE_ENUM == getNodeType()) {
            String type = getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db);
            if (type == null) {
                message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_NODE_TYPE_REQUIRED);
                return message;
            }
            BasicTypeEnum anEnum = BasicTypeEnum.getEnumFromDbName(type);
            if (anEnum == null) {
                message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_ERROR_SPEC_VALIDATION_FAILURE);
                return message;
            }

            switch (anEnum.num) {
                case BasicTypeEnum.DATE: // date
                    if (isLink()) {
                        message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_CANNOT_LINK_DATE);
                        return message;
                    }
                    break;
                case BasicTypeEnum.LOOKUP_TABLE: // lookup table

                    // A missing lookup table value fails before any lookup.
                    String attrValue = getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
                    if (attrValue == null) {
                        message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_LOOKUP_TABLE_ERROR);
                        return message;
                    }

                    int lkpId = StringUtils.checkInt(attrValue, Checks.CATALOG_ID_DEFAULT_VALUE);

                    // A value that does not parse as an integer, or parses to
                    // CATALOG_ID_DEFAULT_VALUE, is looked up by name among the company's catalogs.
                    // It is replaced by the found id, so a name that resolves to 42 is stored as
                    // 42; an unknown name fails.
                    if (lkpId == Checks.CATALOG_ID_DEFAULT_VALUE) {
                        // Look up by catalog name
                        DbContainer genCtg = GenCtgCtgCatalogTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), aCtx.getCompanyId(), attrValue);
                        if (genCtg == null) {
                            message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_LOOKUP_TABLE_ERROR);
                            return message;
                        }
                        setAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, new StringBuilder( String.valueOf(genCtg.getId())).toString());
                    }
                    String defaultValue = getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);

                    if (defaultValue != null) {
                        // A default value must be a key of the lookup table; one that gives no id
                        // fails.
                        if (LookupTable.getIdFromKeyIfLookupTable(this, defaultValue) == null) {
                            message = aCtx.getLocaleContext().getMessage(ResourceList.ELEMENT_INFO_INVALID_DEFAULT_VALUE_FOR_LOOKUP_FIELD);
                            return message;
                        }
                    }
                    break;
            }
        }

        // validateLocalized returns nothing, so the result here is null whatever it changes,
        // though it can still throw from the child updates.
        if (isLocalized()) {
            this.validateLocalized(occurrences_to_display_enum);
        }

        return null;
    }

    private void validateLocalized(int occurrences_to_display) {
        int min_occurr = StringUtils.checkInt(this.getAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db), -1);
        int max_occurr = StringUtils.checkInt(this.getAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db), -1);
        // Every child is updated, locale node or not. Min and max occurrence are copied as read
        // from the map, or -1 when missing or not an integer.
        INode[] children = getChildren();
        for (int i = 0; i < children.length; i++) {
            IMutableNode child = (IMutableNode) children[i];
            if (child == null) {
                continue;
            }
            // All values go through the child's addToAttributeValues, so the single-valued checks
            // apply there, and a value equal to the child's current one is left as is.
            child.addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, this.getBasicType().db);
            child.addToAttributeValues(SchemaFacetEnum.MINLENGTH_ENUM.db, (new StringBuilder(String.valueOf(this.getMinLength()))).toString());
            child.addToAttributeValues(SchemaFacetEnum.MAXLENGTH_ENUM.db, (new StringBuilder(String.valueOf(this.getMaxLength()))).toString());
            child.addToAttributeValues(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, (new StringBuilder(String.valueOf(min_occurr))).toString());
            child.addToAttributeValues(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, (new StringBuilder(String.valueOf(max_occurr))).toString());
            // -1 means the parent had no usable count, so the child's count is reset to null
            // instead.
            if (occurrences_to_display != -1) {
                child.addToAttributeValues(SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM.db, (new StringBuilder(String.valueOf(occurrences_to_display))).toString());
            } else {
                child.resetAttribute(SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM.db);
            }
            // Cascading nodes hand their facets down to every child
            if (isCascade()) {
                child.setEditable(this.isEditable());
                // Each facet is first deleted on the child and then added back only when the
                // parent has a non-empty value, so the child ends up matching the parent,
                // including when the parent has no value.
                child.deleteAttribute(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
                String defaultValue = this.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
                if (defaultValue != null && defaultValue.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db, defaultValue);
                }
                child.deleteAttribute(SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM.db);
                String defaultTimeZoneValue = this.getAttributeValue(SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM.db);
                if (defaultTimeZoneValue != null && defaultTimeZoneValue.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM.db, defaultTimeZoneValue);
                }
                child.deleteAttribute(SchemaFacetEnum.CURRENCY_ENUM.db);
                String currencySymbol = this.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db);
                if (currencySymbol != null && currencySymbol.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.CURRENCY_ENUM.db, currencySymbol);
                }
                child.deleteAttribute(SchemaFacetEnum.SEQUENCE_START_ENUM.db);
                String seqStartValue = this.getAttributeValue(SchemaFacetEnum.SEQUENCE_START_ENUM.db);
                if (seqStartValue != null && seqStartValue.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.SEQUENCE_START_ENUM.db, seqStartValue);
                }
                child.deleteAttribute(SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db);
                String catDelimValue = this.getAttributeValue(SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db);
                if (catDelimValue != null && catDelimValue.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db, catDelimValue);
                }
                child.deleteAttribute(SchemaFacetEnum.HELP_URL_ENUM.db);
                String helpUrlValue = this.getAttributeValue(SchemaFacetEnum.HELP_URL_ENUM.db);
                if (helpUrlValue != null && helpUrlValue.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.HELP_URL_ENUM.db, helpUrlValue);
                }
                child.deleteAttribute(SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM.db);
                String seqIncrValue = this.getAttributeValue(SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM.db);
                if (seqIncrValue != null && seqIncrValue.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM.db, seqIncrValue);
                }
                child.deleteAttribute(SchemaFacetEnum.SEQUENCE_SEQUENTIAL_ENUM.db);
                String seqSeqValue = this.getAttributeValue(SchemaFacetEnum.SEQUENCE_SEQUENTIAL_ENUM.db);
                if (seqSeqValue != null && seqSeqValue.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.SEQUENCE_SEQUENTIAL_ENUM.db, seqSeqValue);
                }
                child.deleteAttribute(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
                String lookupTable = this.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
                if (lookupTable != null && lookupTable.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, lookupTable);
                }
                child.deleteAttribute(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db);
                ArrayList numberEnums = this.getAttributeValues(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db);
                // Each number enumeration is formatted in the current locale and added to the child
                Double actual;
                // Each number enumeration is parsed with new Double, so a value that is not
                // numeric throws NumberFormatException out of this method. The formatted result is
                // added to the child, whose copy was deleted just above.
                for (Iterator c = numberEnums.iterator(); c.hasNext();) {
                    String enumeration = (String) c.next();
                    actual = new Double(enumeration);
                    child.addToAttributeValues(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db, NumberGlobalizationHelper.formatNumberToLocalizedString(actual, -1, AustinContext.getCurrentContext().getLocaleContext().getLocale()));
                }
                child.deleteAttribute(SchemaFacetEnum.PATTERN_ENUM.db);
                String patternValue = this.getAttributeValue(SchemaFacetEnum.PATTERN_ENUM.db);
                if (patternValue != null && patternValue.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.PATTERN_ENUM.db, patternValue);
                }
                child.deleteAttribute(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db);
                // The child's length limits were set above, so parent string enumerations longer
                // or shorter than those limits are refused with false and not copied.
                ArrayList stringEnums = this.getAttributeValues(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db);
                Iterator d = stringEnums.iterator();
                while (d.hasNext()) {
                    String strValue = (String) d.next();
                    child.addToAttributeValues(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db, strValue);
                }
                child.deleteAttribute(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db);
                String stringEnumRule = this.getAttributeValue(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db);
                if (stringEnumRule != null && stringEnumRule.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db, stringEnumRule);
                }
                child.deleteAttribute(SchemaFacetEnum.VALIDATION_RULE_ENUM.db);
                String validationRule = this.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db);
                if (validationRule != null && validationRule.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.VALIDATION_RULE_ENUM.db, validationRule);
                }
                child.deleteAttribute(SchemaFacetEnum.VALUE_RULE_ENUM.db);
                String valueRule = this.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db);
                if (valueRule != null && valueRule.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.VALUE_RULE_ENUM.db, valueRule);
                }
                child.deleteAttribute(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db);
                String defaultValueRule = this.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db);
                if (defaultValueRule != null && defaultValueRule.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db, defaultValueRule);
                }
                child.deleteAttribute(SchemaFacetEnum.PRECISION_ENUM.db);
                String precision = this.getAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db);
                if (precision != null && precision.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.PRECISION_ENUM.db, precision);
                }
                child.deleteAttribute(SchemaFacetEnum.TOTAL_DIGITS_ENUM.db);
                String totaldigits = this.getAttributeValue(SchemaFacetEnum.TOTAL_DIGITS_ENUM.db);
                if (totaldigits != null && totaldigits.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.TOTAL_DIGITS_ENUM.db, totaldigits);
                }
                child.deleteAttribute(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db);
                String fractiondigits = this.getAttributeValue(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db);
                if (fractiondigits != null && fractiondigits.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db, fractiondigits);
                }
                child.deleteAttribute(SchemaFacetEnum.MAX_EXCLUSIVE_ENUM.db);
                String maxexclusive = this.getAttributeValue(SchemaFacetEnum.MAX_EXCLUSIVE_ENUM.db);
                if (maxexclusive != null && maxexclusive.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.MAX_EXCLUSIVE_ENUM.db, maxexclusive);
                }
                child.deleteAttribute(SchemaFacetEnum.MIN_EXCLUSIVE_ENUM.db);
                String minexclusive = this.getAttributeValue(SchemaFacetEnum.MIN_EXCLUSIVE_ENUM.db);
                if (minexclusive != null && minexclusive.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.MIN_EXCLUSIVE_ENUM.db, minexclusive);
                }
                child.deleteAttribute(SchemaFacetEnum.MAX_INCLUSIVE_ENUM.db);
                String maxinclusive = this.getAttributeValue(SchemaFacetEnum.MAX_INCLUSIVE_ENUM.db);
                if (maxinclusive != null && maxinclusive.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.MAX_INCLUSIVE_ENUM.db, maxinclusive);
                }
                child.deleteAttribute(SchemaFacetEnum.MIN_INCLUSIVE_ENUM.db);
                String mininclusive = this.getAttributeValue(SchemaFacetEnum.MIN_INCLUSIVE_ENUM.db);
                if (mininclusive != null && mininclusive.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.MIN_INCLUSIVE_ENUM.db, mininclusive);
                }
                child.deleteAttribute(SchemaFacetEnum.DATEONLY_ENUM.db);
                String dateOnly = this.getAttributeValue(SchemaFacetEnum.DATEONLY_ENUM.db);
                if (dateOnly != null && dateOnly.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.DATEONLY_ENUM.db, dateOnly);
                }
                child.deleteAttribute(SchemaFacetEnum.SINGLE_LINE_STRING_ENUM.db);
                String SingleLineString = this.getAttributeValue(SchemaFacetEnum.SINGLE_LINE_STRING_ENUM.db);
                if (SingleLineString != null && SingleLineString.length() > 0) {
                    child.addToAttributeValues(SchemaFacetEnum.SINGLE_LINE_STRING_ENUM.db, SingleLineString);
                }
            }
            // Locale children whose locale is not among the spec's locales are removed and marked
            // removed, after the facets were already copied to them. The spec must be a mutable
            // spec.
            if (child.isLocaleNode()) {
                if (!getMutableSpec().getLocales().contains(child.getLocale())) {
                    removeChild(child);
                    logger.debug("was asked to remove [" + child + "]");
                    logger.debug("locale is *NOT* one of spec locales [" + getMutableSpec().getLocales().contains(child.getLocale()) + "]");
                }
            }
        }

    }

    public void setProcessed(boolean processed) {
        m_processed = processed;
    }

    private static void _markRemoved(MutableSpec spec, INode child) throws AustinException {
        // Recurses before marking, so descendants are recorded before their parent: for A with
        // child B, which has child C, the order is C, B, A. A null child list marks only the node
        // itself.
        ArrayList children = child.getChildrenList();
        if (children != null) {
            for (int i = 0; i < children.size(); i++) {
                INode childs_child = (INode) children.get(i);
                _markRemoved(spec, childs_child);
            }

        }
        spec.markNodeRemoved(child);
    }

    /**
     * Sets the spec attribute.
     */
    public void setSpec(ISpec spec) {
        _setSpec(spec);
    }

    @Override
    public void addChild(ITreeNode child) {
        // The child is cast to Node, so any other ITreeNode throws ClassCastException.
        _addChild((Node) child);
    }

    public void setName(String newNodeName) throws AustinException {
        // The old name is read before any change, so the parent notification at the end gets it.
        String oldNodeName = m_name;
        String oldRelativePath = this.getRelativePath();
        // A node without a relative path, such as a new one, gets its path from the parent. Under
        // the root the path is the name alone, so Price stays Price; under a parent with path
        // Item/Price, the name Amount gives Item/Price/Amount. The path map is not touched in this
        // case.
        if (oldRelativePath == null) {
            String newRelativePath;
            if (getParent() == null || getParent().isRoot()) {
                newRelativePath = newNodeName;
            } else {
                newRelativePath = (new StringBuilder(String.valueOf(getParent().getRelativePath()))).append("/").append(newNodeName).toString();
            }
            _setRelativePath(newRelativePath);
        } else {
            String oldPath = getPath();
            // For a named node, the path map key is the spec name, a slash and the relative path.
            // A free key moves this node to it and rewrites its descendants' paths. A key already
            // held by this node changes nothing, and a key held by another node throws.
            String newRelativePath = getNewRelativePath(oldRelativePath, newNodeName);
            ISpec spec = this.getSpec();
            String newPath = (new StringBuilder(String.valueOf(spec.getName()))).append("/").append(newRelativePath).toString();
            HashMap fullPathMap = this.getSpec().getPathMap();
            if (!fullPathMap.containsKey(newPath)) {
                _setRelativePath(newRelativePath);
                fullPathMap.remove(oldPath);
                fullPathMap.put(newPath, this);
                resetChildPaths(this, oldRelativePath, newRelativePath);
            } else if (!equals(spec.getPathMap().get(newPath))) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_WITH_THE_SAME_PATH, new Object[] { newPath }));
            }
        }
        // The parent is told the old name, the new name and the id in every case that does not
        // throw, including a new node or a rename to the same path.
        if (m_parent != null) {
            ((Node) m_parent).notifyChildNameChanged(oldNodeName, newNodeName, getId());
        }
    }
}
