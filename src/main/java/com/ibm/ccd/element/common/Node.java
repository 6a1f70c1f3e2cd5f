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
   
   
}
