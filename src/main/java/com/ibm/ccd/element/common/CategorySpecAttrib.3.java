package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import java.util.ArrayList;

public class CategorySpecAttrib implements IRsProcessor
{
  private static Logger logger;
  private static String LEFT_PAREN;
  private static String RIGHT_PAREN;
  private static String BEFORE_CTR;
  private static String BEFORE_NODEPATH;

  int ctg_id;
  int lkp_id;
  int ctr_id;
  CategorySpecAttrib m_lkp_node;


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
                                                         com.ibm.ccd.common.enums.gen.SchemaFacetEnum.COUNTRY_CODE_ENUM.db, com.ibm.ccd.common.enums.gen.SchemaFacetEnum.LANGUAGE_CODE_ENUM.db, 999999999, 999999999, 999999999, 999999999);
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
                                                               999999999, 999999999, 999999999, 999999999, 999999999, 999999999);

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
            ILookupTable lkp = ctx.getLkpMgr().getById(csa.lkp_id, 999999999);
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
}
