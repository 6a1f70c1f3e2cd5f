package com.ibm.ccd.element.common;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.Iterator;
import java.util.Set;
import java.util.Locale;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.Const;

/**
 * Minimal representation of a node attribute of a category spec.
 *
 * <p> Represents the Category Specification Attribute Object for a particular attribute
 * </p>
 */
public class CategorySpecAttrib implements IRsProcessor {
    private static Logger logger = Logger.getLogger(CategorySpecAttrib.class.getName());
    
    /**
     * Shared zero-length array for returning "no results"; it is a mutable public static, so
     * reassigning it affects every caller.
     */
    public static CategorySpecAttrib[] EMPTY_ARRAY = new CategorySpecAttrib[0];

    // delimiters used in flattened and rule attribute names
    private static String LEFT_PAREN = "{";
    /**
     * Names are PAREN but the values are curly braces.
     */
    private static String RIGHT_PAREN = "}";
    private static String BEFORE_CTR = "@";
    private static String BEFORE_NODEPATH = ":";

    /** My attributes */
    IContainer m_container;// node's catalog or categorytree
    int id;
    int minOccurrence;
    int specId = Checks.SPEC_ID_DEFAULT_VALUE;
    /**
     * Holds the catalog id for spec attributes, or the lookup table id when this object is a
     * lookup node.
     */
    int ctg_id = Checks.CATALOG_ID_DEFAULT_VALUE;
    int lkp_id = Checks.CATALOG_ID_DEFAULT_VALUE;
    String name;
    String display_name;
    String locale_identifier;
    String help_url;
    String type;
    String path;
    String ctg_name;
    boolean unique = false;
    String validationRule;
    String valueRule;
    private boolean m_defaultCtr = false;

    /**
     * Set default category tree values when created from IAttribute.
     * @param val
     */
    public void setDefaultCtr(boolean val) {
        // Read by process: when true, every built object gets category tree id -1 and name "-1"
        // instead of the values in columns 7 and 8.
        m_defaultCtr = val;
    }

    int ctr_id = Checks.CATEGORY_TREE_ID_DEFAULT_VALUE;
    String ctr_name = "";

    // for an attribute of a lookup table, the node of the lookup table that this entry stands for
    CategorySpecAttrib m_lkp_node = null;

    /**
     * Create an instance bound only to the given container.
     * @param container .
     * @return new instance.
     */
    public static CategorySpecAttrib inst(IContainer container) {
        // Only the container is set; this instance is meant to be used as a result set processor,
        // whose settings such as setDefaultCtr apply to every object it builds.
        return new CategorySpecAttrib(container);
    }

    /**
     * Process the result set into a list of node attributes.
     * @param rs Result set.
     * @return Result List.
     * @throws SQLException .
     */
    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException {
        String this_function = "CategorySpecAttrib::process";
        // Started here and ended before return; an exception thrown inside the loop skips
        // endIteration.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        // default values
        int nod_id;
        int spec_id;
        int ctg_id = Checks.CATALOG_ID_DEFAULT_VALUE;
        String ctg_name = null;
        // Catalog id and name are taken only from a catalog container; with no container or a
        // category tree they stay at the default id and null.
        if (this.m_container != null) {
            IContainer container = this.m_container;

            if (container instanceof ICatalog) {
                ctg_id = m_container.getId();
                ctg_name = m_container.getName();
            }
        }

        // One entry per distinct node in row order; empty when the result set has no rows.
        ArrayList al = new ArrayList();// return value
        StringBuffer buf = new StringBuffer();
        boolean defaultCtr = this.m_defaultCtr;
        CategorySpecAttrib csa = null;
        while (rs.next()) {
            // node
            nod_id = rs.getInt(1);
            // getInt returns 0 for SQL NULL, so wasNull tells a real 0 id from a missing one; a
            // NULL node id becomes -1 so it never merges with a genuine node 0.
            if (nod_id == 0) {// was returned as 0
                nod_id = rs.wasNull() ? -1 : 0;
            }
            // Rows must arrive ordered by node id: consecutive rows with the same id add
            // attributes to one object, while an id that reappears after another node starts a
            // second, separate object.
            if (csa != null && csa.getId() == nod_id) {
                // do nothing since this is the same lineitem
            } else {
                spec_id = rs.getInt(6);
                // Same NULL check as for the node id: a NULL spec id becomes -1, a stored 0 stays
                // 0.
                if (spec_id == 0) {// was returned as 0
                    spec_id = rs.wasNull() ? -1 : 0;
                }
                String nod_path = rs.getString(3);
                // Columns 7 and 8 are read only when default category tree values are off;
                // otherwise the tree id is -1 and its name the string "-1". Catalog id and name
                // come from the container, not from the row.
                csa = new CategorySpecAttrib(nod_id, nod_path, null, null, null, -1, null, spec_id, ctg_id, ctg_name, defaultCtr ? -1 : rs
                        .getInt(7), (defaultCtr ? "-1" : rs.getString(8)), false, null, null, null);

                // Prefix the node name with its spec name
                String spec_name = rs.getString(2);
                buf.append(spec_name);
                buf.append("/");
                buf.append(nod_path);
                // Example: spec name "S" and node path "a/b" give the path "S/a/b", replacing the
                // bare path passed to the constructor.
                csa.path = buf.toString();
                // The buffer is reused for every new node, so it must be cleared after each path
                // is built or the next path would carry this prefix.
                buf.delete(0, buf.length());
                al.add(csa);
            }

            // node attribute
            String noa_name = rs.getString(4);
            String noa_value = rs.getString(5);
            csa.populateAttrs(noa_name, noa_value);
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return al;
    }

    /**
     * Container only constructor.
     * @param container .
     */
    private CategorySpecAttrib(IContainer container) {
        m_container = container;
    }

    /**
     * Construct a node attribute object.
     * @param id .
     * @param name .
     * @param display_name .
     * @param locale_identifier .
     * @param type .
     * @param minOccurrence .
     * @param path .
     * @param specId .
     * @param unique .
     * @param validation_rule .
     * @param value_rule .
     * @param help_url .
     */
    public CategorySpecAttrib(int id, String name, String display_name, String locale_identifier, String type, int minOccurrence, String path, int specId, boolean unique, String validation_rule, String value_rule, String help_url) {
        this.id = id;
        this.name = name;
        this.display_name = display_name;
        this.locale_identifier = locale_identifier;
        this.help_url = help_url;
        this.type = type;
        this.minOccurrence = minOccurrence;
        this.path = path;
        this.specId = specId;
        this.unique = unique;
        this.validationRule = validation_rule;
        this.valueRule = value_rule;
    }

    /**
     * @param node .
     */
    public CategorySpecAttrib(INode node) throws AustinException {
        // A node whose basic type is null gets a null type; every other getter is passed through
        // as is.
        this(node.getId(), node.getName(), node.getDisplayName(), node.getLocale().toString(), (node.getBasicType() == null ? null : node.getBasicType().db), node
                .getMinOccurrence(), node.getPath(), node.getSpec().getId(), node.isUnique(), node.getValidationRule(), node.getValueRule(), node.getHelpURL());
    }

    /**
     * Construct a node attribute object from its parts.
     * @param id .
     * @param name .
     * @param display_name .
     * @param locale_identifier .
     * @param type .
     * @param minOccurrence .
     * @param path .
     * @param specId .
     * @param ctg_id .
     * @param ctg_name .
     * @param unique .
     * @param validation_rule .
     * @param value_rule .
     * @param help_url .
     */
    public CategorySpecAttrib(int id, String name, String display_name, String locale_identifier, String type, int minOccurrence, String path, int specId,
            int ctg_id, String ctg_name, boolean unique, String validation_rule, String value_rule, String help_url) {
        // Category tree id and name keep their field defaults with this constructor.
        this(id, name, display_name, locale_identifier, type, minOccurrence, path, specId, unique, validation_rule, value_rule, help_url);
        this.ctg_id = ctg_id;
        this.ctg_name = ctg_name;
    }

    /**
     * Construct a node attribute object from its parts.
     * @param id .
     * @param name .
     * @param display_name .
     * @param locale_identifier .
     * @param type .
     * @param minOccurrence .
     * @param path .
     * @param specId .
     * @param ctg_id .
     * @param ctg_name .
     * @param ctr_id
     * @param ctr_name
     * @param unique
     * @param validation_rule
     * @param value_rule
     * @param help_url
     */
    public CategorySpecAttrib(int id, String name, String display_name, String locale_identifier, String type, int minOccurrence, String path, int specId,
            int ctg_id, String ctg_name, int ctr_id, String ctr_name, boolean unique, String validation_rule, String value_rule, String help_url) {
        this(id, name, display_name, locale_identifier, type, minOccurrence, path, specId, ctg_id, ctg_name, unique, validation_rule, value_rule, help_url);

        this.ctr_id = ctr_id;
        this.ctr_name = ctr_name;
    }

    /**
     * Construct a node attribute object from its parts.
     * @param id .
     * @param name .
     * @param display_name .
     * @param locale_identifier .
     * @param type .
     * @param minOccurrence .
     * @param path .
     * @param specId .
     * @param ctg_id .
     * @param ctg_name .
     * @param ctr_id
     * @param ctr_name
     * @param unique
     * @param validation_rule
     * @param value_rule
     * @param help_url
     * @param lkp_csa
     */
    public CategorySpecAttrib(int id, String name, String display_name, String locale_identifier, String type, int minOccurrence, String path, int specId,
            int ctg_id, String ctg_name, int ctr_id, String ctr_name, boolean unique, String validation_rule, String value_rule, String help_url, CategorySpecAttrib lkp_csa) {
        this(id, name, display_name, locale_identifier, type, minOccurrence, path, specId, ctg_id, ctg_name, ctr_id, ctr_name, unique, validation_rule, value_rule, help_url);

        this.m_lkp_node = lkp_csa;
    }

    /**
     * unpack
     */
    public static CategorySpecAttrib unflatten(String flatCatSpec) {
        IAttributes attr = Attributes.unflatten(flatCatSpec);
        // normal data
        int id = Integer.parseInt(attr.getValue("id"));
        int minOccurrence = Integer.parseInt(attr.getValue("minOccurrence"));
        int specId = Integer.parseInt(attr.getValue("specId"));
        int ctg_id = Integer.parseInt(attr.getValue("ctg_id"));
        int ctr_id = Integer.parseInt(attr.getValue("ctr_id"));

        String name = attr.getValue("name");
        String display_name = attr.getValue("display_name");
        String locale_identifier = attr.getValue("locale_identifier");
        String help_url = attr.getValue("help_url");
        String type = attr.getValue("type");
        String path = attr.getValue("path");
        String ctg_name = attr.getValue("ctg_name");
        String ctr_name = attr.getValue("ctr_name");
        String validation_rule = attr.getValue("validation_rule");
        String value_rule = attr.getValue("value_rule");
        // Only the exact string "true" sets unique; a missing value or any other text gives false.
        boolean unique = "true".equals(attr.getValue("unique"));

        // lookup reference
        int lkp_id = StringUtils.checkInt(attr.getValue("lkp_id"), Checks.CATALOG_ID_DEFAULT_VALUE);
        int lkp_minOccurrence = StringUtils.checkInt(attr.getValue("lkp_minOccurrence"), 0);
        int lkp_specId = StringUtils.checkInt(attr.getValue("lkp_specId"), Checks.SPEC_ID_DEFAULT_VALUE);
        int lkp_ctg_id = StringUtils.checkInt(attr.getValue("lkp_ctg_id"), Checks.CATALOG_ID_DEFAULT_VALUE);
        String lkp_name = attr.getValue("lkp_name");
        String lkp_display_name = attr.getValue("lkp_display_name");
        String lkp_locale_identifier = attr.getValue("lkp_locale_identifier");
        String lkp_help_url = attr.getValue("lkp_help_url");
        String lkp_type = attr.getValue("lkp_type");
        String lkp_path = attr.getValue("lkp_path");
        String lkp_ctg_name = attr.getValue("lkp_ctg_name");
        String lkp_validation_rule = attr.getValue("lkp_validation_rule");
        String lkp_value_rule = attr.getValue("lkp_value_rule");
        boolean lkp_unique = "true".equals(attr.getValue("lkp_unique"));

        // lookup reference
        CategorySpecAttrib lkp_node = null;
        // A lookup node is built only when lkp_id differs from the catalog default id, so a stored
        // default id means no lookup reference.
        if (Checks.CATALOG_ID_DEFAULT_VALUE != lkp_id) {
            // The lookup node is built without category tree fields, so its tree id and name keep
            // their defaults.
            lkp_node = new CategorySpecAttrib(lkp_id, lkp_name, lkp_display_name, lkp_locale_identifier, lkp_type, lkp_minOccurrence, lkp_path, lkp_specId,
                    lkp_ctg_id, lkp_ctg_name, lkp_unique, lkp_validation_rule, lkp_value_rule, lkp_help_url);
        }

        return new CategorySpecAttrib(id, name, display_name, locale_identifier, type, minOccurrence, path, specId, ctg_id, ctg_name, ctr_id, ctr_name, unique,
                validation_rule, value_rule, help_url, lkp_node);
    }

    /**
     * The container is stored first; catalog or category tree id and name are overwritten only for
     * a matching container type, and a null container leaves them unchanged.
     */
    public void setContainer(IContainer container) {
        m_container = container;

        if (m_container != null) {
            // use this container to set
            if (m_container instanceof ICatalog) {
                this.ctg_id = m_container.getId();
                this.ctg_name = m_container.getName();
            }
            // Both checks run, so a container that is both a catalog and a category tree sets both
            // pairs of fields.
            if (m_container instanceof ICategoryTree) {
                this.ctr_id = m_container.getId();
                this.ctr_name = m_container.getName();
            }
        }
    }


  public static CategorySpecAttrib getById (int node_id) throws AustinException
  {
    String this_function = "CategorySpecAttrib::getById";
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

    // This list is replaced by the query result on line 49 and never used before that.
    ArrayList al = new ArrayList();
    IQuery query_obj = QueryExec.getCategSpecAttribByIdQ(ThreadResource.getResourceForCurrentThread().getDBContext(), node_id, com.ibm.ccd.common.enums.gen.NodeTypeEnum.ATTRIBUTE_ENUM.db, node_id,
                                                         com.ibm.ccd.common.enums.gen.SchemaFacetEnum.TYPE_ENUM.db, com.ibm.ccd.common.enums.gen.SchemaFacetEnum.DISPLAY_NAME_ENUM.db, com.ibm.ccd.common.enums.gen.SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM.db,
                                                         com.ibm.ccd.common.enums.gen.SchemaFacetEnum.HELP_URL_ENUM.db, com.ibm.ccd.common.enums.gen.SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, com.ibm.ccd.common.enums.gen.SchemaFacetEnum.LOOKUP_TABLE_ENUM.db,
                                                         com.ibm.ccd.common.enums.gen.SchemaFacetEnum.VALIDATION_RULE_ENUM.db, com.ibm.ccd.common.enums.gen.SchemaFacetEnum.VALUE_RULE_ENUM.db, com.ibm.ccd.common.enums.gen.SchemaFacetEnum.UNIQUE_ENUM.db,
                                                         com.ibm.ccd.common.enums.gen.SchemaFacetEnum.COUNTRY_CODE_ENUM.db, com.ibm.ccd.common.enums.gen.SchemaFacetEnum.LANGUAGE_CODE_ENUM.db, Const.MAX_VERSION, Const.MAX_VERSION, Const.MAX_VERSION, Const.MAX_VERSION);
    al = (ArrayList) query_obj.execute(CategorySpecAttrib.inst(null));
    CategorySpecAttrib csa = null;
    // Only a single matching row yields an attribute; no rows or several rows both return null.
    if (al != null && al.size() == 1)
    {
      csa = (CategorySpecAttrib) al.get(0);
    }
    return csa;
  }


  public static String getCatalogNameFromRuleAttributeName (String rule_attr_name)
  {
    String sCtgName = null;

    if (rule_attr_name == null)
    {
      return (sCtgName);
    }
    // Strips the enclosing brackets by position only; the first and last characters are dropped
    // whatever they are, so a one-character or empty string makes substring throw.
    String displayAttributeName = rule_attr_name.substring(1, rule_attr_name.length() - 1);

    if (displayAttributeName.indexOf(BEFORE_NODEPATH) < 0)
    {
      return (sCtgName);
    }
    Separator sepColon = new Separator (displayAttributeName, BEFORE_NODEPATH);

    Separator sepPeriod = new Separator (sepColon.sBefore, BEFORE_CTR);
    // without BEFORE_CTR the rule_attr_name names only a catalog
    // (no category tree)
    if (displayAttributeName.indexOf(BEFORE_CTR) < 0)
    {
      sCtgName = sepColon.sBefore;
    }
    else
    {
      sCtgName = sepPeriod.sBefore;
    }
    return (sCtgName);
  }


  public static String getCategoryTreeNameFromRuleAttributeName (String rule_attr_name)
  {
    String sCtrName = null;

    if (rule_attr_name == null)
    {
      return (sCtrName);
    }
    // Returns null unless both BEFORE_NODEPATH and BEFORE_CTR are present, because a catalog-only
    // name carries no category tree part.
    String displayAttributeName = rule_attr_name.substring(1, rule_attr_name.length() - 1);

    if (displayAttributeName.indexOf(BEFORE_NODEPATH) < 0)
    {
      return (sCtrName);
    }
    else if (displayAttributeName.indexOf(BEFORE_CTR) < 0)
    {
      return (sCtrName);
    }

    Separator sepColon = new Separator (displayAttributeName, BEFORE_NODEPATH);

    Separator sepPeriod = new Separator (sepColon.sBefore, BEFORE_CTR);
    sCtrName = sepPeriod.sAfter;

    return (sCtrName);
  }


  public static String getLookupTableNameFromRuleAttributeName (String rule_attr_name)
  {
    String sLkpNodePath = null;

    if (rule_attr_name == null)
    {
      return (sLkpNodePath);
    }
    // Expected form is [catalog.categoryTree:nodePath(lookupNodePath)]; the text between
    // LEFT_PAREN and RIGHT_PAREN after the node path separator is returned.
    String displayAttributeName = rule_attr_name.substring(1, rule_attr_name.length() - 1);

    if (displayAttributeName.indexOf(BEFORE_NODEPATH) < 0)
    {
      return (sLkpNodePath);
    }
    Separator sepColon = new Separator (displayAttributeName, BEFORE_NODEPATH);

    Separator sepParen = new Separator (sepColon.sAfter, LEFT_PAREN);

    // retrieve Lookup NodePath within parenthesis
    // rules representation: [catalog.categoryTree:nodePath(lookupNodePath)]
    sLkpNodePath = sepParen.sAfter;

    if (sLkpNodePath != null)
    {
      Separator sepRtParen = new Separator (sLkpNodePath, RIGHT_PAREN);

      sLkpNodePath = sepRtParen.sBefore;
    }

    return (sLkpNodePath);
  }


  public static String getNodePathFromRuleAttributeName (String rule_attr_name)
  {
    String sCtgNodePath = null;

    if (rule_attr_name == null)
    {
      return (sCtgNodePath);
    }
    // The node path is the text after BEFORE_NODEPATH up to LEFT_PAREN, so for [ctg.tree:a/b(c)]
    // this yields a/b.
    String displayAttributeName = rule_attr_name.substring(1, rule_attr_name.length() - 1);

    if (displayAttributeName.indexOf(BEFORE_NODEPATH) < 0)
    {
      return (sCtgNodePath);
    }
    Separator sepColon = new Separator (displayAttributeName, BEFORE_NODEPATH);

    Separator sepParen = new Separator (sepColon.sAfter, LEFT_PAREN);
    // retrieve NodePath to Catalog attribute
    sCtgNodePath = sepParen.sBefore;

    return (sCtgNodePath);
  }


  /** Given the rule_attr_name, build a Category Spec Attribute object. */
  public static CategorySpecAttrib getByRuleAttributeName (IContainer container, String rule_attr_name) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();

    logger.debug("start getByRuleAttributeName");

    CategorySpecAttrib csa = null;

    if (StringUtils.enclosedIn(rule_attr_name, "[", "]"))
    {
      String displayAttributeName = rule_attr_name.substring(1, rule_attr_name.length() - 1);

      Separator sepColon = new Separator (displayAttributeName, BEFORE_NODEPATH);
      // Both Separator results here are discarded; the name parts are re-parsed by the
      // get*FromRuleAttributeName helpers below, each of which splits the string again on its own.
      new Separator (sepColon.sBefore, BEFORE_CTR);
      new Separator (sepColon.sAfter, LEFT_PAREN);

      // default all ids
      int sCtgId = Checks.CATALOG_ID_DEFAULT_VALUE;
      int sCtrId = Checks.CATEGORY_TREE_ID_DEFAULT_VALUE;
      int sSpecId = Checks.CATALOG_ID_DEFAULT_VALUE;
      int sNodeId = Checks.NODE_ID_DEFAULT_VALUE;

      String sCtgName = getCatalogNameFromRuleAttributeName(rule_attr_name);
      String sCtrName = getCategoryTreeNameFromRuleAttributeName(rule_attr_name);
      String sCtgNodePath = getNodePathFromRuleAttributeName(rule_attr_name);
      String sLkpNodePath = getLookupTableNameFromRuleAttributeName(rule_attr_name);

      // the container may be a catalog or a category tree
      if ((container != null) && (container instanceof ICatalog))
      {
        if (!StringUtils.isEmpty(sCtgName))
        {
          if (container.getName()
              .equals(sCtgName))
          {
            sCtgId = container.getId();
          }
          else
          {
            // look for a catalog of this name linked to the container catalog
            ICatalog linked_ctg = ((ICatalog) container).getLinkedCatalogByName(sCtgName);
            if (linked_ctg != null)
            {
              sCtgId = linked_ctg.getId();
            }
          }
        }

        if (!StringUtils.isEmpty(sCtrName))
        {
          // make sure this category tree name exists on this particular catalog
          ICategoryTree ctr = ((ICatalog) container).getCategoryTree(ctx.getCatalogMgr().getCategoryTreeIdByName(sCtrName));
          if (ctr != null)
          {
            sCtrId = ctr.getId();
          }
        }
      }
      else if ((container != null) && (container instanceof ICategoryTree))
      {
        // A category tree container never fixes a catalog; the tree id is kept only when the
        // container's name equals the tree name from the rule.
        sCtgId = Checks.CATALOG_ID_DEFAULT_VALUE;
        if (container.getName()
            .equals(sCtrName))
        {
          sCtrId = container.getId();
        }
        else
        {
          sCtrId = Checks.CATEGORY_TREE_ID_DEFAULT_VALUE;
        }
      }

      boolean implicit_category_attributes = false;

      // sCtgNodePath is null when the name has no BEFORE_NODEPATH, so equals here throws
      // NullPointerException for such a bracketed name; callers must pass a name that contains the
      // node path separator.
      if (sCtgNodePath.equals(getCategoryAttributeDisplayString(CategoryAttributeEnum.PATH_FULL_PATH_ENUM)))
      {
        // The negative node ids -3 and -5 mark the two implicit category attributes (full path and
        // level), which have no row in the spec, so no query is run for them.
        sNodeId = -3;
        sCtgNodePath = CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db;
        implicit_category_attributes = true;
      }
      else
        if (sCtgNodePath.equals(getCategoryAttributeDisplayString(CategoryAttributeEnum.LEVEL_ENUM)))
        {
          sNodeId = -5;
          sCtgNodePath = CategoryAttributeEnum.LEVEL_ENUM.db;
          implicit_category_attributes = true;
        }

      // create an implicit/hard-coded Category Spec Attribute Object
      if (implicit_category_attributes)
      {
        // Implicit attributes are built as STRING with minimum occurrence 0 and the default spec
        // id, using the enum's db string as name, display name and path alike.
        csa = new CategorySpecAttrib (sNodeId, sCtgNodePath, sCtgNodePath, null, com.ibm.ccd.common.enums.gen.BasicTypeEnum.STRING_ENUM.db, 0, sCtgNodePath, Checks.SPEC_ID_DEFAULT_VALUE, sCtgId, sCtgName, sCtrId, sCtrName, false, // isUnique
                                      null, // valRule
                                      null, // valueRule
                                      null); // helpUrl
      }
      // retrieve the Category Spec Attribute Object
      else
      {
        logger.debug("StringUtils.getRootNameFromPath(sCtgNodePath, ISpec.SPEC_DELIMITER) is [" + StringUtils.getRootNameFromPath(sCtgNodePath, "/") + "]");
        logger.debug("ctx.getCompanyId() is [" + ctx.getCompanyId() + "]");
        logger.debug("StringUtils.getRootNameFromPath(sCtgNodePath, ISpec.SPEC_DELIMITER) is [" + StringUtils.getRootNameFromPath(sCtgNodePath, "/") + "]");
        logger.debug("NodeTypeEnum.ATTRIBUTE_ENUM.db is [" + NodeTypeEnum.ATTRIBUTE_ENUM.db + "]");
        logger.debug("StringUtils.getRidOfRootNameInPath(sCtgNodePath, ISpec.SPEC_DELIMITER) is [" + StringUtils.getRidOfRootNameInPath(sCtgNodePath, "/") + "]");

        int i_parent_id = Checks.CATALOG_ID_DEFAULT_VALUE;

        IQuery query_obj = QueryExec.getCategSpecAttribByPathQ(ThreadResource.getResourceForCurrentThread().getDBContext(), StringUtils.getRootNameFromPath(sCtgNodePath, "/"), ctx.getCompanyId(),
                                                               StringUtils.getRootNameFromPath(sCtgNodePath, "/"), -2,
                                                               NodeTypeEnum.ATTRIBUTE_ENUM.db, StringUtils.getRidOfRootNameInPath(sCtgNodePath, "/"), SchemaFacetEnum.TYPE_ENUM.db, SchemaFacetEnum.DISPLAY_NAME_ENUM.db,
                                                               SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM.db, SchemaFacetEnum.HELP_URL_ENUM.db, SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, SchemaFacetEnum.VALIDATION_RULE_ENUM.db,
                                                               SchemaFacetEnum.VALUE_RULE_ENUM.db, SchemaFacetEnum.UNIQUE_ENUM.db, SchemaFacetEnum.COUNTRY_CODE_ENUM.db, SchemaFacetEnum.LANGUAGE_CODE_ENUM.db,
                                                               Const.MAX_VERSION, Const.MAX_VERSION, Const.MAX_VERSION, Const.MAX_VERSION, Const.MAX_VERSION, Const.MAX_VERSION);

        ArrayList al = (ArrayList) query_obj.execute(CategorySpecAttrib.inst(container));
        // As in getById, anything other than exactly one row leaves csa null.
        if (al != null && al.size() == 1)
        {
          csa = (CategorySpecAttrib)al.get(0);
        }

        // set the catalog and category tree ids resolved from the rule attribute name
        if (csa != null)
        {
          // The ids resolved from the rule name replace whatever ctg_id and ctr_id the row
          // processor set, so a name that did not match the container leaves the default ids here.
          csa.ctg_id = sCtgId;
          csa.ctr_id = sCtrId;

          // The lookup node is resolved only when the attribute has a valid lookup table id and
          // the rule name carried a parenthesised lookup path; otherwise m_lkp_node stays unset.
          if (Checks.isCatalogIdValid(csa.lkp_id) && !StringUtils.isEmpty(sLkpNodePath))
          {
            ILookupTable lkp = ctx.getLkpMgr().getById(csa.lkp_id, Const.MAX_VERSION);
            if (lkp != null)
            {
              INode lkp_node = lkp.getSpec().getINode(sLkpNodePath);
              if (lkp_node != null)
              {
                csa.m_lkp_node = new CategorySpecAttrib (lkp_node.getId(),
                                                         lkp_node.getName(),
                                                         lkp_node.getDisplayName(),
                                                         lkp_node.getLocale().toString(),
                                                         lkp_node.getBasicType().db, lkp_node.getMinOccurrence(), lkp_node.getPath(), lkp_node.getSpec().getId(), lkp_node.isUnique(),
                                                         lkp_node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db),
                                                         lkp_node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db), lkp_node.getHelpURL());
                // ctg_id on the lookup node holds the lookup table id, so the nested attribute
                // points at the table rather than at a catalog.
                csa.m_lkp_node.ctg_id = csa.lkp_id;
              }
            }
          }
        }
      }
    }
    else
    {
      logger.debug("not attributeComplete and not bound by []'s");
    }

    logger.debug("end getByRuleAttributeName");
    return csa;
  }


  /** Builds an attribute from a result row of the given catalog. */
  private CategorySpecAttrib (ICatalog ctg, String[] res) throws AustinException
  {
    // Row layout used here: res[0] node id, res[2] node path (only its last name part is kept),
    // res[5] spec id, res[6] category tree id, res[7] category tree name; res[0] and res[6] must
    // parse as integers or NumberFormatException is thrown.
    this(Integer.parseInt(res[0]), StringUtils.getNameFromPath(StringUtils.checkString(res[2], null)), null, null,
         null, -1, null, Checks.checkSpecId(res[5]), ctg == null ? Checks.CATALOG_ID_DEFAULT_VALUE : ctg.getId(),
         ctg == null ? null : ctg.getName(), Integer.parseInt(res[6]), res[7], false, null, null, null);
  }

    /*
     * Stores one schema facet value; returns the lookup table id when the
     * facet names a lookup table, otherwise the default catalog id.
     */
    private int populateAttrs( String noa_name, String noa_value )
        throws AustinException
    {

        int resultId = Checks.CATALOG_ID_DEFAULT_VALUE;

        // The checks are independent ifs rather than else-ifs, so every comparison runs for each
        // facet and the last matching name wins.
        if( SchemaFacetEnum.TYPE_ENUM.db.equals( noa_name ) )
        {
            type = noa_value;
        }
        if( SchemaFacetEnum.DISPLAY_NAME_ENUM.db.equals( noa_name ) )
        {
            display_name = noa_value;
        }
        if( SchemaFacetEnum.HELP_URL_ENUM.db.equals( noa_name ) )
        {
            help_url = noa_value;
        }
        if( SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db.equals( noa_name ) )
        {
            // A non-numeric or null value makes Integer.parseInt throw NumberFormatException,
            // which is not an AustinException.
            minOccurrence = Integer.parseInt( noa_value );
        }
        if( SchemaFacetEnum.VALIDATION_RULE_ENUM.db.equals( noa_name ) )
        {
            validationRule = noa_value;
        }
        if( SchemaFacetEnum.VALUE_RULE_ENUM.db.equals( noa_name ) )
        {
            valueRule = noa_value;
        }
        if( SchemaFacetEnum.UNIQUE_ENUM.db.equals( noa_name ) )
        {
            // Only the exact lowercase "yes" sets unique. "Yes", "true" or null all leave it
            // false.
            unique = (noa_value != null && "yes".equals( noa_value ));
        }
        if( SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM.db.equals( noa_name ) )
        {
            locale_identifier = noa_value;
        }
        if( SchemaFacetEnum.COUNTRY_CODE_ENUM.db.equals( noa_name ) )
        {
            // Country and language facets may arrive in either order. If a two-letter code is
            // already stored, it is joined so the language comes first, e.g. language "en" then
            // country "US" gives "en_US". Otherwise the new value replaces whatever was there.
            if( !StringUtils.isEmpty( locale_identifier ) &&
                locale_identifier.length() == 2 )
            {
                locale_identifier = locale_identifier+"_"+noa_value; 
            }
            else
            {
                locale_identifier = noa_value;
            }
        }
        if( SchemaFacetEnum.LANGUAGE_CODE_ENUM.db.equals( noa_name ) )
        {
            // This mirrors the country branch with the operands swapped, so country "US" then
            // language "en" also gives "en_US". A stored value longer than two letters, such as a
            // full locale, is overwritten.
            if( !StringUtils.isEmpty( locale_identifier ) &&
                locale_identifier.length() == 2 )
            {
                locale_identifier = noa_value+"_"+locale_identifier; 
            }
            else
            {
                locale_identifier = noa_value;
            }
        }
        if( SchemaFacetEnum.LOOKUP_TABLE_ENUM.db.equals( noa_name ) )
        {
            // Only a lookup table facet changes the returned id. Every other facet returns
            // Checks.CATALOG_ID_DEFAULT_VALUE, so callers can tell which row named the lookup
            // table.
            lkp_id = Checks.checkCatalogId( noa_value );
            resultId = lkp_id;
        }

        return resultId;
    }

    public static ArrayList getCategorySpecAttribs( ICatalog ctg )
        throws AustinException
    {

        // The flags passed here are tree-less = true, link = false, no lookup extras, and
        // read-only attributes shown. The overloads below differ only in these first two booleans.
        ArrayList categorySpecAttribs = getCategorySpecAttribs(
            ctg,
            true,
            false,
            false,
            true );

        return categorySpecAttribs;
    }

    public static ArrayList getCategorySpecAttribs(
        ICatalog ctg,
        boolean withLkpExtraAttrib,
        boolean showReadOnlyAttribs )
        throws AustinException
    {

        ArrayList categorySpecAttribs = getCategorySpecAttribs(
            ctg,
            true,
            false,
            withLkpExtraAttrib,
            showReadOnlyAttribs );

        return categorySpecAttribs;
    }

    public static ArrayList getLinkCategorySpecAttribs( ICatalog ctg )
        throws AustinException
    {

        ArrayList categorySpecAttribs = getCategorySpecAttribs(
            ctg,
            true,
            true,
            false,
            true );

        return categorySpecAttribs;
    }

    public static ArrayList getLinkCategorySpecAttribs(
        ICatalog ctg,
        boolean withLkpExtraAttrib,
        boolean showReadOnlyAttribs )
        throws AustinException
    {

        ArrayList categorySpecAttribs = getCategorySpecAttribs(
            ctg,
            true,
            true,
            withLkpExtraAttrib,
            showReadOnlyAttribs );

        return categorySpecAttribs;
    }

    public static ArrayList getCategoryTreeSpecAttribs( ICatalog ctg )
        throws AustinException
    {

        // Passing false as the second argument selects the category tree variant. The link
        // variants pass true as the third argument.
        ArrayList categorySpecAttribs = getCategorySpecAttribs(
            ctg,
            false,
            false,
            false,
            true );

        return categorySpecAttribs;
    }

    public static ArrayList getCategoryTreeSpecAttribs(
        ICatalog ctg,
        boolean withLkpExtraAttrib,
        boolean showReadOnlyAttribs )
        throws AustinException
    {

        ArrayList categorySpecAttribs = getCategorySpecAttribs(
            ctg,
            false,
            false,
            withLkpExtraAttrib,
            showReadOnlyAttribs );

        return categorySpecAttribs;
    }

    public static ArrayList getLinkCategoryTreeSpecAttribs( ICatalog ctg )
        throws AustinException
    {

        ArrayList categorySpecAttribs = getCategorySpecAttribs(
            ctg,
            false,
            true,
            false,
            true );

        return categorySpecAttribs;
    }

    public static ArrayList getLinkCategoryTreeSpecAttribs(
        ICatalog ctg,
        boolean withLkpExtraAttrib,
        boolean showReadOnlyAttribs )
        throws AustinException
    {

        ArrayList categorySpecAttribs = getCategorySpecAttribs(
            ctg,
            false,
            true,
            withLkpExtraAttrib,
            showReadOnlyAttribs );

        return categorySpecAttribs;
    }

    /*
     * Adds the attribute to the list unless it is a read-only type that is not
     * to be shown, and adds the extra attributes of its lookup table if asked.
     */
    private static void evalConditions(
        CategorySpecAttrib csa,
        ArrayList attrList,
        boolean withLkpExtraAttrib,
        boolean showReadOnlyAttribs )
        throws AustinException
    {

        // A null attribute or list is ignored without error.
        if( csa != null &&
            attrList != null )
        {
            // Relationship, password and grouping attributes are left out unless
            // showReadOnlyAttribs is set. The lookup table expansion below runs whether or not the
            // attribute itself was added.
            if( showReadOnlyAttribs ||
                !(BasicTypeEnum.RELATIONSHIP_ENUM.db.equals( csa.getType() ) ||
                    BasicTypeEnum.PASSWORD_ENUM.db.equals( csa.getType() ) ||
                    BasicTypeEnum.GROUPING_ENUM.db.equals( csa.getType() ) ) )
            {
                attrList.add( csa );
            }
            if( withLkpExtraAttrib &&
                BasicTypeEnum.LOOKUP_TABLE_ENUM.db.equals( csa.getType() ) )
            {
                // lkp_id is the value stored by populateAttrs for the lookup table facet. If no
                // such facet was read, it stays at the int default of 0.
                ArrayList lkpAttrList = getLkpSpecExtraAttribs(
                    csa,
                    csa.lkp_id + "",
                    showReadOnlyAttribs );
                attrList.addAll( lkpAttrList );
            }
        }
    } 

	
	
	/**
	 * Get all attributes from the specification and add it to al_categ_spec_attrs_obj arraylist
	 * @return al_categ_spec_attrs_obj
	 */
	public static ArrayList getSpecAttribs(ISpec spec, boolean withLkpExtraAttrib, boolean showReadOnlyAttribs, ICatalog thisCtg) throws AustinException {
		// pass null as the category tree (does not matter for getting the atributes)
		return getSpecAttribs(spec, null, withLkpExtraAttrib, showReadOnlyAttribs, thisCtg);
		
	}
	
	/**
	 * Returns an empty list when spec is null. thisCtg must not be null when spec is set, since
	 * its id is read for the locale lookup before the null checks in the constructor arguments.
	 */
	public static ArrayList getSpecAttribs(ISpec spec, ICategoryTree ctr, boolean withLkpExtraAttrib, boolean showReadOnlyAttribs, ICatalog thisCtg) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		ArrayList al_categ_spec_attrs_obj = new ArrayList();
		/** 
		 * This line fetches the ordered list of the node ids of all attributes in the current specification
		 */
		if (spec != null) {
			ArrayList al_nodes = spec.getOrderedAttributeList();
			/** 
			 * For each of these nodes (Attributes), create a CategorySpecAttrib object 
			 */

			// get the locales the user may see for this catalog
			Set localesSet = ctx.getSecurityContext().getValidLocalesForUserForCatalog(thisCtg.getId());
			
			for (Iterator i = al_nodes.iterator(); i.hasNext();) {
				// The ordered list holds node ids as strings; order of the result follows the
				// spec's attribute order.
				int attr_id = Checks.checkNodeId((String)i.next());
				// get INode for this Attribute ID
				INode attr_node = spec.getINode(attr_id);
				
				// Attributes hidden for every locale the user may see are skipped before any other
				// check, so they never reach the result or add lookup rows.
				if(!attr_node.bDisplayNodeForLocale(localesSet)) {
					continue;
				}
				
				boolean bIncludeInResult = true;
				//Unless read-only attributes are requested, leave out relationship, password and grouping nodes
				if (showReadOnlyAttribs == false) {
					// With showReadOnlyAttribs false these node types are dropped here, but a
					// lookup table attribute is never one of them and still goes on to the lookup
					// check below.
					bIncludeInResult = attr_node.getBasicType() != BasicTypeEnum.RELATIONSHIP_ENUM && 
										  attr_node.getBasicType() != BasicTypeEnum.PASSWORD_ENUM &&
										  attr_node.getBasicType() != BasicTypeEnum.GROUPING_ENUM;	
				}
				
				if (bIncludeInResult) { 
					//get unique attr if any
					boolean isUnique = attr_node.isUnique();
					//get validation rule if any
					String validation_rule = attr_node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db);
					//get value rule
					String value_rule = attr_node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db);
					//get help_url
					String help_url = attr_node.getHelpURL();

					/** 
					 * Add to the list
					 * */
					al_categ_spec_attrs_obj.add(new CategorySpecAttrib(attr_node.getId(), attr_node.getName(), attr_node.getDisplayName(), attr_node.getLocale().toString(), attr_node.getBasicType().db, attr_node.getMinOccurrence(), attr_node.getPath(), attr_node.getSpec().getId(), (thisCtg != null) ? thisCtg.getId() : Checks.CATEGORY_TREE_ID_DEFAULT_VALUE, (thisCtg != null) ? thisCtg.getName() : null, (ctr != null) ? ctr.getId() : Checks.CATEGORY_TREE_ID_DEFAULT_VALUE, (ctr != null) ? ctr.getName() : null,
							isUnique, validation_rule, value_rule, help_url));
				}
				
										
				// for a lookup table attribute, also add the attributes of the lookup table
				if(withLkpExtraAttrib && attr_node.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
					// The lookup rows are built from the last entry in the result list, which is
					// this attribute's own entry only when it was just added; if the attribute was
					// filtered out by the read-only check, the previous entry (or an empty list)
					// is used instead.
					ArrayList lkpSpec = getLkpSpecExtraAttribs( (CategorySpecAttrib)al_categ_spec_attrs_obj.get(al_categ_spec_attrs_obj.size()-1), attr_node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), showReadOnlyAttribs);
					al_categ_spec_attrs_obj.addAll(lkpSpec);
				}
			}			
		}
		return al_categ_spec_attrs_obj;
	}	

	/**
	 * 
	 * @param forLinkedCatalogs - returns attributes for linked catalogs when true, this catalog as set when false.
	 */
	private static ArrayList getCtgSpecAttribs(ICatalog ctg, boolean forLinkedCatalogs, boolean withLkpExtraAttrib, boolean showReadOnlyAttribs) throws AustinException {
		// Label used to pair the begin and end of the perf-log iteration.
		final String this_function = "CategorySpecAttrib::getCtgSpecAttribs";

        // No try/finally pairs this with endIteration, so an exception below leaves the iteration
        // open.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		ArrayList ctgs = null;
		if (forLinkedCatalogs) {
			ctgs = new ArrayList();
			// With linked catalogs, only the catalogs linked from ctg are used, not ctg itself.
			ctgs.addAll(new ArrayList(ctg.getLinkedCatalogs().values()));
		} else {
			ctgs = new ArrayList();
			ctgs.add(ctg);
		}
		/** 
		 * Create the empty list. This list will have the output of this function.
		 */
		ArrayList al_categ_spec_attrs_obj = new ArrayList();
		
		for (Iterator i = ctgs.iterator(); i.hasNext();) {
			ICatalog thisCtg = (ICatalog)i.next();
			// Null catalogs in the list are skipped without error.
			if (thisCtg != null) {
				/** 
				 * This line gets the specification of the catalog
				 * This specification contains all the NODES referring to attributes
				 */
				ISpec spec = thisCtg.getSpec();
				/** 
				 * For each of these nodes (Attributes), create a CategorySpecAttrib object 
				 */
				al_categ_spec_attrs_obj.addAll(getSpecAttribs(spec, withLkpExtraAttrib, showReadOnlyAttribs, thisCtg));
				
			}
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

		return al_categ_spec_attrs_obj;
	}	

	/**
	 * Given the lookup ID, find the specification of the lookup table and return one entry per lookup attribute,
	 * each a copy of attr_node whose m_lkp_node refers to that lookup attribute.
	 */
	private static ArrayList getLkpSpecExtraAttribs(CategorySpecAttrib attr_node, String lookup_id, boolean showReadOnlyAttribs) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		
		ArrayList lLkpSpecAttribs = new ArrayList();
		
		// Returns an empty list unless the attribute is a lookup table type and has a non-empty
		// lookup id; a non-numeric id makes parseInt throw NumberFormatException.
		if(BasicTypeEnum.LOOKUP_TABLE_ENUM.db.equals(attr_node.getType()) && lookup_id != null && !"".equals(lookup_id)) {
			ILookupTable lkp = ctx.getLkpMgr().getById(Integer.parseInt(lookup_id), Const.MAX_VERSION);
			ISpec lkpspec = lkp.getSpec();
			ArrayList lkp_nodes = lkpspec.getOrderedAttributeList();
			for(Iterator k=lkp_nodes.iterator(); k.hasNext();) {
				int lkp_attr_id = Checks.checkNodeId((String)k.next());
				INode lkp_node = lkpspec.getINode(lkp_attr_id);
				boolean unique = lkp_node.isUnique();
				//get validation rule if any
				String validation_rule = lkp_node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db);
				//get value rule
				String value_rule = lkp_node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db);
				//get help_url
				String help_url = lkp_node.getHelpURL();
				
				// if this node is locale versioned and user does not have permission to the locale, don't allow 
				if(lkp_node.isLocaleNode() && !ctx.getSecurityContext().getValidLocalesForUserForCatalog(lkp.getId()).contains(lkp_node.getLocale())) {
					// Skip locale-specific lookup attributes whose locale the user may not access
					// for this lookup table.
					continue;
				}
				
				// user setting.. if they setup a restricted locales, they specifically don't want to show these other locales.
				Set userSettingRestrictionLocales = UtilBean.restrictEntryDisplayToSelectedLocales();
				// An empty restriction set means no user restriction, so every permitted locale is
				// shown; only a non-empty set filters locale nodes further.
				if(lkp_node.isLocaleNode() && userSettingRestrictionLocales.size() > 0 && !userSettingRestrictionLocales.contains(lkp_node.getLocale()) ) {
					continue;
				}
				
				// leave out the primary key node of the lookup table
				if(lkp_node.getId() == lkpspec.getPrimaryKeyNodeId())
					continue;
				
				// unless read-only attributes are requested, leave out relationship, password and grouping nodes
				if (showReadOnlyAttribs == false && 
					(lkp_node.getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM ||
					  lkp_node.getBasicType() == BasicTypeEnum.PASSWORD_ENUM ||
					  lkp_node.getBasicType() == BasicTypeEnum.GROUPING_ENUM)) {
					continue;
				}
				
				// Each row copies every field of the parent attribute, so callers see the same
				// attribute repeated once per lookup table attribute, told apart only by
				// m_lkp_node.
				CategorySpecAttrib csa = new CategorySpecAttrib(attr_node.getId(), attr_node.getName(), attr_node.getDisplayName(), attr_node.getLocaleIdentifier(),  attr_node.getType(), attr_node.getMinOccurrence(), attr_node.getPath(), attr_node.getSpecId(), attr_node.getCtgId(), attr_node.getCtgName(), attr_node.getCtrId(), attr_node.getCtrName(), 
						attr_node.isUnique(), attr_node.getValidationRule(), attr_node.getValueRule(), attr_node.getHelpURL());
				csa.m_lkp_node = new CategorySpecAttrib (lkp_node.getId(), lkp_node.getName(), lkp_node.getDisplayName(), lkp_node.getLocale().toString(), lkp_node.getBasicType().db, lkp_node.getMinOccurrence(), lkp_node.getPath(), lkp_node.getSpec().getId(), 
						lkp_node.isUnique(), lkp_node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db), lkp_node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db), lkp_node.getHelpURL());
				// The lookup node's ctg_id holds the lookup table id, not a catalog id, so code
				// reading ctg_id on m_lkp_node gets the table it belongs to.
				csa.m_lkp_node.ctg_id = Integer.parseInt(lookup_id);
				
				lLkpSpecAttribs.add(csa);
			}
		}
		
		return lLkpSpecAttribs;
	}


	/** 
	 * This function tells whether the value of NodeID associated with this CategorySpecAttrib 
	 * is editable
	 * @return always true
	 */

	public boolean isEditable() {
		return true;
	}

	/** 
	 * This function always returns false
	 */

	public boolean isCalculated() {
		return false;
	}

	/**
	 * Setup the list of attributes to retrieve from the specification.
	 */
	public static ArrayList attributesToRetrieve() {
		// Initial capacity matches the eleven facets added below.
		ArrayList al = new ArrayList(11);
		al.add(SchemaFacetEnum.TYPE_ENUM);
		al.add(SchemaFacetEnum.DISPLAY_NAME_ENUM);
		al.add(SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM);
		al.add(SchemaFacetEnum.HELP_URL_ENUM);
		al.add(SchemaFacetEnum.MIN_OCCURRENCE_ENUM);
		al.add(SchemaFacetEnum.LOOKUP_TABLE_ENUM);
		al.add(SchemaFacetEnum.VALIDATION_RULE_ENUM);
		al.add(SchemaFacetEnum.VALUE_RULE_ENUM);
		al.add(SchemaFacetEnum.UNIQUE_ENUM);
		al.add(SchemaFacetEnum.COUNTRY_CODE_ENUM);
		al.add(SchemaFacetEnum.LANGUAGE_CODE_ENUM);
		
		return al;
	}

    //
    // Accessors
    //
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return display_name;
    }

    public String getLocaleIdentifier() {
        return locale_identifier;
    }

    public String getHelpURL() {
        return help_url;
    }

    public String getType() {
        return type;
    }

    public int getMinOccurrence() {
        return minOccurrence;
    }

    /** The full path of the node, spec name first. */
    public String getPath() {
        return path;
    }

    public int getSpecId() {
        return specId;
    }

    public int getCtgId() {
        return ctg_id;
    }

    public String getCtgName() {
        return ctg_name;
    }

    public int getCtrId() {
        return ctr_id;
    }

    public String getCtrName() {
        return ctr_name;
    }

    public boolean isUnique() {
        return unique;
    }

    public String getValidationRule() {
        return validationRule;
    }

    public String getValueRule() {
        return valueRule;
    }

    /** For an attribute of a lookup table, the attribute of the lookup table it stands for. */
    public CategorySpecAttrib getLkpEntry() {
        return m_lkp_node;
    }

    /** An attribute that holds the value for one locale of a localized node. */
    public boolean isLocaleNode() {
        return !StringUtils.isEmpty(locale_identifier);
    }

    public Locale getLocale() {
        return isLocaleNode() ? LocaleUtils.getLocaleFromLocaleString(locale_identifier) : null;
    }

    /**
     * An id for the attribute made of digits and underscores, usable in the names of form fields:
     * the node, catalog and category tree ids, and the node of the lookup table if there is one.
     */
    public String getIdentifier() {
        StringBuffer sb = new StringBuffer();
        sb.append(id).append('_').append(ctg_id).append('_').append(ctr_id);
        if (m_lkp_node != null) {
            sb.append('_').append(m_lkp_node.getId());
        }
        return sb.toString();
    }

    /**
     * The text shown for an implicit category attribute (full path or level).
     */
    public static String getCategoryAttributeDisplayString(CategoryAttributeEnum categoryAttribute) {
        return categoryAttribute.toString();
    }

    private boolean hasCategoryTree() {
        return ctr_id != Checks.CATEGORY_TREE_ID_DEFAULT_VALUE && ctr_id != -1 && !StringUtils.isEmpty(ctr_name);
    }

    /**
     * The name of the attribute in rule form without its brackets, e.g. "catalog@tree:Spec/a/b" or
     * "catalog:Spec/a/b{Lookup/x}" (see getByRuleAttributeName), with the node path given as
     * nodePath.
     */
    private String buildDisplayAttributeName(String nodePath) {
        StringBuffer sb = new StringBuffer();
        if (ctg_name != null) {
            sb.append(ctg_name);
        }
        if (hasCategoryTree()) {
            sb.append(BEFORE_CTR).append(ctr_name);
        }
        sb.append(BEFORE_NODEPATH);
        if (id == -3) {
            sb.append(getCategoryAttributeDisplayString(CategoryAttributeEnum.PATH_FULL_PATH_ENUM));
        } else if (id == -5) {
            sb.append(getCategoryAttributeDisplayString(CategoryAttributeEnum.LEVEL_ENUM));
        } else {
            sb.append(nodePath);
        }
        if (m_lkp_node != null) {
            sb.append(LEFT_PAREN).append(m_lkp_node.getPath()).append(RIGHT_PAREN);
        }
        return sb.toString();
    }

    public String getDisplayAttributeName() {
        return buildDisplayAttributeName(path);
    }

    /**
     * The display attribute name with the node path made of the display names of the nodes in the
     * given locale.
     */
    public String getDisplayAttributeNameForDisplayIn(Locale locale) {
        String nodePath = path;
        INode node = getSpecNode();
        if (node != null && locale != null) {
            nodePath = node.getLocalizedPath(locale.toString());
        }
        return buildDisplayAttributeName(nodePath);
    }

    /** The node of the spec the attribute comes from, null for an implicit category attribute. */
    private INode getSpecNode() {
        INode node = null;
        if (id >= 0 && specId != Checks.SPEC_ID_DEFAULT_VALUE) {
            ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(specId);
            if (spec != null) {
                node = spec.getINode(id);
            }
        }
        return node;
    }

    /** The badges (required, unique, indexed, rules) of the node of the attribute. */
    public String getHTMLForAttributes() throws AustinException {
        INode node = getSpecNode();
        return (node == null) ? "" : node.getHTMLForAttributes();
    }

    public String getHTMLForAttributesWithName() throws AustinException {
        return StringUtils.escapeForHTML(getDisplayAttributeName()) + getHTMLForAttributes();
    }

    /**
     * Packs the attribute into a string that unflatten reads back.
     */
    public String flatten() {
        Attributes attr = new Attributes();
        attr.setValue("id", String.valueOf(id));
        attr.setValue("minOccurrence", String.valueOf(minOccurrence));
        attr.setValue("specId", String.valueOf(specId));
        attr.setValue("ctg_id", String.valueOf(ctg_id));
        attr.setValue("ctr_id", String.valueOf(ctr_id));
        attr.setValue("name", name);
        attr.setValue("display_name", display_name);
        attr.setValue("locale_identifier", locale_identifier);
        attr.setValue("help_url", help_url);
        attr.setValue("type", type);
        attr.setValue("path", path);
        attr.setValue("ctg_name", ctg_name);
        attr.setValue("ctr_name", ctr_name);
        attr.setValue("validation_rule", validationRule);
        attr.setValue("value_rule", valueRule);
        attr.setValue("unique", String.valueOf(unique));
        if (m_lkp_node != null) {
            attr.setValue("lkp_id", String.valueOf(m_lkp_node.id));
            attr.setValue("lkp_minOccurrence", String.valueOf(m_lkp_node.minOccurrence));
            attr.setValue("lkp_specId", String.valueOf(m_lkp_node.specId));
            attr.setValue("lkp_ctg_id", String.valueOf(m_lkp_node.ctg_id));
            attr.setValue("lkp_name", m_lkp_node.name);
            attr.setValue("lkp_display_name", m_lkp_node.display_name);
            attr.setValue("lkp_locale_identifier", m_lkp_node.locale_identifier);
            attr.setValue("lkp_help_url", m_lkp_node.help_url);
            attr.setValue("lkp_type", m_lkp_node.type);
            attr.setValue("lkp_path", m_lkp_node.path);
            attr.setValue("lkp_ctg_name", m_lkp_node.ctg_name);
            attr.setValue("lkp_validation_rule", m_lkp_node.validationRule);
            attr.setValue("lkp_value_rule", m_lkp_node.valueRule);
            attr.setValue("lkp_unique", String.valueOf(m_lkp_node.unique));
        }
        return attr.flatten();
    }

    //
    // Lists of attributes of a catalog
    //
    /**
     * The attributes of the spec of the catalog.
     */
    public static ArrayList getCtgSpecAttribs(ICatalog ctg) throws AustinException {
        return getCtgSpecAttribs(ctg, false, false, true);
    }

    /**
     * The attributes of the catalog's own spec, optionally with the extra attributes of lookup
     * nodes and with read-only attributes.
     */
    public static ArrayList getCtgSpecAttribs(ICatalog ctg, boolean withLkpExtraAttrib, boolean showReadOnlyAttribs)
            throws AustinException {
        return getCtgSpecAttribs(ctg, false, withLkpExtraAttrib, showReadOnlyAttribs);
    }

    /**
     * The attributes of the specs of the catalogs linked to the catalog.
     */
    public static ArrayList getLinkCtgSpecAttribs(ICatalog ctg) throws AustinException {
        return getCtgSpecAttribs(ctg, true, false, true);
    }

    public static ArrayList getLinkCtgSpecAttribs(ICatalog ctg, boolean withLkpExtraAttrib, boolean showReadOnlyAttribs)
            throws AustinException {
        return getCtgSpecAttribs(ctg, true, withLkpExtraAttrib, showReadOnlyAttribs);
    }

    /**
     * The attributes that the categories of the catalog give its items (categorySpecific), or the
     * attributes of the specs of its category trees; of the catalog itself, or of the catalogs
     * linked to it (forLinkedCatalogs).
     */
    public static ArrayList getCategorySpecAttribs(ICatalog ctg, boolean categorySpecific, boolean forLinkedCatalogs,
            boolean withLkpExtraAttrib, boolean showReadOnlyAttribs) throws AustinException {
        ArrayList ctgs = new ArrayList();
        if (forLinkedCatalogs) {
            ctgs.addAll(ctg.getLinkedCatalogs().values());
        } else {
            ctgs.add(ctg);
        }
        ArrayList result = new ArrayList();
        for (Iterator i = ctgs.iterator(); i.hasNext();) {
            ICatalog thisCtg = (ICatalog) i.next();
            if (thisCtg != null) {
                ArrayList attribs = categorySpecific ? thisCtg.getCategorySpecificAttributes() : thisCtg.getCategoryTreeSpecificAttributes();
                for (Iterator j = attribs.iterator(); j.hasNext();) {
                    evalConditions((CategorySpecAttrib) j.next(), result, withLkpExtraAttrib, showReadOnlyAttribs);
                }
            }
        }
        return result;
    }

    /**
     * The attributes of the secondary specs of the categories of the catalog.
     */
    public static ArrayList getCategorySecondaryAttributes(ICatalog ctg, boolean withLkpExtraAttrib, boolean showReadOnlyAttribs)
            throws AustinException {
        ArrayList result = new ArrayList();
        for (Iterator i = ctg.getCategorySecondaryAttributes().iterator(); i.hasNext();) {
            evalConditions((CategorySpecAttrib) i.next(), result, withLkpExtraAttrib, showReadOnlyAttribs);
        }
        return result;
    }

    public static ArrayList getCtrSpecificSystemAttrs(ICategoryTree ctr) throws AustinException {
        return getCtrSpecificSystemAttrs(ctr, null);
    }

    /**
     * The implicit attributes that every category of the category tree has: its full path (node id
     * -3) and its level (node id -5), as getByRuleAttributeName builds them.
     */
    public static ArrayList getCtrSpecificSystemAttrs(ICategoryTree ctr, ICatalog ctg) throws AustinException {
        int ctgId = (ctg == null) ? Checks.CATALOG_ID_DEFAULT_VALUE : ctg.getId();
        String ctgName = (ctg == null) ? null : ctg.getName();
        ArrayList result = new ArrayList(2);
        result.add(new CategorySpecAttrib(-3, CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, null,
                BasicTypeEnum.STRING_ENUM.db, 0, CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, Checks.SPEC_ID_DEFAULT_VALUE, ctgId, ctgName,
                ctr.getId(), ctr.getName(), false, null, null, null));
        result.add(new CategorySpecAttrib(-5, CategoryAttributeEnum.LEVEL_ENUM.db, CategoryAttributeEnum.LEVEL_ENUM.db, null,
                BasicTypeEnum.STRING_ENUM.db, 0, CategoryAttributeEnum.LEVEL_ENUM.db, Checks.SPEC_ID_DEFAULT_VALUE, ctgId, ctgName,
                ctr.getId(), ctr.getName(), false, null, null, null));
        return result;
    }
}
