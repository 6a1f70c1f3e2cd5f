/*
 * Models one node of a spec's attribute tree: its place in the tree, its name and path, and its
 * facet attributes, each held as a collection of string values under the facet's database name.
 * The spec builds the tree through package-level setters and _addChild, while the public add and
 * remove methods refuse; children are sorted by their order lazily, on the first read after a
 * change. Most typed accessors read a facet once through getAttributeValue and cache it in a field
 * that starts at an INode UNSET sentinel, until _setAttributes clears every cache. Localized nodes
 * hold one locale child per locale, and the display methods lift those locale children up one
 * level in their place.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.ModelNode;
import com.ibm.ccd.serialized.interfaces.ITreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import java.util.Collection;
import com.ibm.ccd.common.jspTools.UtilBean;
import java.util.List;
import java.util.HashSet;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute;
import com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttributeTable;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IUnique;

/**
 * Public addChild and removeChildByPos throw, so a tree of these nodes can only be built or
 * trimmed by the package methods _addChild and _removeChildByPos.
 */
public class Node extends ModelNode implements INode {
   //
   //   ====================================================================================================
   //   Members
   //   ====================================================================================================
   //
   //m_children is in superclass ModelNode
   protected ISpec    m_spec;
   /**
    * Set only by _addChild on the child; a null parent makes the node a root for isRoot,
    * getPosition and getSiblingList.
    */
   protected INode    m_parent;
   /**
    * Id of the spec the node really belongs to, -1 when unknown; isSharedNode compares it with the
    * id of m_spec.
    */
   protected int      m_owningSpecId;
   /**
    * Maps a facet database name to a collection of string values; ensureNodeAttributes wraps any
    * single value into a one-element list.
    */
   protected HashMap  m_attributes;
   protected NodeTypeEnum m_type;
   /**
    * Sort key of the node among its siblings, used by the parent's _sortChildren; -1 until
    * _setOrder runs.
    */
   protected int      m_order;
   /**
    * Set from the database type name in the second constructor; getPath, getBasicType and
    * isGrouping test it against ROOTNODE_ENUM and TYPE_ENUM.
    */
   protected NodeTypeEnum m_nodeType;
   /**
    * -1 means unknown, in which case getCompanyId takes the company of the spec.
    */
   protected int      m_companyId;
   /**
    * Path below the spec root, such as "a/b"; getPath prefixes it with the spec name and the node
    * name is its last element.
    */
   protected String   m_relativePath;
   protected int      m_cachedPrecision;
   protected String   m_cachedCurrencySymbol;
   /**
    * Cleared by _addChild and by a child's _setOrder, set by _sortChildren; every read of the
    * children goes through checkChildrenSorted first.
    */
   protected boolean  m_childrenSorted;
   protected boolean  m_processed;
   
   /**
    * Caches of facet values; each getter recomputes while its field holds the matching INode UNSET
    * value, compared by identity for objects, and resetCachedAttributes puts every one back to
    * unset.
    */
   protected BasicTypeEnum m_cachedAttributeType;
   protected Boolean m_cachedEditable; 
   protected Boolean m_cachedLink ;
   protected Boolean m_cachedUnique ;
   protected Boolean m_cachedCascade;
   
   protected Locale m_cachedLocale; 
   protected String m_cachedCountryCode; 
   protected String m_cachedDefaultValue; 
   protected String m_cachedDisplayName; 
   protected String m_cachedHelpUrl ;
   protected String m_cachedLanguageCode; 
   protected String m_cachedPattern; 
   protected String m_cachedValidationRule; 
   protected String m_cachedValueRule; 
   protected String m_cachedVariantCode; 
   protected String m_cachedDefaultValueRule;
   protected String m_cachedNonPersistedAttributeRule;
   
   protected int m_cachedMaxLength;
   protected int m_cachedMaxOccur;
   protected int m_cachedMinLength;
   protected int m_cachedMinOccur;
   protected int m_cachedTotalDigits;
   protected int m_cachedFractionDigits;
   
   protected double m_cachedMinExclusive;
   protected double m_cachedMinInclusive;
   protected double m_cachedMaxExclusive;
   protected double m_cachedMaxInclusive;
   protected Boolean m_cachedHidden;
   protected Boolean m_cachedNonPersisted;
   protected int m_cached_occurrences_to_display;
   protected Boolean m_cachedIndexed;
   protected Boolean m_cachedDateOnly;
   protected Boolean m_cachedSingleLineString;
   /**
    * Both constructors set this to true; when false, every cached getter rereads its facet on each
    * call instead of using its cache.
    */
   protected boolean USE_AGGRESSIVE_CACHING;
   
   /**
    * For these four caches null means not yet computed; each is filled by its own is... method.
    */
   protected Boolean m_cached_isPrimaryKey;
   protected Boolean m_cached_isLocalizeable;
   protected Boolean m_cached_isLocaleNode; 
   protected Boolean m_cached_isLocalized;
   
   //
   //   ====================================================================================================
   //   Methods - Constructors
   //   ====================================================================================================
   //
   Node()
   	   throws AustinException
   {
      // A node made without arguments has id -1 and no path, so ensureNodeAttributes only gives it
      // an empty attribute map.
      super(-1, null, (byte) 110);

      m_spec = null ;
      m_parent = null ;
      m_owningSpecId = -1;
      m_attributes = null ;
      m_type = null ;
      m_order = -1;
      m_nodeType = null ;
      m_companyId = -1;
      m_relativePath = null ;
      m_cachedPrecision = -2;
      m_cachedCurrencySymbol = INode.UNSET_CURRENCYSYMBOL;
      m_childrenSorted = false;
      m_processed = false;
      
      m_cachedAttributeType = INode.UNSET_ATTR_TYPE;;
      m_cachedEditable = INode.UNSET_EDITABLE;
      m_cachedLink = INode.UNSET_LINK;
      m_cachedUnique = INode.UNSET_UNIQUE ;
      m_cachedCascade = INode.UNSET_CASCADE ;
      
      m_cachedLocale = INode.UNSET_LOCALE;
      m_cachedCountryCode = INode.UNSET_COUNTRY_CODE ;
      m_cachedDefaultValue= INode.UNSET_DEFAULT_VALUE;
      m_cachedDisplayName= INode.UNSET_DISPLAY_NAME;
      m_cachedHelpUrl = INode.UNSET_HELP_URL;
      m_cachedLanguageCode= INode.UNSET_LANGUAGE_CODE;
      m_cachedPattern= INode.UNSET_PATTERN;
      m_cachedValidationRule= INode.UNSET_VALIDATION_RULE ;
      m_cachedValueRule = INode.UNSET_VALUE_RULE;
      m_cachedVariantCode= INode.UNSET_VARIANT_CODE;
      m_cachedDefaultValueRule = INode.UNSET_DEFAULT_VALUE_RULE;
      m_cachedNonPersistedAttributeRule = INode.UNSET_NON_PERSISTED_ATTRIBUTE_RULE;
      
      
      m_cachedMaxLength = -2;
      m_cachedMaxOccur =  -2;
      m_cachedMinLength =  -2;
      m_cachedMinOccur = -2;
      m_cachedTotalDigits= -2;
      m_cachedFractionDigits = -2;
      
      m_cachedMinExclusive = -9.99999999E08;
      m_cachedMinInclusive = -9.99999999E08; 
      m_cachedMaxExclusive = -9.99999999E08;
      m_cachedMaxInclusive = -9.99999999E08;
      
      m_cachedHidden = INode.UNSET_HIDDEN;
      m_cachedNonPersisted = INode.UNSET_NON_PERSISTED;
      m_cached_occurrences_to_display = -2;
      m_cachedIndexed =         INode.UNSET_INDEXED;
      m_cachedDateOnly =        INode.UNSET_DATEONLY;
      m_cachedSingleLineString = INode.UNSET_SINGLE_LINE_STRING;
      USE_AGGRESSIVE_CACHING = true;
      
      m_cached_isPrimaryKey = null;
      m_cached_isLocalizeable = null;
      m_cached_isLocaleNode = null;
      m_cached_isLocalized = null;

      //
      //We need to instantiate all of the PostNodeCreation applicable attributes
      //
      this.ensureNodeAttributes(); 
}
   
   Node(int nodeId, String relativePath, String type, HashMap nodeAttributes, int owningSpecId)
         throws AustinException
   {
      // The fields are reset first, and only then are the arguments stored, because
      // ensureNodeAttributes needs m_relativePath to derive the node name.
      super(nodeId, null, (byte) 103);

      m_spec = null ;
      m_parent = null ;
      m_owningSpecId = -1;
      m_attributes = null ;
      m_type = null ;
      m_order = -1;
      m_nodeType = null ;
      m_companyId = -1;
      m_relativePath = null ;
      m_cachedPrecision = -2;
      m_cachedCurrencySymbol = INode.UNSET_CURRENCYSYMBOL;
      m_childrenSorted = false;
      m_processed = false;
      
      m_cachedAttributeType = INode.UNSET_ATTR_TYPE;;
      m_cachedEditable = INode.UNSET_EDITABLE;
      m_cachedLink = INode.UNSET_LINK;
      m_cachedUnique = INode.UNSET_UNIQUE ;
      m_cachedCascade = INode.UNSET_CASCADE ;
      
      m_cachedLocale = INode.UNSET_LOCALE;
      m_cachedCountryCode = INode.UNSET_COUNTRY_CODE ;
      m_cachedDefaultValue= INode.UNSET_DEFAULT_VALUE;
      m_cachedDisplayName= INode.UNSET_DISPLAY_NAME;
      m_cachedHelpUrl = INode.UNSET_HELP_URL;
      m_cachedLanguageCode= INode.UNSET_LANGUAGE_CODE;
      m_cachedPattern= INode.UNSET_PATTERN;
      m_cachedValidationRule= INode.UNSET_VALIDATION_RULE ;
      m_cachedValueRule = INode.UNSET_VALUE_RULE;
      m_cachedVariantCode= INode.UNSET_VARIANT_CODE;
      m_cachedDefaultValueRule = INode.UNSET_DEFAULT_VALUE_RULE;
      m_cachedNonPersistedAttributeRule = INode.UNSET_NON_PERSISTED_ATTRIBUTE_RULE;
      
      
      
      m_cachedMaxLength = -2;
      m_cachedMaxOccur =  -2;
      m_cachedMinLength =  -2;
      m_cachedMinOccur = -2;
      m_cachedTotalDigits= -2;
      m_cachedFractionDigits = -2;
      
      m_cachedMinExclusive = -9.99999999E08;
      m_cachedMinInclusive = -9.99999999E08; 
      m_cachedMaxExclusive = -9.99999999E08;
      m_cachedMaxInclusive = -9.99999999E08;
      
      m_cachedHidden = INode.UNSET_HIDDEN;
      m_cachedNonPersisted = INode.UNSET_NON_PERSISTED;
      m_cached_occurrences_to_display = -2;
      m_cachedIndexed =         INode.UNSET_INDEXED;
      m_cachedDateOnly =        INode.UNSET_DATEONLY;
      m_cachedSingleLineString = INode.UNSET_SINGLE_LINE_STRING;
      USE_AGGRESSIVE_CACHING = true;
      
      m_cached_isPrimaryKey = null;
      m_cached_isLocalizeable = null;
      m_cached_isLocaleNode = null;
      m_cached_isLocalized = null;
      
      m_relativePath = relativePath ;
      // The type string is a database name, so an unknown name gives whatever getEnumFromDbName
      // returns for it and leaves m_nodeType without a match in the root and grouping tests.
      this._setNodeType(NodeTypeEnum.getEnumFromDbName(type));
      
      // The caller's map is kept, not copied, so the list wrapping done by ensureNodeAttributes
      // below changes that map as well.
      m_attributes = nodeAttributes ;
      m_owningSpecId = owningSpecId;
      //
      //We need to instantiate all of the PostNodeCreation applicable attributes
      //
      this.ensureNodeAttributes();
   }
   //
   //   ====================================================================================================
   //   Methods - Public Methods - add/remove/get Child methods
   //   ====================================================================================================
   //
   @Override
   public void addChild(ITreeNode child)
         
   {
      // Refused so that children are added only through _addChild, which also sets the parent link
      // and marks the children unsorted.
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_ADDCHILD_CALLED));
   }

   @Override
   public void removeChildByPos(int index)
   {
    // Refused for the same reason as addChild; package code removes through _removeChildByPos.
    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_REMOVECHILD_CALLED));
   }

   protected void _removeChildByPos(int index)
   {
      // Sorting first makes index refer to the same sorted position a reader of getChildrenList or
      // getChildByPos sees.
      checkChildrenSorted() ;
      super.removeChildByPos(index);
   }

   @Override
   public ITreeNode getChildByPos(int pos)
   {
      // Positions are those of the sorted list: with children of order 2 and 1 added in that
      // sequence, position 0 is the child of order 1.
      checkChildrenSorted() ;
      return (super.getChildByPos(pos));
   }
   //
   //   ====================================================================================================
   //   Methods - Public Methods - accessors
   //   ====================================================================================================
   //
   public INode getParent()
   {
      return (m_parent);
   }   

   public boolean isAncestor(INode testNode )
   {
      // Compares by identity with the direct parent, so the node itself never counts as its own
      // ancestor; a null testNode falls through and ends at the root with false.
      if ((testNode != null) && ( testNode == this.getParent())) return true;
      
      // proceed up the tree unless we reached the root
      if( this.isRoot() ) return false;
      
      // A node counts as root exactly when its parent is null, so this test only matters if a
      // subclass changes isRoot.
      if( this.getParent() == null ) return false;
      
      
      
      // Recursion climbs one level per call, so for a node three levels deep the call reaches at
      // most three ancestors.
      return this.getParent().isAncestor(testNode);
      
   }
   public ArrayList getChildrenList()
   {
      // Returns the node's own live list, not a copy, so a caller that changes it changes the
      // tree.
      checkChildrenSorted() ;
      return (m_children);
   }
   private void checkChildrenSorted()
   {
      // The sort runs at most once after each change, because _sortChildren sets the flag back to
      // true.
      if (!m_childrenSorted)
      {
         _sortChildren();
      }
   }
   public INode getParentForSpecDrivenDisplay()
   {
      // A locale node is shown beside its localized parent, so its display parent is its
      // grandparent; this matches getChildrenListForSpecDrivenDisplay, which lifts locale nodes up
      // one level.
      if (isLocaleNode()) return this.getParent().getParent();
      
      else return this.getParent();
   }
   public INode[] getChildrenForSpecDrivenDisplay(Set validLocaleSet) {
      
      // Passing true keeps nodes shared from another spec in the result.
      return this.getChildrenForSpecDrivenDisplay(validLocaleSet,true);
   }
   
   

	private static Logger logger = Logger.getLogger(Node.class.getName());

	public static BasicTypeEnum getNodeTypeById(int id_node)
		throws AustinException
	{
		// The query's first column of its first row holds the type's database name, which
		// getEnumFromDbName turns into the enum.
		return BasicTypeEnum.getEnumFromDbName(QueryExec.getNodeTypeById(ThreadResource.getResourceForCurrentThread().getDBContext(),id_node)[0][0]);
	}

	public static int getIdFromFullId(String sFullId) {
		// A full id has the form "objectId|nodeId"; for "12|34" the bar is at position 2 and the
		// text after it, "34", gives node id 34.
		int pos = sFullId.indexOf("|");
		if (pos < 0){
			return Checks.NODE_ID_DEFAULT_VALUE;
		}
		// Text after the bar that checkInt cannot read as a number yields NODE_ID_DEFAULT_VALUE,
		// the same value as a missing bar.
		return StringUtils.checkInt(sFullId.substring(pos+1),Checks.NODE_ID_DEFAULT_VALUE);
	}

	public static String getFullPathFromId(int specId,int nodeId,int version_id)
		throws AustinException
	{

		AustinContext ctx = AustinContext.getCurrentContext();
		// The version id is passed twice, as both bounds of the version range searched.
		String[][] res = QueryExec.getSpecNodeNameForNodeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
							 ctx.getCompanyId(),
							 specId,
							 nodeId,
							 version_id,
							 version_id
							 );
		// Exactly one row is required; no row or several rows both end in the invalid node id
		// error below.
		if (res != null && res.length == 1){
			return res[0][0]+"/"+res[0][1];
		} else {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_INVALID_NODE_ID, new Object[] {Integer.valueOf(nodeId)}));
		}
		
	}

	public static int getObjIdFromFullId(String sFullId){
		// The object id is the text before the bar: "12|34" gives 12.
		int pos = sFullId.indexOf("|");
		if (pos < 0){
			return Checks.CATALOG_ID_DEFAULT_VALUE;
		}
		// Without a bar the result is CATALOG_ID_DEFAULT_VALUE, but unreadable text before the bar
		// yields NODE_ID_DEFAULT_VALUE, as passed to checkInt here.
		return StringUtils.checkInt(sFullId.substring(0,pos),Checks.NODE_ID_DEFAULT_VALUE);
	}

	/**
	 * Returns the map containing the attributes.
	**/

	public HashMap getAttributes(){
		// Created on first use so callers never see a null map; the new map is kept in the node.
		if (m_attributes == null){
			m_attributes = new HashMap();
		}
		return m_attributes;
	}

	public String getAttributeValue(String attr_name)
		throws AustinException
	{
		String value = null;
		// A value stored under the name must be a Collection, as ensureNodeAttributes and the
		// setters below arrange.
		Collection c = (Collection)getAttributes().get(attr_name);
		if (c != null){
			// Only a collection of exactly one value is read: an empty collection throws just as
			// one with two values does, while an absent name returns null.
			if (c.size() != 1){
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_TOO_MANY_VALUES_RETURNED, new Object[] {attr_name}));
			}else{
				value = (String)c.iterator().next();
			}
		}
		return value;
	}

// some metadata attribute are single valued and some are multi valued
	public ArrayList getAttributeValues(String attr_name) {
		ArrayList values = null;
		// An absent name gives a new empty list that is not stored, so adding to it does not
		// change the node.
		Collection c = (Collection)getAttributes().get(attr_name);
		if (c == null){
			values = new ArrayList();
		} else if (c instanceof ArrayList) {
			values = (ArrayList)c;
		} else {
			values = new ArrayList(c);
		}
		return values;
	}

	public static boolean isSingleValued(SchemaFacetEnum facet) {
		// Every facet number listed in the switch below is single valued; any facet not listed,
		// such as a multi valued one, leaves the result false.
		boolean result = false;
		// facet numbers that hold a single value
		switch(facet.num) {
			case SchemaFacetEnum.CATEGORY_DELIMITER: result = true; break;
			case SchemaFacetEnum.DEFAULT_VALUE: result = true; break;
			case SchemaFacetEnum.DEFAULT_VALUE_RULE: result = true; break;
			case SchemaFacetEnum.LINK_TO_CATALOG: result = true; break;
			case SchemaFacetEnum.MAXLENGTH: result = true; break;
			case SchemaFacetEnum.MAX_EXCLUSIVE: result = true; break;
			case SchemaFacetEnum.MAX_INCLUSIVE: result = true; break;
			case SchemaFacetEnum.MAX_OCCURRENCE: result = true; break;
			case SchemaFacetEnum.MINLENGTH: result = true; break;
			case SchemaFacetEnum.MIN_EXCLUSIVE: result = true; break;
			case SchemaFacetEnum.MIN_INCLUSIVE: result = true; break;
			case SchemaFacetEnum.MIN_OCCURRENCE: result = true; break;
			case SchemaFacetEnum.PATTERN: result = true; break;
			case SchemaFacetEnum.PRECISION: result = true; break;
			case SchemaFacetEnum.TYPE: result = true; break;
			case SchemaFacetEnum.VALIDATION_RULE: result = true; break;
			case SchemaFacetEnum.VALUE_RULE: result = true; break;
			case SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE: result = true; break;
			case SchemaFacetEnum.STRING_ENUMERATION_RULE: result = true; break;
			case SchemaFacetEnum.EDITABLE: result = true; break;
			case SchemaFacetEnum.UNIQUE: result = true; break;
			case SchemaFacetEnum.LOOKUP_TABLE: result = true; break;
			case SchemaFacetEnum.SEQUENCE_INCREMENT: result = true; break;
			case SchemaFacetEnum.SEQUENCE_START: result = true; break;
			case SchemaFacetEnum.DATE_FORMAT: result = true; break;
			case SchemaFacetEnum.TIMEZONE_DEFAULT: result = true; break;
			case SchemaFacetEnum.NUMBER_FORMAT: result = true; break;
			case SchemaFacetEnum.BIDI_TYPEOFTEXT: result = true; break;
			case SchemaFacetEnum.BIDI_ORIENTATION: result = true; break;
			case SchemaFacetEnum.BIDI_SWAP: result = true; break;
			case SchemaFacetEnum.BIDI_NUMSHAPES: result = true; break;
			case SchemaFacetEnum.BIDI_TEXTSHAPES: result = true; break;
			case SchemaFacetEnum.LOCALE: result = true; break;
			case SchemaFacetEnum.LANGUAGE_CODE: result = true; break;
			case SchemaFacetEnum.COUNTRY_CODE: result = true; break;
			case SchemaFacetEnum.LOCALIZED: result = true; break;
			case SchemaFacetEnum.DISPLAY_NAME: result = true; break;
			case SchemaFacetEnum.HELP_URL: result = true; break;
			case SchemaFacetEnum.HIDDEN: result = true; break;
			case SchemaFacetEnum.NON_PERSISTED: result = true; break;
			case SchemaFacetEnum.OCCURRENCES_TO_DISPLAY: result = true; break;
			case SchemaFacetEnum.CASCADE: result = true; break;
			case SchemaFacetEnum.INDEXED: result = true; break;
			case SchemaFacetEnum.CURRENCY: result = true; break;
			case SchemaFacetEnum.DATEONLY: result = true; break;
			case SchemaFacetEnum.EXCEL_DATE_FORMAT: result = true; break;
			case SchemaFacetEnum.SINGLE_LINE_STRING: result = true; break;
			case SchemaFacetEnum.TOTAL_DIGITS: result = true; break;
			case SchemaFacetEnum.FRACTION_DIGITS: result = true; break;
			case SchemaFacetEnum.SEQUENCE_SEQUENTIAL: result = true; break;
		}
	return result;
	}

	public String getAttrValueUsingRelativePathAttr(String pathattr)
		throws AustinException
	{
		// The relative path attribute is appended directly to the full path, so it must begin with
		// its own separator; for a path "Spec/a" and "/b" the spec is asked for "Spec/a/b".
		return getSpec().getAttrValueUsingPathAttr(getPath()+pathattr);
	}


	public Set getAttrValuesUsingRelativePathAttr(String pathattr)
		throws AustinException
	{
		// Same path building as getAttrValueUsingRelativePathAttr, but returns all values of the
		// attribute found.
		return getSpec().getAttrValuesUsingPathAttr(getPath()+pathattr);
	}

	public boolean isPrimaryKeyCandidate(){		
		boolean _primary_key_candidate = false;
		// Only primary and lookup specs have key candidates; any other spec type, or a type
		// unknown to SpecTypeEnum, gives false.
		String type = getSpec().getType();
		SpecTypeEnum type_enum = SpecTypeEnum.getEnumFromDbName(type);
		if (type_enum != null && ((SpecTypeEnum.PRIMARY_SPEC == type_enum.num) ||
		                         (SpecTypeEnum.LKP_SPEC == type_enum.num))){
			boolean _root = getParent() == null;
			boolean _leaf = getChildren().length == 0;
			// A candidate is a leaf directly below the root: a grouping or a deeper node never
			// qualifies.
			_primary_key_candidate = ((!_root) && (_leaf) && (isFirstLevel()));
		}
		return _primary_key_candidate;

	}

	public static boolean isAttributeDisplayName(String attr_name){
		if (attr_name == null)
			return false;
		
		// Any name with this suffix counts, including a name that is only the suffix;
		// getLocaleFromDisplayName then finds no locale in it.
		return attr_name.endsWith("_display_name");
	}

	public static String isNameValid(String name){
		String message = null;
		AustinContext ctx = AustinContext.getCurrentContext();
		// Returns null for a valid name, otherwise a localized message; a null or all-whitespace
		// name fails this first test.
		if (StringUtils.checkString(name,null) == null){
			message = ctx.getMessage(ResourceList.ELEMENT_INFO_NAME_INVALID_ALL_WHITESPACE,null);
		} else if (!StringUtils.checkValidChars(name,"[]{}:\\/\"#@<>,*|")){
			message = ctx.getMessage(ResourceList.ELEMENT_INFO_NAME_INVALID,new Object[] {StringUtils.escapeForHTML(name),"[]{}:\\/\"\'#@<>,*|"});
		} else {
			try {
			    // A name equal to the display string of the full path or level category attribute
			    // is rejected, because it would clash with those built-in category attributes.
			    if (name.equals(CategorySpecAttrib.getCategoryAttributeDisplayString(CategoryAttributeEnum.PATH_FULL_PATH_ENUM)) ||
				name.equals(CategorySpecAttrib.getCategoryAttributeDisplayString(CategoryAttributeEnum.LEVEL_ENUM))){
					message = ctx.getMessage(ResourceList.ELEMENT_INFO_NAME_INVALID,new Object[] {StringUtils.escapeForHTML(name),"[]{}:\\/\"\'#@<>,*|"});
			    }
			} catch (Exception e) {			
				// A failure while reading those display strings is only logged, and the name is
				// then treated as valid.
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),e);
			}
		}
		return message;
	}
  
  public String getDisplayName() throws AustinException
  {
    // The cache is tested by identity against the sentinel, so an absent facet caches null and is
    // not looked up again until the caches are reset.
    if(m_cachedDisplayName == INode.UNSET_DISPLAY_NAME)
    {
      m_cachedDisplayName = this.getAttributeValue(SchemaFacetEnum.DISPLAY_NAME_ENUM.db);
    }
    return m_cachedDisplayName;
  }
  
  public String getHelpURL() throws AustinException
  {
    if(m_cachedHelpUrl == INode.UNSET_HELP_URL)
    {
      m_cachedHelpUrl = this.getAttributeValue(SchemaFacetEnum.HELP_URL_ENUM.db);
    }
    return m_cachedHelpUrl;
  }
  
  public String getEntryNodeDisplayName() throws AustinException
  {
    String result;
    // A locale node is named after its parent: with parent "color" and locale fr_FR the result is
    // "color (fr_FR)", or the parent's display name for the preferred locale instead of "color"
    // when it has one.
    if(isLocaleNode())
    {
      Locale pref_loc = UtilBean.getEntryDisplayLocale();
      INode parent = this.getParent();
      result = parent.getDisplayNameForLocale(pref_loc);
      if(StringUtils.isEmpty(result))
      {
        result = parent.getName();
      }
      // Append the locale of this locale node to the parent's name
      Locale loc = this.getLocale();
      if(loc != null)
      {
        result += " (" + getDisplayStringForLocale(loc) + ")";
      }    }
    else
    {
      result = "";
      // For other nodes the name falls back in steps: display name in the preferred entry locale,
      // then the plain display name, then the node name.
      Locale pref_loc = UtilBean.getEntryDisplayLocale();
      if(pref_loc != null)
      {
        result = this.getDisplayNameForLocale(pref_loc);
      }
      if(StringUtils.isEmpty(result))
      {
        result = this.getDisplayName();
      }
      if(StringUtils.isEmpty(result))
      {
        result = this.getName();
      }    }

    return result;
  }
  
  public String getDefaultValue() throws AustinException
  {
    // Cached like getDisplayName, so an absent default value stays null without a second lookup.
    if(m_cachedDefaultValue == INode.UNSET_DEFAULT_VALUE)
    {
      m_cachedDefaultValue = this.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
    }
    return m_cachedDefaultValue;
  }
  
  /** Get the full path to the specified locale for a localized node. */
  protected String getLocalePath(Locale inLocale)
  {
    // For a node at "Spec/a/color" and locale fr_FR this gives "Spec/a/color/fr_FR", the same path
    // getLocaleNode looks up.
    String path = this.getPath() + "/" + inLocale.toString();

    return path;
  }
  
  private static String getDisplayStringForLocale(Locale in)
  {
    String result;
    result = in.toString();
    return result;
  }
  
  /** Return the display name of this node for the given locale, or null if no locale is given. */
  public String getDisplayNameForLocale(Locale inLocale) throws AustinException
  {
    String result = null;
    if(inLocale != null)
    {
      // The first choice is an attribute named after the locale, such as "fr_FR_display_name";
      // this works for localized and plain nodes alike.
      result = this.getAttributeValue(inLocale.toString() + "_display_name");

      // Only a localized node falls back to its locale child, so a plain node without that
      // attribute returns the empty or null value read above.
      if(StringUtils.isEmpty(result) && this.isLocalized())
      {
        INode locale_node = this.getLocaleNode(inLocale);

        if(locale_node == null)
        {
          // Without a locale child the fallback joins name and locale with no space, e.g.
          // "color(fr_FR)", unlike the " (fr_FR)" form of getEntryNodeDisplayName.
          result = getName() + "(" + getDisplayStringForLocale(inLocale) + ")";
        }
        else
        {
          result = locale_node.getDisplayName();
        }      }
    }

    return result;
  }
  
  /** Get all locales that this node's spec supports. */
  public Set getLocales() throws AustinException
  {
    Set locset;
    // The locales come from the spec, so every node of one spec reports the same set; a node
    // without a spec fails here.
    locset = this.getSpec().getLocales();
    return locset;
  }
  
  /** Get the node that is the locale child of this node.
   * @return this node if it is not localized; null if no locale is given or no such child exists
   */
  public INode getLocaleNode(Locale inLocale)
  {
    INode result;
    // A node that is not localized stands for every locale itself, which lets callers use the
    // result without testing isLocalized first.
    if(!this.isLocalized())
    {
      result = this;
    }
    else if(inLocale == null)
    {
      result = null;
    }
    else
    {
      // Locale children are found through the spec's path lookup, not among this node's children.
      String path = this.getPath() + "/" + inLocale.toString();
      result = this.getSpec().getINode(path);
    }

    return result;
  }
  
  public String getHTMLForAttributes() throws AustinException
  {
    // The required icon follows the node's own minimum occurrence through isRequired.
    String html = getHTMLForAttributes(this.isRequired());

    return html;
  }
  
  public String getHTMLForAttributes(boolean isRequired) throws AustinException
  {
    String html = "";
    AustinContext ctx = AustinContext.getCurrentContext();

    // Each flag adds a non-breaking space and a 16 by 16 image with a localized tooltip; the image
    // ids are passed to getImageString unchanged.
    html += isRequired ? ("&nbsp;" + ctx.getImageString(1658, ctx.getMessage(ResourceList.COMMON_INFO_REQUIRED), 16, 16, "absmiddle", 0)) : "";
    html += this.isUnique() ? ("&nbsp;" + ctx.getImageString(1659, ctx.getMessage(ResourceList.COMMON_INFO_UNIQUE), 16, 16, "absmiddle", 0)) : "";
    html += this.isIndexed() ? ("&nbsp;" + ctx.getImageString(1660, ctx.getMessage(ResourceList.COMMON_INFO_INDEXED), 16, 16, "absmiddle", 0)) : "";

    // All rules go into one tooltip: each present rule adds its facet name, a colon, a newline,
    // its text and a newline, in the order validation, value, non-persisted, pattern.
    String rule = "";
    String validation_rule = this.getValidationRule();
    String value_rule      = this.getValueRule();
    String non_persisted_attribute_rule = this.getNonPersistedAttributeRule();
    String pattern         = this.getPattern();

    if(!StringUtils.isEmpty(validation_rule))
    {
      rule += SchemaFacetEnum.VALIDATION_RULE_ENUM.toString() + ":\n" + validation_rule + "\n";
    }
    if(!StringUtils.isEmpty(value_rule))
    {
      rule += SchemaFacetEnum.VALUE_RULE_ENUM.toString() + ":\n" + value_rule + "\n";
    }
    if(!StringUtils.isEmpty(non_persisted_attribute_rule))
    {
      rule += SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM.toString() + ":\n" + non_persisted_attribute_rule + "\n";
    }
    if(!StringUtils.isEmpty(pattern))
    {
      rule += SchemaFacetEnum.PATTERN_ENUM.toString() + ":\n" + pattern + "\n";
    }

    // With no rule at all the validation icon is left out, so a node without rules shows at most
    // the three flag icons.
    if(rule.length() > 0)
    {
      html += "&nbsp;<img src='/images/newlook/node_attrib_validation.gif' alt='"
      + StringUtils.escapeForHTML(rule) + "'"
      + "width=16 height=16 align='absmiddle' border='0'>";
    }

    return html;
  }
  
  /** Get the relative order in which this node falls relative to all other
   * nodes in the same grouping. This number starts at zero and is unique within
   * a grouping of sibling nodes; -1 if this node is not among its siblings. */
  public int getOrderInSiblings()
  {
    int result = -1;
    List siblings = getSiblingList();

    // Compared by identity, so a sibling that is equal but a different object does not count; the
    // list is the sorted sibling list, so the result follows the order values.
    for(int i = 0; i < siblings.size(); i++)
    {
      if(siblings.get(i) == this)
      {
        result = i;
        break;
      }    }

    return result;
  }

   //
   //   ====================================================================================================
   //   Methods - Package methods used by the spec while it builds its tree of nodes
   //   ====================================================================================================
   //
   /**
    * Makes sure the node has an attribute map, and takes its name from the last element of its
    * relative path.
    */
   protected void ensureNodeAttributes()
   {
      // A node constructed without an attribute map gets an empty one here, so later lookups never
      // meet a null map.
      if (m_attributes == null)
      {
         m_attributes = new HashMap();
      }
      // each attribute holds a list of values; a value given alone (as for the root node of a
      // new spec) becomes a list of one
      for (Object name : m_attributes.keySet())
      {
         // Replacing the value of a key already in the map does not change the HashMap's
         // structure, so it is allowed while iterating over its key set.
         Object value = m_attributes.get(name);
         if (!(value instanceof Collection))
         {
            ArrayList values = new ArrayList();
            values.add(value);
            // After this every value is a Collection, which getAttributeValue and
            // getAttributeValues cast to.
            m_attributes.put(name, values);
         }
      }
      // A node without a relative path keeps the name it already has.
      if (m_relativePath != null)
      {
         m_name = getNameFromRelativePath(m_relativePath);
      }
   }

   private static String getNameFromRelativePath(String relativePath)
   {
      // The name is the last path element: "a/b/c" gives "c", a path without "/" gives itself and
      // "a/" gives an empty name.
      int pos = relativePath.lastIndexOf('/');
      return (pos < 0) ? relativePath : relativePath.substring(pos + 1);
   }

   void _setSpec(ISpec spec)
   {
      m_spec = spec;
   }

   void _setNodeType(NodeTypeEnum nodeType)
   {
      m_nodeType = nodeType;
   }

   void _setOrder(int order)
   {
      // Setting an order makes the parent's sorted flag false, so the new position takes effect on
      // the parent's next read of its children.
      m_order = order;
      // the siblings are sorted by their order, so the parent must sort again
      if (m_parent != null)
      {
         ((Node) m_parent).m_childrenSorted = false;
      }
   }

   void _setRelativePath(String relativePath)
   {
      m_relativePath = relativePath;
      // Name and path are kept together, so a null path also clears the name.
      m_name = (relativePath == null) ? null : getNameFromRelativePath(relativePath);
   }

   void _setAttributes(HashMap attributes)
   {
      m_attributes = attributes;
      // Every cached facet value may now be stale, so all caches go back to unset and are read
      // again from the new map.
      resetCachedAttributes();
   }

   /**
    * Adds a child below this node; the children are sorted again on their next read.
    */
   void _addChild(Node child)
   {
      // The superclass add runs first; the parent link is set after, and the child is not sorted
      // into place until the next read.
      super.addChild(child);
      child.m_parent = this;
      // Without this flag the new child would stay at the end of the list even with a lower order
      // than its siblings.
      m_childrenSorted = false;
   }

   /**
    * Sorts the children by their order and brings the name and id lookups in line with the new
    * positions.
    */
   protected void _sortChildren()
   {
      if (m_children != null)
      {
         // Collections.sort is stable, so children with equal order keep the sequence in which
         // they were added.
         java.util.Collections.sort(m_children, new java.util.Comparator()
         {
            public int compare(Object o1, Object o2)
            {
               int order1 = ((INode) o1).getOrder();
               int order2 = ((INode) o2).getOrder();
               // Compares the ints directly instead of subtracting, which cannot overflow for
               // orders far apart.
               return (order1 < order2) ? -1 : ((order1 == order2) ? 0 : 1);
            }
         });
         // The superclass lookups store positions, so they must be rebuilt after the list moves;
         // without this a name or id lookup would point to the old position.
         rebuildChildLookups();
      }
      // Set even when there are no children, so the next read does not try to sort again.
      m_childrenSorted = true;
   }

   private void rebuildChildLookups()
   {
      // All three maps are rebuilt from scratch from the current list, so no entry survives for a
      // child that was removed or renamed.
      m_namesToPositions.clear();
      m_idsToNames.clear();
      m_idsToPositions.clear();
      for (int i = 0; i < m_children.size(); i++)
      {
         ITreeNode child = (ITreeNode) m_children.get(i);
         // Two children with the same name leave the later position in the name map.
         m_namesToPositions.put(child.getName(), Integer.valueOf(i));
         m_idsToNames.put(Integer.valueOf(child.getId()), child.getName());
         m_idsToPositions.put(Integer.valueOf(child.getId()), Integer.valueOf(i));
      }
   }

   /**
    * Called by a child whose name changed, so that it is found under its new name.
    */
   void notifyChildNameChanged(String oldName, String newName, int childId)
   {
      // The whole set of lookups is rebuilt from the children's current names, which covers the
      // one child that changed.
      rebuildChildLookups();
   }

   /**
    * Returns the new relative path for a rename: the last element of the old path is replaced by
    * the new name, e.g. "a/b" renamed to "c" gives "a/c".
    */
   protected static String getNewRelativePath(String oldRelativePath, String newNodeName)
   {
      int pos = oldRelativePath.lastIndexOf('/');
      // Everything up to and including the last "/" is kept; a path without "/" is replaced by the
      // new name entirely.
      return (pos < 0) ? newNodeName : oldRelativePath.substring(0, pos + 1) + newNodeName;
   }

   /**
    * Moves the descendants of a renamed node to their new paths, in the node and in the path map
    * of the spec.
    */
   protected static void resetChildPaths(Node parent, String oldParentRelativePath, String newParentRelativePath)
   {
      // Without a spec the paths are still changed, but there is no path map to update.
      HashMap pathMap = (parent.getSpec() != null) ? parent.getSpec().getPathMap() : null;
      ArrayList children = parent.getChildrenList();
      for (int i = 0; i < children.size(); i++)
      {
         Node child = (Node) children.get(i);
         // The old full path must be read before the relative path changes, because getPath is
         // derived from it and is needed to remove the old map key.
         String oldPath = child.getPath();
         String childRelativePath = child.getRelativePath();
         // Only paths that begin with the old prefix move: with old "a/b" and new "a/c", a child
         // "a/b/x" becomes "a/c/x" and its map key moves from "Spec/a/b/x" to "Spec/a/c/x".
         if (childRelativePath != null && childRelativePath.startsWith(oldParentRelativePath))
         {
            child._setRelativePath(newParentRelativePath + childRelativePath.substring(oldParentRelativePath.length()));
            if (pathMap != null)
            {
               pathMap.remove(oldPath);
               pathMap.put(child.getPath(), child);
            }
         }
         // The same prefixes are passed down, so every descendant, at any depth, is moved in one
         // walk.
         resetChildPaths(child, oldParentRelativePath, newParentRelativePath);
      }
   }

   /**
    * Returns the locale of a display name attribute, e.g. "fr_FR_display_name" gives fr_FR; null if
    * the name carries no locale.
    */
   public static Locale getLocaleFromDisplayName(String attrName)
   {
      Locale result = null;
      if (isAttributeDisplayName(attrName))
      {
         // The postfix is cut from the end: "fr_FR_display_name" leaves "fr_FR".
         String localeString = attrName.substring(0, attrName.length() - INode.DISPLAY_NAME_POSTFIX.length());
         // A name that is only the postfix leaves an empty string, which gives null rather than a
         // locale.
         if (localeString.length() > 0)
         {
            result = LocaleUtils.getLocaleFromLocaleString(localeString);
         }
      }
      return result;
   }

   /**
    * Clears every cached attribute value, so they are read again from the attribute map.
    */
   private void resetCachedAttributes()
   {
      // Uses the named INode sentinels, which every cached getter compares against to decide
      // whether to reread its facet.
      m_cachedPrecision = INode.UNSET_PRECISION;
      m_cachedCurrencySymbol = INode.UNSET_CURRENCYSYMBOL;
      m_cachedAttributeType = INode.UNSET_ATTR_TYPE;
      m_cachedEditable = INode.UNSET_EDITABLE;
      m_cachedLink = INode.UNSET_LINK;
      m_cachedUnique = INode.UNSET_UNIQUE;
      m_cachedCascade = INode.UNSET_CASCADE;
      m_cachedLocale = INode.UNSET_LOCALE;
      m_cachedCountryCode = INode.UNSET_COUNTRY_CODE;
      m_cachedDefaultValue = INode.UNSET_DEFAULT_VALUE;
      m_cachedDisplayName = INode.UNSET_DISPLAY_NAME;
      m_cachedHelpUrl = INode.UNSET_HELP_URL;
      m_cachedLanguageCode = INode.UNSET_LANGUAGE_CODE;
      m_cachedPattern = INode.UNSET_PATTERN;
      m_cachedValidationRule = INode.UNSET_VALIDATION_RULE;
      m_cachedValueRule = INode.UNSET_VALUE_RULE;
      m_cachedVariantCode = INode.UNSET_VARIANT_CODE;
      m_cachedDefaultValueRule = INode.UNSET_DEFAULT_VALUE_RULE;
      m_cachedNonPersistedAttributeRule = INode.UNSET_NON_PERSISTED_ATTRIBUTE_RULE;
      m_cachedMaxLength = INode.UNSET_LENGTH;
      m_cachedMaxOccur = INode.UNSET_OCCURENCE;
      m_cachedMinLength = INode.UNSET_LENGTH;
      m_cachedMinOccur = INode.UNSET_OCCURENCE;
      m_cachedTotalDigits = INode.UNSET_LENGTH;
      m_cachedFractionDigits = INode.UNSET_LENGTH;
      m_cachedMinExclusive = INode.UNSET_MINMAXEXINCLUSIVE;
      m_cachedMinInclusive = INode.UNSET_MINMAXEXINCLUSIVE;
      m_cachedMaxExclusive = INode.UNSET_MINMAXEXINCLUSIVE;
      m_cachedMaxInclusive = INode.UNSET_MINMAXEXINCLUSIVE;
      m_cachedHidden = INode.UNSET_HIDDEN;
      m_cachedNonPersisted = INode.UNSET_NON_PERSISTED;
      m_cached_occurrences_to_display = INode.UNSET_OCCURENCE;
      m_cachedIndexed = INode.UNSET_INDEXED;
      m_cachedDateOnly = INode.UNSET_DATEONLY;
      m_cachedSingleLineString = INode.UNSET_SINGLE_LINE_STRING;
      m_cached_isPrimaryKey = null;
      m_cached_isLocalizeable = null;
      m_cached_isLocaleNode = null;
      m_cached_isLocalized = null;
   }

   /**
    * Replaces the values of an attribute by the single value given.
    */
   public void setAttributeValue(String attr_name, String attr_value)
   {
      // Stores a one-element list, the shape getAttributeValue reads; the caches are not cleared,
      // so a getter already called keeps its cached value until _setAttributes runs.
      ArrayList values = new ArrayList(1);
      values.add(attr_value);
      getAttributes().put(attr_name, values);
   }

   public void setAttributeValues(String attr_name, HashSet attr_values)
   {
      // The set is stored itself, so later changes to it change the node; getAttributeValues
      // copies it into a list on each read, and getAttributeValue reads it only when it holds
      // exactly one value.
      getAttributes().put(attr_name, attr_values);
   }

   //
   //   ====================================================================================================
   //   Methods - Public Methods - tree
   //   ====================================================================================================
   //
   public ISpec getSpec()
   {
      return m_spec;
   }

   public int getOrder()
   {
      return m_order;
   }

   /**
    * The position of the node among its siblings, 0 for the root.
    */
   public int getPosition()
   {
      // A root has no siblings list of its own, so its position is 0 without a search.
      return (m_parent == null) ? 0 : getOrderInSiblings();
   }

   /**
    * The full id of the node as seen through its owner: "ownerId|nodeId", see getIdFromFullId and
    * getObjIdFromFullId.
    */
   public String getFullId(IUnique owner)
   {
      return owner.getId() + "|" + getId();
   }

   /**
    * The name of the node as it is known to the spec: the spec name for the root, else the spec
    * name, "/" and the relative path, e.g. "Spec/a/b".
    */
   public String getPath()
   {
      String specName = (m_spec != null) ? m_spec.getName() : null;
      // The root is named by the spec alone: for spec "Spec" the root path is "Spec" whatever its
      // relative path.
      if (NodeTypeEnum.ROOTNODE_ENUM == m_nodeType || m_relativePath == null)
      {
         return (specName != null) ? specName : m_relativePath;
      }
      // Without a spec the path is just the relative path, e.g. "a/b".
      return (specName != null) ? specName + "/" + m_relativePath : m_relativePath;
   }

   public String getRelativePath()
   {
      return m_relativePath;
   }

   @Override
   public String getName()
   {
      // Derived lazily, so a node whose name was never set still answers with the last element of
      // its relative path.
      if (m_name == null && m_relativePath != null)
      {
         m_name = getNameFromRelativePath(m_relativePath);
      }
      return m_name;
   }

   public int getCompanyId()
   {
      // The node's own company id wins once it is set; with neither that nor a spec the result
      // stays -1.
      if (m_companyId == -1 && m_spec != null)
      {
         return m_spec.getCompanyId();
      }
      return m_companyId;
   }

   public int getCurrentVersion() throws AustinException
   {
      // Both version accessors delegate to the spec and need m_spec to be set.
      return getSpec().getCurrentVersion();
   }

   /**
    * The version of the spec this node was loaded with.
    */
   public int getVersionId()
   {
      return getSpec().getVersionId();
   }

   public int getOwningSpecId()
   {
      return m_owningSpecId;
   }

   public ScriptContextEnum getScriptContextType()
   {
      return ScriptContextEnum.CURRENT_NODE_ENUM;
   }

   public boolean getProcessed()
   {
      return m_processed;
   }

   public NodeTypeEnum getNodeType()
   {
      return m_nodeType;
   }

   public boolean isRoot()
   {
      // Any node not yet attached by _addChild counts as a root here as well.
      return m_parent == null;
   }

   public boolean isLeaf()
   {
      return getChildrenCount() == 0;
   }

   public boolean isFirstLevel()
   {
      // A first level node is a direct child of the root, the level where primary key candidates
      // and linkable attributes live.
      return m_parent != null && m_parent.isRoot();
   }

   public INode[] getChildren()
   {
      ArrayList children = getChildrenList();
      // A node without children returns the shared INode.EMPTY_ARRAY instead of a new array.
      if (children.isEmpty())
      {
         return INode.EMPTY_ARRAY;
      }
      // The array is a copy in sorted order, so changing it does not change the tree.
      return (INode[]) children.toArray(new INode[children.size()]);
   }

   /**
    * The children of the parent of this node, this node included; for the root, the root alone.
    * The parent's own list is returned, so reordering it reorders the parent's children.
    */
   public ArrayList getSiblingList()
   {
      // A root has no parent list to share, so it gets a new one-element list that is not kept.
      if (m_parent == null)
      {
         ArrayList siblings = new ArrayList(1);
         siblings.add(this);
         return siblings;
      }
      // The parent's live, sorted children list.
      return m_parent.getChildrenList();
   }

   @Override
   public int getChildPosByName(String sName)
   {
      // A linear scan over the sorted list, returning the first matching position or -1; the
      // superclass lookup maps are not consulted.
      ArrayList children = getChildrenList();
      for (int i = 0; i < children.size(); i++)
      {
         String name = ((ITreeNode) children.get(i)).getName();
         if (name != null && name.equals(sName))
         {
            return i;
         }
      }
      return -1;
   }

   @Override
   public int getChildPosById(int id)
   {
      // Same scan by id as getChildPosByName; -1 when no child has that id.
      ArrayList children = getChildrenList();
      for (int i = 0; i < children.size(); i++)
      {
         if (((ITreeNode) children.get(i)).getId() == id)
         {
            return i;
         }
      }
      return -1;
   }

   public INode[] getChildrenForSpecDrivenDisplay(Set validLocaleSet, boolean getSpecSpecific)
   {
      ArrayList children = getChildrenListForSpecDrivenDisplay(validLocaleSet, getSpecSpecific);
      // The array is built from a new list, so it never shares storage with the tree.
      return (INode[]) children.toArray(new INode[children.size()]);
   }

   public ArrayList getChildrenListForSpecDrivenDisplay(Set validLocaleSet)
   {
      return getChildrenListForSpecDrivenDisplay(validLocaleSet, true);
   }

   /**
    * The children as they are shown: a localized child is replaced by those of its locale children
    * whose locale is shown (see getParentForSpecDrivenDisplay). Without getSpecSpecific the nodes
    * shared from another spec are left out.
    */
   public ArrayList getChildrenListForSpecDrivenDisplay(Set validLocaleSet, boolean getSpecSpecific)
   {
      ArrayList result = new ArrayList();
      ArrayList children = getChildrenList();
      for (int i = 0; i < children.size(); i++)
      {
         INode child = (INode) children.get(i);
         // Without getSpecSpecific, children owned by another spec are skipped, together with any
         // locale children they have.
         if (!getSpecSpecific && child.isSharedNode())
         {
            continue;
         }
         // A localized child is replaced by its shown locale children: for children [a, color]
         // with color localized into fr_FR and en_US and a set of {fr_FR}, the result is [a,
         // color/fr_FR].
         if (child.isLocalized())
         {
            ArrayList localeNodes = child.getChildrenList();
            for (int j = 0; j < localeNodes.size(); j++)
            {
               INode localeNode = (INode) localeNodes.get(j);
               // Only one level is flattened; a locale child that is itself localized is added as
               // is.
               if (localeNode.bDisplayNodeForLocale(validLocaleSet))
               {
                  result.add(localeNode);
               }
            }
         }
         else
         {
            result.add(child);
         }
      }
      return result;
   }

   /**
    * A locale node is shown only for a locale that is shown; every other node is shown. A null set
    * shows every locale.
    */
   public boolean bDisplayNodeForLocale(Set localesToDisplay) throws AustinException
   {
      // A null set shows everything; a node that is not a locale node is shown whatever the set
      // holds.
      if (localesToDisplay == null || !isLocaleNode())
      {
         return true;
      }
      // The set is tested with the node's Locale object, so it must hold Locale values such as
      // getLocale returns.
      return localesToDisplay.contains(getLocale());
   }

   public boolean canContainChildren() throws AustinException
   {
      // Roots, groupings and localized nodes can have children; a localized node's children are
      // its locale nodes.
      return isRoot() || isGrouping() || isLocalized();
   }

   public boolean isMultiOccurrence()
   {
      // A missing maximum occurrence falls back to the ModelNode value, so such a node is
      // multi-occurrence only if that value exceeds 1.
      return getMaxOccurrence() > 1;
   }

   /**
    * The ids of the ancestors of the node, from its parent up to the root.
    */
   public Set getAncestorIds()
   {
      Set ids = new java.util.HashSet();
      // Walks parent links up to a node without a parent; the node's own id is not in the set.
      for (INode ancestor = getParent(); ancestor != null; ancestor = ancestor.getParent())
      {
         ids.add(Integer.valueOf(ancestor.getId()));
      }
      return ids;
   }

   /**
    * Tells whether a category tree uses this node as its path attribute.
    */
   public boolean isUsedAsPath() throws AustinException
   {
      // Looks up category tree attribute rows named "PATH_ATTRIBUTE" whose value is this node's
      // id, as text, at Const.MAX_VERSION.
      GenCtgCtaCategTreeAttribute[] rows = GenCtgCtaCategTreeAttributeTable.getByNameValueVersion(
            ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
            "PATH_ATTRIBUTE", String.valueOf(getId()), Const.MAX_VERSION, Const.MAX_VERSION);
      // A single row is enough; null and an empty result both give false.
      return rows != null && rows.length > 0;
   }

   /**
    * A node that belongs to another spec than the one it is seen through (a sub spec node).
    */
   public boolean isSharedNode()
   {
      // Both an owning spec id and a spec are needed; a node with either unset is never shared.
      return m_owningSpecId != -1 && m_spec != null && m_owningSpecId != m_spec.getId();
   }

   //
   //   ====================================================================================================
   //   Methods - Public Methods - attribute accessors
   //   ====================================================================================================
   //
   /**
    * The value of a boolean facet, stored as "yes" or "no"; missing, it is defaultValue.
    */
   private boolean getBooleanAttributeValue(SchemaFacetEnum facet, boolean defaultValue)
   {
      // Goes through getAttributeValue, so a facet holding more than one value throws here too.
      String value = getAttributeValue(facet.db);
      if (StringUtils.isEmpty(value))
      {
         return defaultValue;
      }
      // Any other text, such as "no" or "1", reads as false, unlike an empty or absent value,
      // which gives defaultValue.
      return INode.BOOLEAN_DB_STRING_TRUE.equalsIgnoreCase(value) || "true".equalsIgnoreCase(value);
   }

   private int getIntAttributeValue(SchemaFacetEnum facet, int invalidValue)
   {
      // invalidValue is passed to checkInt as its fallback, so each caller chooses the value that
      // stands for a missing number.
      return StringUtils.checkInt(getAttributeValue(facet.db), invalidValue);
   }

   private double getDoubleAttributeValue(SchemaFacetEnum facet)
   {
      String value = getAttributeValue(facet.db);
      // An absent or empty facet gives INVALID_MINMAXEXINCLUSIVE, the value the has... methods
      // test for.
      double result = INode.INVALID_MINMAXEXINCLUSIVE;
      if (!StringUtils.isEmpty(value))
      {
         try
         {
            result = Double.parseDouble(value);
         }
         catch (NumberFormatException e)
         {
            // Unreadable text, such as "abc", is treated like a missing bound; "12.5" gives 12.5.
            result = INode.INVALID_MINMAXEXINCLUSIVE;
         }
      }
      return result;
   }

   /**
    * A cached bound still to be computed: MutableNode marks a bound to recompute with -2.0.
    */
   private static boolean isBoundToCompute(double cachedBound)
   {
      return cachedBound == INode.UNSET_MINMAXEXINCLUSIVE || cachedBound == -2.0;
   }

   public String getType()
   {
      return getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db);
   }

   /**
    * The basic type from the TYPE facet; a node without one that groups other nodes is a
    * grouping.
    */
   public BasicTypeEnum getBasicType() throws AustinException
   {
      if (m_cachedAttributeType == INode.UNSET_ATTR_TYPE || !USE_AGGRESSIVE_CACHING)
      {
         // The type comes from the TYPE facet's database name.
         BasicTypeEnum type = BasicTypeEnum.getEnumFromDbName(getType());
         // A TYPE or ROOTNODE node without a TYPE facet is a grouping; any other node without one
         // keeps a null type.
         if (type == null && (NodeTypeEnum.TYPE_ENUM == m_nodeType || NodeTypeEnum.ROOTNODE_ENUM == m_nodeType))
         {
            type = BasicTypeEnum.GROUPING_ENUM;
         }
         // A null type is cached as well and, compared by identity against the sentinel, is not
         // looked up again until the caches are reset.
         m_cachedAttributeType = type;
      }
      return m_cachedAttributeType;
   }

   /**
    * The type of the node in the serialized form of entries: 'g' for a node that groups others,
    * else the type letter of its values ('b', 'f', 'i', 's' or 'c').
    */
   @Override
   public byte getModelNodeType()
   {
      BasicTypeEnum type = getBasicType();
      // The && binds tighter than the ||s: a node with children is a grouping unless it is
      // localized, because a localized node's children are its locale nodes and it still holds
      // values.
      if (type == null || type == BasicTypeEnum.GROUPING_ENUM || getChildrenCount() > 0 && !isLocalized())
      {
         return (byte) 'g';
      }
      // Flags are tested before the database type mapping, so they get 'b' whatever database type
      // they map to.
      if (type == BasicTypeEnum.FLAG_ENUM)
      {
         return (byte) 'b';
      }
      // The rest follow the database column type: NUMBER gives 'f', INTEGER 'i', DATE 'c', and
      // every other type 's'.
      switch (DBTypeUtility.getDbTypeForBasicType(type).num)
      {
         case DbTypeEnum.NUMBER:
            return (byte) 'f';
         case DbTypeEnum.INTEGER:
            return (byte) 'i';
         case DbTypeEnum.DATE:
            return (byte) 'c';
         default:
            return (byte) 's';
      }
   }

   public boolean isGrouping() throws AustinException
   {
      // A TYPE node counts as a grouping even when its TYPE facet names another basic type.
      return NodeTypeEnum.TYPE_ENUM == m_nodeType || BasicTypeEnum.GROUPING_ENUM == getBasicType();
   }

   public boolean isSequence() throws AustinException
   {
      return BasicTypeEnum.SEQUENCE_ENUM == getBasicType();
   }

   /**
    * The node that the spec names as its primary key. The answer is kept only for a spec that
    * cannot change.
    */
   public boolean isPrimaryKey() throws AustinException
   {
      if (m_cached_isPrimaryKey == null)
      {
         // A node without a spec, or a spec without a key node, is never the primary key.
         INode pkNode = (m_spec != null) ? m_spec.getPrimaryKeyNode() : null;
         // Id and path must both match; a key node whose path is null never matches.
         boolean isPk = pkNode != null && pkNode.getId() == getId() && pkNode.getPath() != null && pkNode.getPath().equals(getPath());
         // Returns before the cache is filled, so for a mutable spec the answer is worked out
         // again on every call.
         if (m_spec instanceof com.ibm.ccd.element.interfaces.IMutableSpec)
         {
            return isPk;
         }
         m_cached_isPrimaryKey = Boolean.valueOf(isPk);
      }
      return m_cached_isPrimaryKey.booleanValue();
   }

   public boolean isUnique()
   {
      // The same pattern serves every boolean facet below: read through getBooleanAttributeValue
      // once, then kept until resetCachedAttributes runs.
      if (m_cachedUnique == INode.UNSET_UNIQUE || !USE_AGGRESSIVE_CACHING)
      {
         // A node without the UNIQUE facet is not unique.
         m_cachedUnique = Boolean.valueOf(getBooleanAttributeValue(SchemaFacetEnum.UNIQUE_ENUM, false));
      }
      return m_cachedUnique.booleanValue();
   }

   public boolean isLink()
   {
      if (m_cachedLink == INode.UNSET_LINK || !USE_AGGRESSIVE_CACHING)
      {
         m_cachedLink = Boolean.valueOf(getBooleanAttributeValue(SchemaFacetEnum.LINK_TO_CATALOG_ENUM, false));
      }
      return m_cachedLink.booleanValue();
   }

   public boolean isEditable()
   {
      if (m_cachedEditable == INode.UNSET_EDITABLE || !USE_AGGRESSIVE_CACHING)
      {
         // EDITABLE is the only boolean facet here that defaults to true, so a node without it can
         // be edited.
         m_cachedEditable = Boolean.valueOf(getBooleanAttributeValue(SchemaFacetEnum.EDITABLE_ENUM, true));
      }
      return m_cachedEditable.booleanValue();
   }

   public boolean isHidden()
   {
      if (m_cachedHidden == INode.UNSET_HIDDEN || !USE_AGGRESSIVE_CACHING)
      {
         m_cachedHidden = Boolean.valueOf(getBooleanAttributeValue(SchemaFacetEnum.HIDDEN_ENUM, false));
      }
      return m_cachedHidden.booleanValue();
   }

   public boolean isNonPersisted()
   {
      if (m_cachedNonPersisted == INode.UNSET_NON_PERSISTED || !USE_AGGRESSIVE_CACHING)
      {
         m_cachedNonPersisted = Boolean.valueOf(getBooleanAttributeValue(SchemaFacetEnum.NON_PERSISTED_ENUM, false));
      }
      return m_cachedNonPersisted.booleanValue();
   }

   public boolean isCascade()
   {
      if (m_cachedCascade == INode.UNSET_CASCADE || !USE_AGGRESSIVE_CACHING)
      {
         m_cachedCascade = Boolean.valueOf(getBooleanAttributeValue(SchemaFacetEnum.CASCADE_ENUM, false));
      }
      return m_cachedCascade.booleanValue();
   }

   public boolean isIndexed()
   {
      if (m_cachedIndexed == INode.UNSET_INDEXED || !USE_AGGRESSIVE_CACHING)
      {
         m_cachedIndexed = Boolean.valueOf(getBooleanAttributeValue(SchemaFacetEnum.INDEXED_ENUM, false));
      }
      return m_cachedIndexed.booleanValue();
   }

   public boolean isDateOnly() throws AustinException
   {
      if (m_cachedDateOnly == INode.UNSET_DATEONLY || !USE_AGGRESSIVE_CACHING)
      {
         m_cachedDateOnly = Boolean.valueOf(getBooleanAttributeValue(SchemaFacetEnum.DATEONLY_ENUM, false));
      }
      return m_cachedDateOnly.booleanValue();
   }

   public boolean isSingleLineString() throws AustinException
   {
      if (m_cachedSingleLineString == INode.UNSET_SINGLE_LINE_STRING || !USE_AGGRESSIVE_CACHING)
      {
         m_cachedSingleLineString = Boolean.valueOf(getBooleanAttributeValue(SchemaFacetEnum.SINGLE_LINE_STRING_ENUM, false));
      }
      return m_cachedSingleLineString.booleanValue();
   }

   public boolean isLocalized()
   {
      if (m_cached_isLocalized == null || !USE_AGGRESSIVE_CACHING)
      {
         // A node without the LOCALIZED facet is not localized.
         m_cached_isLocalized = Boolean.valueOf(getBooleanAttributeValue(SchemaFacetEnum.LOCALIZED_ENUM, false));
      }
      return m_cached_isLocalized.booleanValue();
   }

   /**
    * A locale node holds the value of a localized node for one locale; it is a child of the
    * localized node.
    */
   public boolean isLocaleNode()
   {
      if (m_cached_isLocaleNode == null || !USE_AGGRESSIVE_CACHING)
      {
         // Either the node carries the LOCALE_NODE facet or its parent is localized; the second
         // test is why the answer waits for a parent before being cached.
         boolean localeNode = getBooleanAttributeValue(SchemaFacetEnum.LOCALE_NODE_ENUM, false)
               || (m_parent != null && m_parent.isLocalized());
         if (m_parent == null)
         {
            // not yet attached: the answer may change once the node has its parent
            return localeNode;
         }
         m_cached_isLocaleNode = Boolean.valueOf(localeNode);
      }
      return m_cached_isLocaleNode.booleanValue();
   }

   /**
    * A node can be localized when its spec is localized and it holds values itself.
    */
   public boolean isLocalizeable()
   {
      if (m_cached_isLocalizeable == null || !USE_AGGRESSIVE_CACHING)
      {
         // Every condition is cached together, including the parent test, so a value computed
         // before the node is attached stays until the caches are reset.
         m_cached_isLocalizeable = Boolean.valueOf(m_spec != null && m_spec.isLocalized() && m_parent != null
               && !isLocaleNode() && !isGrouping());
      }
      return m_cached_isLocalizeable.booleanValue();
   }

   public boolean isRequired() throws AustinException
   {
      // A minimum of 1 or more makes the node required; an absent facet falls back to the
      // ModelNode minimum.
      return getMinOccurrence() > 0;
   }

   /**
    * A value the user can change: editable, and not computed by a value rule.
    */
   public boolean isModifiable() throws AustinException
   {
      // A node with a value rule is computed, so it is never modifiable even when editable.
      return isEditable() && !isCalculated();
   }

   public boolean isCalculated() throws AustinException
   {
      return hasValueRule();
   }

   public boolean isValidated() throws AustinException
   {
      return !StringUtils.isEmpty(getValidationRule());
   }

   public boolean hasValueRule() throws AustinException
   {
      return !StringUtils.isEmpty(getValueRule());
   }

   public boolean hasDefaultValueRule() throws AustinException
   {
      return !StringUtils.isEmpty(getDefaultValueRule());
   }

   public boolean hasNonPersistedAttributeRule() throws AustinException
   {
      return !StringUtils.isEmpty(getNonPersistedAttributeRule());
   }

   public boolean hasPattern() throws AustinException
   {
      return !StringUtils.isEmpty(getPattern());
   }

   public boolean hasTotalDigits() throws AustinException
   {
      // Total digits must be positive to count, while fraction digits also count at 0, which
      // allows a number with no fractional part.
      return getTotalDigits() > 0;
   }

   public boolean hasFractionDigits() throws AustinException
   {
      return getFractionDigits() >= 0;
   }

   public boolean hasMinExclusive() throws AustinException
   {
      // Each bound counts only when its facet held readable text; the four has... methods share
      // the INVALID_MINMAXEXINCLUSIVE test.
      return getMinExclusive() != INode.INVALID_MINMAXEXINCLUSIVE;
   }

   public boolean hasMinInclusive() throws AustinException
   {
      return getMinInclusive() != INode.INVALID_MINMAXEXINCLUSIVE;
   }

   public boolean hasMaxExclusive() throws AustinException
   {
      return getMaxExclusive() != INode.INVALID_MINMAXEXINCLUSIVE;
   }

   public boolean hasMaxInclusive() throws AustinException
   {
      return getMaxInclusive() != INode.INVALID_MINMAXEXINCLUSIVE;
   }

   /**
    * A first level attribute of a spec that can link can link to another catalog.
    */
   public boolean isLinkable()
   {
      // Linking also needs a single-valued, unlocalized node, since one link value is kept per
      // node.
      return m_spec != null && m_spec.isLinkable() && isFirstLevel() && !isMultiOccurrence() && !isLocalized();
   }

   public boolean allowsUniqueness()
   {
      // Locale nodes never get their own uniqueness, editability, hidden, non-persisted or indexed
      // setting; the other conditions come from the spec.
      return m_spec != null && m_spec.allowsUniqueness() && !isLocaleNode();
   }

   public boolean allowsEditability()
   {
      return m_spec != null && m_spec.allowsEditability() && !isLocaleNode();
   }

   /**
    * Only a localized node passes its attributes down to its locale nodes.
    */
   public boolean allowsCascade()
   {
      return isLocalized();
   }

   public boolean allowsHidden()
   {
      return m_spec != null && m_spec.allowsHidden() && !isLocaleNode();
   }

   public boolean allowsNonPersisted()
   {
      return m_spec != null && m_spec.allowsNonPersisted() && !isLocaleNode();
   }

   public boolean allowsIndexed()
   {
      return m_spec != null && m_spec.allowsIndexed() && !isLocaleNode();
   }

   public int getLength() throws AustinException
   {
      return getMaxLength();
   }

   @Override
   public int getMaxLength() throws AustinException
   {
      if (m_cachedMaxLength == INode.UNSET_LENGTH || !USE_AGGRESSIVE_CACHING)
      {
         // Without a readable MAXLENGTH facet the cache holds INVALID_LENGTH, which is not the
         // unset value, so the lookup is not repeated.
         m_cachedMaxLength = getIntAttributeValue(SchemaFacetEnum.MAXLENGTH_ENUM, INode.INVALID_LENGTH);
      }
      return m_cachedMaxLength;
   }

   public int getMinLength() throws AustinException
   {
      if (m_cachedMinLength == INode.UNSET_LENGTH || !USE_AGGRESSIVE_CACHING)
      {
         m_cachedMinLength = getIntAttributeValue(SchemaFacetEnum.MINLENGTH_ENUM, INode.INVALID_LENGTH);
      }
      return m_cachedMinLength;
   }

   /**
    * From the MIN_OCCURRENCE facet; without a valid one, the occurrence of a model node (0).
    */
   @Override
   public int getMinOccurrence() throws AustinException
   {
      if (m_cachedMinOccur == INode.UNSET_OCCURENCE || !USE_AGGRESSIVE_CACHING)
      {
         // m_minOccur from ModelNode is the fallback, so an absent facet gives the model node's
         // minimum rather than an invalid marker.
         m_cachedMinOccur = getIntAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM, m_minOccur);
      }
      return m_cachedMinOccur;
   }

   /**
    * From the MAX_OCCURRENCE facet; without a valid one, the occurrence of a model node (1).
    */
   @Override
   public int getMaxOccurrence() throws AustinException
   {
      if (m_cachedMaxOccur == INode.UNSET_OCCURENCE || !USE_AGGRESSIVE_CACHING)
      {
         // Falls back to m_maxOccur from ModelNode in the same way as getMinOccurrence.
         m_cachedMaxOccur = getIntAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM, m_maxOccur);
      }
      return m_cachedMaxOccur;
   }

   public int getOccurrencesToDisplay() throws AustinException
   {
      if (m_cached_occurrences_to_display == INode.UNSET_OCCURENCE || !USE_AGGRESSIVE_CACHING)
      {
         // Without the facet the result is INVALID_OCCURENCE, which callers must tell apart from a
         // count.
         m_cached_occurrences_to_display = getIntAttributeValue(SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM, INode.INVALID_OCCURENCE);
      }
      return m_cached_occurrences_to_display;
   }

   public int getTotalDigits() throws AustinException
   {
      if (m_cachedTotalDigits == INode.UNSET_LENGTH || !USE_AGGRESSIVE_CACHING)
      {
         m_cachedTotalDigits = getIntAttributeValue(SchemaFacetEnum.TOTAL_DIGITS_ENUM, INode.INVALID_LENGTH);
      }
      return m_cachedTotalDigits;
   }

   public int getFractionDigits() throws AustinException
   {
      if (m_cachedFractionDigits == INode.UNSET_LENGTH || !USE_AGGRESSIVE_CACHING)
      {
         m_cachedFractionDigits = getIntAttributeValue(SchemaFacetEnum.FRACTION_DIGITS_ENUM, INode.INVALID_LENGTH);
      }
      return m_cachedFractionDigits;
   }

   public int getPrecision() throws AustinException
   {
      if (m_cachedPrecision == INode.UNSET_PRECISION || !USE_AGGRESSIVE_CACHING)
      {
         // Without the facet the result is INVALID_PRECISION.
         m_cachedPrecision = getIntAttributeValue(SchemaFacetEnum.PRECISION_ENUM, INode.INVALID_PRECISION);
      }
      return m_cachedPrecision;
   }

   public double getMinExclusive() throws AustinException
   {
      // The four bound getters recompute for either unset marker tested in isBoundToCompute, then
      // keep whatever getDoubleAttributeValue gave, the invalid marker included.
      if (isBoundToCompute(m_cachedMinExclusive) || !USE_AGGRESSIVE_CACHING)
      {
         m_cachedMinExclusive = getDoubleAttributeValue(SchemaFacetEnum.MIN_EXCLUSIVE_ENUM);
      }
      return m_cachedMinExclusive;
   }

   public double getMinInclusive() throws AustinException
   {
      if (isBoundToCompute(m_cachedMinInclusive) || !USE_AGGRESSIVE_CACHING)
      {
         m_cachedMinInclusive = getDoubleAttributeValue(SchemaFacetEnum.MIN_INCLUSIVE_ENUM);
      }
      return m_cachedMinInclusive;
   }

   public double getMaxExclusive() throws AustinException
   {
      if (isBoundToCompute(m_cachedMaxExclusive) || !USE_AGGRESSIVE_CACHING)
      {
         m_cachedMaxExclusive = getDoubleAttributeValue(SchemaFacetEnum.MAX_EXCLUSIVE_ENUM);
      }
      return m_cachedMaxExclusive;
   }

   public double getMaxInclusive() throws AustinException
   {
      if (isBoundToCompute(m_cachedMaxInclusive) || !USE_AGGRESSIVE_CACHING)
      {
         m_cachedMaxInclusive = getDoubleAttributeValue(SchemaFacetEnum.MAX_INCLUSIVE_ENUM);
      }
      return m_cachedMaxInclusive;
   }

   /**
    * The symbol of the currency of the CURRENCY facet (a currency code such as "USD"), in the
    * locale of the node; INVALID_CURRENCYSYMBOL without a valid currency.
    */
   public String getCurrencySymbol() throws AustinException
   {
      if (m_cachedCurrencySymbol == INode.UNSET_CURRENCYSYMBOL || !USE_AGGRESSIVE_CACHING)
      {
         // The CURRENCY facet holds an ISO 4217 code, which java.util.Currency turns into a
         // currency.
         String currencyCode = getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db);
         String symbol = INode.INVALID_CURRENCYSYMBOL;
         if (!StringUtils.isEmpty(currencyCode))
         {
            try
            {
               // Currency.getInstance throws IllegalArgumentException for a code it does not know,
               // which the catch below turns into INVALID_CURRENCYSYMBOL.
               java.util.Currency currency = java.util.Currency.getInstance(currencyCode);
               // With a LOCALE facet the symbol is the one used in that locale; without it,
               // Currency.getSymbol uses the JVM's default display locale.
               String localeString = getAttributeValue(SchemaFacetEnum.LOCALE_ENUM.db);
               symbol = StringUtils.isEmpty(localeString) ? currency.getSymbol()
                     : currency.getSymbol(LocaleUtils.getLocaleFromLocaleString(localeString));
            }
            catch (IllegalArgumentException e)
            {
               symbol = INode.INVALID_CURRENCYSYMBOL;
            }
         }
         m_cachedCurrencySymbol = symbol;
      }
      return m_cachedCurrencySymbol;
   }

   public String getPattern() throws AustinException
   {
      if (m_cachedPattern == INode.UNSET_PATTERN || !USE_AGGRESSIVE_CACHING)
      {
         // Pattern and the three rule getters cache the raw facet text, null when absent; the
         // has... methods treat null and empty alike.
         m_cachedPattern = getAttributeValue(SchemaFacetEnum.PATTERN_ENUM.db);
      }
      return m_cachedPattern;
   }

   public String getValueRule() throws AustinException
   {
      if (m_cachedValueRule == INode.UNSET_VALUE_RULE || !USE_AGGRESSIVE_CACHING)
      {
         m_cachedValueRule = getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db);
      }
      return m_cachedValueRule;
   }

   public String getDefaultValueRule() throws AustinException
   {
      if (m_cachedDefaultValueRule == INode.UNSET_DEFAULT_VALUE_RULE || !USE_AGGRESSIVE_CACHING)
      {
         m_cachedDefaultValueRule = getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db);
      }
      return m_cachedDefaultValueRule;
   }

   public String getNonPersistedAttributeRule() throws AustinException
   {
      if (m_cachedNonPersistedAttributeRule == INode.UNSET_NON_PERSISTED_ATTRIBUTE_RULE || !USE_AGGRESSIVE_CACHING)
      {
         m_cachedNonPersistedAttributeRule = getAttributeValue(SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM.db);
      }
      return m_cachedNonPersistedAttributeRule;
   }

   public String getValidationRule() throws AustinException
   {
      if (m_cachedValidationRule == INode.UNSET_VALIDATION_RULE || !USE_AGGRESSIVE_CACHING)
      {
         m_cachedValidationRule = getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db);
      }
      return m_cachedValidationRule;
   }

   public String getLanguageCode() throws AustinException
   {
      if (m_cachedLanguageCode == INode.UNSET_LANGUAGE_CODE || !USE_AGGRESSIVE_CACHING)
      {
         String code = getAttributeValue(SchemaFacetEnum.LANGUAGE_CODE_ENUM.db);
         // An absent language code becomes INVALID_LANGUAGE_CODE; country and variant codes follow
         // the same rule.
         m_cachedLanguageCode = (code == null) ? INode.INVALID_LANGUAGE_CODE : code;
      }
      return m_cachedLanguageCode;
   }

   public String getCountryCode() throws AustinException
   {
      if (m_cachedCountryCode == INode.UNSET_COUNTRY_CODE || !USE_AGGRESSIVE_CACHING)
      {
         String code = getAttributeValue(SchemaFacetEnum.COUNTRY_CODE_ENUM.db);
         m_cachedCountryCode = (code == null) ? INode.INVALID_COUNTRY_CODE : code;
      }
      return m_cachedCountryCode;
   }

   private String getVariantCode()
   {
      if (m_cachedVariantCode == INode.UNSET_VARIANT_CODE || !USE_AGGRESSIVE_CACHING)
      {
         String code = getAttributeValue(SchemaFacetEnum.VARIANT_CODE_ENUM.db);
         m_cachedVariantCode = (code == null) ? INode.INVALID_VARIANT_CODE : code;
      }
      return m_cachedVariantCode;
   }

   /**
    * The locale of a locale node, from its language, country and variant codes; INVALID_LOCALE
    * for a node without a language.
    */
   public Locale getLocale()
   {
      if (m_cachedLocale == INode.UNSET_LOCALE || !USE_AGGRESSIVE_CACHING)
      {
         String language = getLanguageCode();
         // A null or empty language gives INVALID_LOCALE; otherwise language "fr", country "FR"
         // and variant "" give the locale fr_FR.
         m_cachedLocale = StringUtils.isEmpty(language) ? INode.INVALID_LOCALE
               : new Locale(language, getCountryCode(), getVariantCode());
      }
      return m_cachedLocale;
   }

   /**
    * The path of the node made of display names in the locale in which entries are shown.
    */
   public String getLocalizedPath() throws AustinException
   {
      return getLocalizedPath(UtilBean.getEntryDisplayLocale());
   }

   /**
    * The path of the node made of display names in the given locale ("fr_FR"), each falling back
    * to the node name.
    */
   public String getLocalizedPath(String language) throws AustinException
   {
      // An empty language string gives a null locale, so the path then uses plain display names
      // only.
      return getLocalizedPath(StringUtils.isEmpty(language) ? null : LocaleUtils.getLocaleFromLocaleString(language));
   }

   private String getLocalizedPath(Locale locale)
   {
      StringBuilder path = new StringBuilder();
      for (INode node = this; node != null; node = node.getParent())
      {
         // The root is named after this node's spec, not after the root's own name.
         String name = (node.isRoot() && m_spec != null) ? m_spec.getName() : null;
         if (name == null && locale != null)
         {
            name = node.getDisplayNameForLocale(locale);
         }
         if (StringUtils.isEmpty(name))
         {
            name = node.getDisplayName();
         }
         if (StringUtils.isEmpty(name))
         {
            name = node.getName();
         }
         // Names are put in front one by one from this node up, with a "/" after every ancestor: a
         // root of spec "Spec", a parent shown in French as "A-fr" and this node "b" give
         // "Spec/A-fr/b".
         path.insert(0, (node == this) ? name : name + "/");
      }
      return path.toString();
   }

   /**
    * The localized path prefixed by the name of the container the node is seen through.
    */
   public String getFullLocalizedPath(IContainer container) throws AustinException
   {
      // For a container "Cat" and a localized path "Spec/a/b" the result is "Cat/Spec/a/b".
      return container.getName() + "/" + getLocalizedPath();
   }

}
