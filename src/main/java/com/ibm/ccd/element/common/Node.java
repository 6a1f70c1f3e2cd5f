package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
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

/**
 * Schema node adding display-name, help-URL and default-value lookups with per-instance caching,
 * plus locale-aware naming and HTML badges for its attributes.
 */
public class Node extends ModelNode implements INode {
   //
   //   ====================================================================================================
   //   Members
   //   ====================================================================================================
   //
   //m_children is in superclass ModelNode
   protected ISpec    m_spec;
   protected INode    m_parent;
   protected int      m_owningSpecId;
   protected HashMap  m_attributes;
   protected NodeTypeEnum m_type;
   protected int      m_order;
   protected NodeTypeEnum m_nodeType;
   protected int      m_companyId;
   protected String   m_relativePath;
   protected int      m_cachedPrecision;
   protected String   m_cachedCurrencySymbol;
   protected boolean  m_childrenSorted;
   protected boolean  m_processed;
   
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
   protected boolean USE_AGGRESSIVE_CACHING;
   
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
      // The id of -1 marks a node with no persisted identity; the byte differs from the loading
      // constructor's, which tells the two kinds of node apart in the superclass.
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
      // -2 marks a numeric cache as not yet computed, kept apart from -1, which the other fields
      // use for an unset id or order.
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
      
      
      // The numeric limits use the same -2 "not computed" marker as the precision.
      m_cachedMaxLength = -2;
      m_cachedMaxOccur =  -2;
      m_cachedMinLength =  -2;
      m_cachedMinOccur = -2;
      m_cachedTotalDigits= -2;
      m_cachedFractionDigits = -2;
      
      // The bound caches start at -999999999.0 as their "not computed" marker, so a real bound of
      // exactly that value is indistinguishable from unset.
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
      // Caching is on for every node built by either constructor.
      USE_AGGRESSIVE_CACHING = true;
      
      // These flags start as null to mean "not yet computed", unlike the other Boolean caches,
      // which start from INode.UNSET_ constants.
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
      // Built from stored data: the given id plus a different kind byte from the no-argument
      // constructor.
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
      
      // The real values are assigned only after every field has been reset to its unset default,
      // so nothing set earlier in the constructor carries over.
      m_relativePath = relativePath ;
      // The type string is a database name and is mapped to the enum through its database name.
      this._setNodeType(NodeTypeEnum.getEnumFromDbName(type));
      
      // The caller's map is kept by reference, not copied.
      m_attributes = nodeAttributes ;
      // ensureNodeAttributes runs last so it sees the supplied attributes and owning spec id
      // rather than the defaults.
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
      // Public child insertion is refused outright; this class never adds children through this
      // entry point.
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_ADDCHILD_CALLED));
   }

   @Override
   public void removeChildByPos(int index)
   {
    // Public removal is refused; callers inside the class hierarchy use _removeChildByPos, which
    // sorts first.
    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_REMOVECHILD_CALLED));
   }

   /**
    * Sorts before removing so that the index refers to the same ordering that getChildByPos and
    * getChildrenList expose.
    */
   protected void _removeChildByPos(int index)
   {
      // Without this, a position taken from the sorted view could remove a different child from
      // the unsorted list.
      checkChildrenSorted() ;
      super.removeChildByPos(index);
   }

   @Override
   public ITreeNode getChildByPos(int pos)
   {
      // Positions are only meaningful after sorting; the first positional read triggers the sort.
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
      // A direct parent match returns true before the root check, so a root that is this node's
      // own parent still counts as an ancestor.
      if ((testNode != null) && ( testNode == this.getParent())) return true;
      
      // proceed up the tree unless we reached the root
      if( ((testNode != null) && (testNode.isRoot()))) return false;
      
      if( this.getParent() == null ) return false;
      
      
      
      // Recurses one level up per call; a null test node never matches, so the walk ends only when
      // a node with no parent is reached and returns false.
      return this.getParent().isAncestor(testNode);
      
   }
   /**
    * Returns the superclass list itself after sorting, so changes made by the caller alter this
    * node's children.
    */
   public ArrayList getChildrenList()
   {
      checkChildrenSorted() ;
      return (m_children);
   }
   /**
    * Sorts lazily, once, while m_childrenSorted is false; _sortChildren is expected to set the
    * flag, otherwise every access re-sorts.
    */
   private void checkChildrenSorted()
   {
      if (!m_childrenSorted)
      {
         _sortChildren();
      }
   }
   /**
    * A locale node is shown under its grandparent, skipping its immediate parent; this assumes a
    * locale node always has both a parent and a grandparent, or it throws NullPointerException.
    */
   public INode getParentForSpecDrivenDisplay()
   {
      if (isLocaleNode()) return this.getParent().getParent();
      
      else return this.getParent();
   }
   /**
    * Same as the two-argument form with the flag passed as true.
    */
   public INode[] getChildrenForSpecDrivenDisplay(Set validLocaleSet) {
      
      return this.getChildrenForSpecDrivenDisplay(validLocaleSet,true);
   }
   
   

	private static Logger logger;

	public static BasicTypeEnum getNodeTypeById(int id_node)
		throws AustinException
	{
		BasicTypeEnum bte = BasicTypeEnum.getEnumFromDbName(QueryExec.getNodeTypeById(ThreadResource.getResourceForCurrentThread().getDBContext(),id_node)[0][0]);
		return bte;
	}

	/**
	 * Parses the part after the first "|", e.g. "12|34" gives 34; a missing "|" or a non-numeric
	 * tail gives NODE_ID_DEFAULT_VALUE. A null argument throws NullPointerException.
	 */
	public static int getIdFromFullId(String sFullId) {
		int pos = sFullId.indexOf("|");
		if (pos < 0){
			return Checks.NODE_ID_DEFAULT_VALUE;
		}
		return StringUtils.checkInt(sFullId.substring(pos+1),Checks.NODE_ID_DEFAULT_VALUE);
	}

	public static String getFullPathFromId(int specId,int nodeId,int version_id)
		throws AustinException
	{

		AustinContext ctx = AustinContext.getCurrentContext();
		// The same version_id is passed twice, so the lookup is bounded to that single version.
		String[][] res = QueryExec.getSpecNodeNameForNodeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
							 ctx.getCompanyId(),
							 specId,
							 nodeId,
							 version_id,
							 version_id
							 );
		// Exactly one row is required; no row, several rows or a null result all throw with the
		// node id in the message.
		if (res != null && res.length == 1){
			// Joins the first two columns of the row with "/", e.g. "Spec" and "Color" give
			// "Spec/Color".
			String fullpath = res[0][0]+"/"+res[0][1];
			return fullpath;
		} else {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_INVALID_NODE_ID, new Object[] {Integer.valueOf(nodeId)}));
		}
		
	}

	/**
	 * Parses the part before the first "|", e.g. "12|34" gives 12. Without a "|" this returns
	 * CATALOG_ID_DEFAULT_VALUE, but a non-numeric prefix falls back to NODE_ID_DEFAULT_VALUE.
	 */
	public static int getObjIdFromFullId(String sFullId){
		int pos = sFullId.indexOf("|");
		if (pos < 0){
			return Checks.CATALOG_ID_DEFAULT_VALUE;
		}
		return StringUtils.checkInt(sFullId.substring(0,pos),Checks.NODE_ID_DEFAULT_VALUE);
	}

	/**
	 * Returns the map containing the attributes.
	**/

	public HashMap getAttributes(){
		// Created lazily so callers never see a null map.
		if (m_attributes == null){
			m_attributes = new HashMap();
		}
		return m_attributes;
	}

	public String getAttributeValue(String attr_name)
		throws AustinException
	{
		String value = null;
		Collection c = (Collection)getAttributes().get(attr_name);
		if (c != null){
			// A present collection must hold exactly one value; an empty one throws just as a
			// multi-valued one does. An absent attribute returns null.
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
		boolean result = false;
		// facet numbers that hold a single value
		switch(facet.num) {
			case 0: result = true; break;
			case 1: result = true; break;
			case 2: result = true; break;
			case 5: result = true; break;
			case 6: result = true; break;
			case 7: result = true; break;
			case 8: result = true; break;
			case 9: result = true; break;
			case 10: result = true; break;
			case 11: result = true; break;
			case 12: result = true; break;
			case 13: result = true; break;
			case 16: result = true; break;
			case 17: result = true; break;
			case 20: result = true; break;
			case 22: result = true; break;
			case 23: result = true; break;
			case 24: result = true; break;
			case 25: result = true; break;
			case 26: result = true; break;
			case 27: result = true; break;
			case 28: result = true; break;
			case 30: result = true; break;
			case 31: result = true; break;
			case 33: result = true; break;
			case 34: result = true; break;
			case 35: result = true; break;
			case 36: result = true; break;
			case 37: result = true; break;
			case 38: result = true; break;
			case 39: result = true; break;
			case 40: result = true; break;
			case 41: result = true; break;
			case 42: result = true; break;
			case 43: result = true; break;
			case 45: result = true; break;
			case 48: result = true; break;
			case 49: result = true; break;
			case 50: result = true; break;
			case 51: result = true; break;
			case 52: result = true; break;
			case 53: result = true; break;
			case 54: result = true; break;
			case 55: result = true; break;
			case 56: result = true; break;
			case 57: result = true; break;
			case 58: result = true; break;
			case 59: result = true; break;
			case 60: result = true; break;
			case 61: result = true; break;
		}
	return result;
	}

	public String getAttrValueUsingRelativePathAttr(String pathattr)
		throws AustinException
	{
		// The relative path is appended directly to this node's path, so pathattr must carry its
		// own leading separator if one is needed.
		String value = getSpec().getAttrValueUsingPathAttr(getPath()+pathattr);
		return value;
	}


	public Set getAttrValuesUsingRelativePathAttr(String pathattr)
		throws AustinException
	{
		Set valueSet = getSpec().getAttrValuesUsingPathAttr(getPath()+pathattr);
		return valueSet;
	}

	public boolean isPrimaryKeyCandidate(){		
		boolean _primary_key_candidate = false;
		String type = getSpec().getType();
		SpecTypeEnum type_enum = SpecTypeEnum.getEnumFromDbName(type);
		// Only spec types with num 1 or 4 can have primary key candidates.
		if (type_enum != null && ((1 == type_enum.num) ||
		                         (4 == type_enum.num))){
			boolean _root = getParent() == null;
			boolean _leaf = getChildren().length == 0;
			// A candidate must be a non-root leaf on the first level.
			_primary_key_candidate = ((!_root) && (_leaf) && (isFirstLevel()));
		}
		return _primary_key_candidate;

	}

	public static boolean isAttributeDisplayName(String attr_name){
		if (attr_name == null)
			return false;
		
		return attr_name.endsWith("_display_name");
	}

	public static String isNameValid(String name){
		String message = null;
		AustinContext ctx = AustinContext.getCurrentContext();
		// Returns null when the name is acceptable, otherwise a localized message; blank names are
		// rejected first.
		if (StringUtils.checkString(name,null) == null){
			message = ctx.getMessage(ResourceList.ELEMENT_INFO_NAME_INVALID_ALL_WHITESPACE,null);
		} else if (!StringUtils.checkValidChars(name,"[]{}:\\/\"#@<>,*|")){
			message = ctx.getMessage(ResourceList.ELEMENT_INFO_NAME_INVALID,new Object[] {StringUtils.escapeForHTML(name),"[]{}:\\/\"\'#@<>,*|"});
		} else {
			try {
			    // Names equal to the display strings of the full path or level category attributes
			    // are reserved and get the invalid-name message.
			    if (name.equals(CategorySpecAttrib.getCategoryAttributeDisplayString(CategoryAttributeEnum.PATH_FULL_PATH_ENUM)) ||
				name.equals(CategorySpecAttrib.getCategoryAttributeDisplayString(CategoryAttributeEnum.LEVEL_ENUM))){
					message = ctx.getMessage(ResourceList.ELEMENT_INFO_NAME_INVALID,new Object[] {StringUtils.escapeForHTML(name),"[]{}:\\/\"\'#@<>,*|"});
			    }
			} catch (Exception e) {			
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),e);
			}
		}
		return message;
	}
  
  public String getDisplayName() throws AustinException
  {
    // The check is by reference against the sentinel, so a cached null or empty value is never
    // re-read; a string merely equal to the sentinel would still be refetched.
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
    // A locale node is labelled by its parent, so the result reads like "Title (fr_FR)".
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
      // Fallback order is preferred-locale name, then the plain display name, then the raw node
      // name.
      result = "";
      Locale pref_loc = UtilBean.getEntryDisplayLocale();
      if(pref_loc != null)
      {
        // A null locale is skipped here because getDisplayNameForLocale would just return null.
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
    if(m_cachedDefaultValue == INode.UNSET_DEFAULT_VALUE)
    {
      m_cachedDefaultValue = this.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
    }
    return m_cachedDefaultValue;
  }
  
  /** Get the full path to the specified locale for a localized node. */
  protected String getLocalePath(Locale inLocale)
  {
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
      // A per-locale attribute such as "fr_FR_display_name" takes precedence over the locale child
      // node.
      result = this.getAttributeValue(inLocale.toString() + "_display_name");

      if(StringUtils.isEmpty(result) && this.isLocalized())
      {
        INode locale_node = this.getLocaleNode(inLocale);

        if(locale_node == null)
        {
          // With no locale child, the fallback joins name and locale with no space, e.g.
          // "title(fr_FR)", unlike the " (fr_FR)" form built for locale nodes.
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
    locset = this.getSpec().getLocales();
    return locset;
  }
  
  /** Get the node that is the locale child of this node.
   * @return this node if it is not localized; null if no locale is given or no such child exists
   */
  public INode getLocaleNode(Locale inLocale)
  {
    INode result;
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
      // Locale children live at the parent path plus "/" and the locale string, e.g. "a/b/fr_FR".
      String path = this.getPath() + "/" + inLocale.toString();
      result = this.getSpec().getINode(path);
    }

    return result;
  }
  
  public String getHTMLForAttributes() throws AustinException
  {
    String html = getHTMLForAttributes(this.isRequired());

    return html;
  }
  
  public String getHTMLForAttributes(boolean isRequired) throws AustinException
  {
    String html = "";
    AustinContext ctx = AustinContext.getCurrentContext();

    // Badges are appended in the fixed order required, unique, indexed, each preceded by a
    // non-breaking space.
    html += isRequired ? ("&nbsp;" + ctx.getImageString(1658, ctx.getMessage(ResourceList.COMMON_INFO_REQUIRED), 16, 16, "absmiddle", 0)) : "";
    html += this.isUnique() ? ("&nbsp;" + ctx.getImageString(1659, ctx.getMessage(ResourceList.COMMON_INFO_UNIQUE), 16, 16, "absmiddle", 0)) : "";
    html += this.isIndexed() ? ("&nbsp;" + ctx.getImageString(1660, ctx.getMessage(ResourceList.COMMON_INFO_INDEXED), 16, 16, "absmiddle", 0)) : "";

    String rule = "";
    String validation_rule = this.getValidationRule();
    String value_rule      = this.getValueRule();
    String non_persisted_attribute_rule = this.getNonPersistedAttributeRule();
    String pattern         = this.getPattern();

    // Each non-empty rule is added as "label:\nrule\n" so the tooltip lists them in a fixed order.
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

    // The validation icon appears only when at least one rule or pattern is set; the text is
    // HTML-escaped because it goes inside the alt attribute.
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

    for(int i = 0; i < siblings.size(); i++)
    {
      // Matches by identity, not equals, so an equal but distinct sibling is not taken as this
      // node.
      if(siblings.get(i) == this)
      {
        result = i;
        break;
      }    }

    return result;
  }
}
