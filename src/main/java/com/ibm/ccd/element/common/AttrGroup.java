package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.AbstractRsProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocale;
import com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocaleTable;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroup;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.INode;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class AttrGroup implements IAttrGroup {

    public static final String   copyright = "Licensed Material - Property of Sample Vendor , 5724-I68."
			+ " Copyright Sample Vendor 2000, 2007 - All Rights Reserved."
                                                   + " US Government Users Restricted Rights - Use, duplication or disclosure "
                                                   + "restricted by GSA ADP Schedule Contract with Sample Vendor.";

  private static final String DELIMITER        = "::";
  protected GenCtgAtgAttrGroup    m_genAtg;
  protected GenCtgAglAttrGroupLocale[] m_genAgl;
  private Set                  m_locales;
  private int                  m_versionId;
  private static Logger logger = Logger.getLogger(AttrGroup.class.getName());

  public static final String AGN_INCLUDED_ROOT = "R";
  public static final String AGN_INCLUDED_GROUPING = "G";
  public static final String AGN_INCLUDED_LEAF = "L";
  public static final String AGN_INCLUDED_NONE = "N";


  public AttrGroup(int companyId, String name, AttributeGroupTypeEnum type, String desc) {
    this(companyId, Checks.ATTR_GROUP_ID_DEFAULT_VALUE, name, type, desc);
  }

  /**
   * Constructor for an existing attribute group
   */
  public AttrGroup(int companyId, int id, String name, AttributeGroupTypeEnum type, String desc) {
    this(new GenCtgAtgAttrGroup(id, companyId, name, type.db, desc));
  }

  /**
   * Constructor that sets the attrgroup
   * 
   * @param genAtg
   */
  public AttrGroup(GenCtgAtgAttrGroup genAtg) {
    this(genAtg, null);
  }
  
  public AttrGroup(GenCtgAtgAttrGroup genAtg, GenCtgAglAttrGroupLocale[] aLocales){
    m_genAtg = null;
    m_genAgl = null;
    m_locales = null;
    // The version id is always 999999999 here, and the lazy locale load uses it as both version
    // bounds.
    m_versionId = Const.MAX_VERSION;
      m_genAtg = genAtg;
      m_genAgl = aLocales;
  }

  public AttributeGroupTypeEnum getType() {
    // Convert the type name stored in the DB to the enum.
    return AttributeGroupTypeEnum.getEnumFromDbName(m_genAtg.getType());
  }

  /**
   * The returned view is read-only but not a copy, so later addLocales or removeLocales calls show
   * through it.
   */
  public Set getLocales() {
    if (m_locales == null) {
      lazyInitLocales();
    }
    return Collections.unmodifiableSet(m_locales);
  }

  public static Set getSpecNodeIdSetForIds(String strAttrGroupIds, int versionId,
      boolean bFromCache) {
    Set specNodeIdList = new HashSet();

    // When bFromCache is true, no query runs and the returned set is empty.
    if (bFromCache == false) {
      // SPEC_NODE_ID_LIST:
      //
      // Retrieve the spec/node pairs of the given attribute groups
      // valid for the given version.
      final String functionName = "AttrGroup::getSpecNodeIdSetForIds";
      // A row matches when its version window contains versionId, so agn_version_id <= versionId
      // <= agn_next_version_id.
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(functionName);

      String sql = "\n SELECT agn_spec_id, agn_node_id \n"
          + "   FROM tctg_agn_attr_group_node \n"
          + "  WHERE "
          + DelimitedStringTools.fixInStatementMaxExpression("agn_attr_group_id in",
              strAttrGroupIds, false) + "\n"
          + "    AND agn_version_id <= " + versionId + "\n" + "    AND agn_next_version_id >= "
          + versionId;

      IQuery query = new Query(sql);
      query.setErrMsg("Failed to execute AGN query: " + sql);

      try {
        query.execute(new AbstractRsProcessor() {
          public Object processRecord(ResultSet rs) throws AustinException, SQLException {

            int specId = rs.getInt(1);
            int nodeId = rs.getInt(2);

            SpecNodeId specNodeId = new SpecNodeId(specId, nodeId);

            specNodeIdList.add(specNodeId);
            return null;
          }
        });
      } catch (Exception e) {
        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
      }
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(functionName);
    }
    return specNodeIdList;
  }

  /**
   * Nodes are compared by id, and the loop stops at the first match. A null list gives false.
   */
  public static boolean isNodeIncluded(int iNodeId, ArrayList alNodes) {
    boolean bNodeIncluded = false;

    if (alNodes != null) {
      String strNodesList = "";

      for (int i = 0; i < alNodes.size(); i++) {
        INode node = (INode) alNodes.get(i);
        int iTempNodeId = node.getId();

        if (iTempNodeId == iNodeId) {
          bNodeIncluded = true;
          break;
        } else {
          if (strNodesList.length() > 0)
            strNodesList += ", ";

          strNodesList += node.getId();
        }
      }
    }
    return bNodeIncluded;
  }

  /**
   * Set the locales for this attribute group. This will overwrite the existing locales.
   * 
   * @param locales
   *          the locales.
   */
  public void setLocales(Set locales) {
    m_locales = new HashSet();
    if (locales != null)
      m_locales.addAll(locales);
  }

  /**
   * Removes the given set of locales from this value.
   * 
   * @param locales
   *          the locales to remove.
   */
  public void removeLocales(Set locales) {
    if (m_locales == null) {
      lazyInitLocales();
    }
    // The argument must not be null, because HashSet.removeAll throws on null.
    m_locales.removeAll(locales);

    // Clean attr groups, they have changed
    AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(this.getId());
  }

  /**
   * Adds the given set of locales to this value.
   * 
   * @param locales
   *          the locales to add.
   */
  public void addLocales(Set locales) {
    if (m_locales == null) {
      lazyInitLocales();
    }
    // The argument must not be null, because HashSet.addAll throws on null.
    m_locales.addAll(locales);

    // Clean attr groups, they have changed
    AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(this.getId());
  }

  /**
   * Initialise the locale list based on the locale list in the database table. Do not call this
   * method directly. It will be called lazily when needed.
   */
  private void lazyInitLocales() {

      m_locales = new HashSet();
      // The locale rows are fetched only once and then kept. Later lazy loads rebuild the set from
      // the same rows.
      if (m_genAgl == null) {
        m_genAgl = GenCtgAglAttrGroupLocaleTable.getByAttrGroupVersion(
            ThreadResource.getResourceForCurrentThread().getDBContext(), 
            this.getId(), 
            this.getVersionId(), 
            this.getVersionId());
      }

      if (m_genAgl != null) {
        for (int i = 0; i < m_genAgl.length; i++) {
	  m_locales.add(LocaleUtils.getLocaleFromLocaleString(m_genAgl[i].getLocale()));
        }
      }
  }

  /**
   * Saves the attribute group into the data store.
   * 
   * @throws AustinException
   */
  public void save() throws AustinException {
    // An id equal to the default marks a group not yet stored. The constructors without an id give
    // this value, so their groups are inserted.
    if (this.getId() == Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {
      insert();
    } else {
      update();
    }
  }

  /**
   * Updates the attribute group into the data store.
   * 
   * @throws AustinException
   */
  protected void update() throws AustinException {

    // Get the current context.
    AustinContext ctx = AustinContext.getCurrentContext();

    // Save the attrgroup.
    GenCtgAtgAttrGroupTable.update(ThreadResource.getResourceForCurrentThread().getDBContext(), m_genAtg);    

    // Remove existing locales from the db.
    int currentVersionId = ctx.getCatalogMgr().getCurrentVersion();
    // The locale set is read before the DELETE and UPDATE below. If it has not been loaded yet,
    // the lazy load then sees the rows still present in the table rather than the rows these
    // statements remove.
    Set locales = this.getLocales();
    int cmpId = ctx.getCompanyId();
    int id = this.getId();
    IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();

    // Delete all the entries in tctg_agl_attr_group_locale with version_id = current_version_id and
    // next_version_id = 999999999
    StringBuilder deleteSql = new StringBuilder(" DELETE FROM tctg_agl_attr_group_locale ");
    deleteSql.append(" WHERE agl_company_id = ").append(cmpId);
    deleteSql.append("   AND agl_attr_group_id = ").append(id);
    deleteSql.append("   AND agl_version_id = ").append(currentVersionId);
    deleteSql.append("   AND agl_next_version_id = ").append(Const.MAX_VERSION);
    dbCtx.executeUpdate(deleteSql.toString());

    // Set the end version on the removed locales.
    StringBuilder updateSql = new StringBuilder("update tctg_agl_attr_group_locale");
    updateSql.append(" set agl_next_version_id = ").append(currentVersionId - 1);
    updateSql.append(" where agl_company_id = ").append(cmpId);
    updateSql.append(" and agl_attr_group_id = ").append(id);
    updateSql.append(" and agl_next_version_id = ").append(Const.MAX_VERSION).append(" and agl_version_id < ").append(Const.MAX_VERSION);
    dbCtx.executeUpdate(updateSql.toString());

    // Now we can re-insert the locales into tctg_agl_attr_group_locale
    for (Iterator i = locales.iterator(); i.hasNext();) {
      Locale locale = (Locale) i.next(); 
      String localeStr = locale + "";  
      StringBuilder insertLocaleSql = new StringBuilder("insert into tctg_agl_attr_group_locale values");
      insertLocaleSql.append("(").append(id);
      insertLocaleSql.append(",").append(cmpId);
      insertLocaleSql.append(", '").append(StringUtils.escapeSqlExact(localeStr)).append("'");
      insertLocaleSql.append(", ").append(currentVersionId);
      insertLocaleSql.append(", ").append(Const.MAX_VERSION);
      insertLocaleSql.append(")");
      dbCtx.executeUpdate(insertLocaleSql.toString());
    }
  }

  /**
   * Inserts the attribute group into the data store.
   * 
   * @throws AustinException
   */
  private void insert() throws AustinException {
    // Get the current context.
    AustinContext ctx = AustinContext.getCurrentContext();

    // check for duplicate attr group names.
    AttrGroupDataGatherer gd = new AttrGroupDataGatherer();
    int checkDuplicateAttrGroupNameId = gd.getIdByName(this.getName());
    if (checkDuplicateAttrGroupNameId != Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
          ResourceList.ELEMENT_ERROR_ATTR_GROUP_WITH_NAME, new Object[] { this.getName() }));
    }

    // Generate a new id from the sequence generator.
    this.setId(GenCtgAtgAttrGroupTable.getSequence(ThreadResource.getResourceForCurrentThread()
        .getDBContext()));

    // Save the attrgroup.
    GenCtgAtgAttrGroupTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), m_genAtg);
    
    
      int id = this.getId();
      int versionId = ctx.getCatalogMgr().getCurrentVersion();
      int cmpId = ctx.getCompanyId();

      // Insert the locales in the db.
      for (Iterator i = this.getLocales().iterator(); i.hasNext();) {
        String locale = ((Locale) i.next()).toString();
	GenCtgAglAttrGroupLocale genAgl = new GenCtgAglAttrGroupLocale(id, cmpId, locale,
            versionId, Const.MAX_VERSION);
        GenCtgAglAttrGroupLocaleTable.insert(ThreadResource.getResourceForCurrentThread()
            .getDBContext(), genAgl);
      }
  }

  private void setId(int id) {
    m_genAtg.setId(id);
  }

  public int getId() {
    return m_genAtg.getId();
  }

  public String getName() {
    return m_genAtg.getName();
  }

  public void setName(String name) {
    m_genAtg.setName(name);
  }

  public String getDescription() {
    return m_genAtg.getDescription();
  }

  public void setDescription(String desc) {
    m_genAtg.setDescription(desc);
  }

  public int getVersionId() {
    return m_versionId;
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("AttrGroup Id: [").append(this.getId()).append("] Name: [").append(this.getName())
        .append("]\n");
    return sb.toString();
  }

  /**
   * The AttrGroup will check the name to determine if the AG is a generated AG. The AG is generated when
   * the name of the AG contains the string [*].
   * 
   * @return true - if the AG name contains [*] false - if the name does not contain [*]
   */
  public boolean isGeneratedAttrGroup(){
    String sAttrName = this.getName();

    // A null name counts as not generated.
    if (sAttrName == null || sAttrName.indexOf("[*]") == -1) {
      return false;
    } else {
      return true;
    }
  }
}
