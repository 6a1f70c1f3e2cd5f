package com.ibm.ccd.element.common;

import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMap;
import com.ibm.ccd.common.gendb.GenCtgCcmCategoryCategoryMap;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap;
import com.ibm.ccd.common.gendb.GenOrgComCategoryOrgMap;
import com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMap;
import com.ibm.ccd.common.util.Const;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database Class representing Entry to Entry Mapping Relationship</BR>
 * passed objects are not modified</BR>
 * used only be passed to DB interaction methods
 */
public class DbEntryToEntryMap {

  /** CVS file string */
  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/element/common/DbEntryToEntryMap.java#1 $";
  /** CVS tag name */
  private static final String cvsTagName = "$Name:  $";

  /** Constant for EMPTY array of this class */
  public static final DbEntryToEntryMap[] EMPTY_ARRAY = new DbEntryToEntryMap[] {};

  /**
   * Company id
   */
  private int m_companyId;

  /**
   * Source entry id
   */
  private int m_srcEntryId;

  /**
   * Source container id belonging to source container
   */
  private int m_srcContainerId;

  /**
   * Destination entry id representing destination element
   */
  private int m_dstEntryId;

  /**
   * Destination container id belonging to destination container
   */
  private int m_dstContainerId;

  /**
   * Version of the map
   */
  private int m_versionId;

  /**
   * Next version of the map
   */
  private int m_nextVersionId;

  /**
   * Map type (CCM, ICM, IOM, ...)
   */
  private String m_mapType;

  /**
   * Constructor
   * 
   * @param companyId
   *          compnayId
   * @param srcEntryId
   *          source entry id
   * @param srcContainerId
   *          source container id
   * @param dstContainerId
   *          destination container id
   * @param dstEntryId
   *          destination entry id
   * @param versionId
   *          version of the map
   * @param nextVersionId
   *          next version of the map
   * @param mapType
   *          mapping type (ICM, CCM, IOM...)
   */
  public DbEntryToEntryMap( final int companyId, final int srcEntryId, final int srcContainerId, final int dstEntryId, final int dstContainerId, final int versionId,
    final int nextVersionId, final String mapType ) {

    // The parameters take source entry before source container, and likewise for destination.
    // Positional callers such as processRecord must keep that order.
    m_companyId = companyId;
    m_srcContainerId = srcContainerId;
    m_srcEntryId = srcEntryId;
    m_dstContainerId = dstContainerId;
    m_dstEntryId = dstEntryId;
    m_versionId = versionId;
    m_nextVersionId = nextVersionId;
    m_mapType = mapType;
  }

  /**
   * Copy constructor.
   * 
   * @param entryToEntryMapToCopy
   *          entry to entry map to be copied
   */
  public DbEntryToEntryMap( final DbEntryToEntryMap entryToEntryMapToCopy ) {

    // All fields are primitives except the map type String, which is immutable. The copy is
    // therefore independent of the original. A null argument throws NullPointerException.
    m_companyId = entryToEntryMapToCopy.m_companyId;
    m_srcContainerId = entryToEntryMapToCopy.m_srcContainerId;
    m_srcEntryId = entryToEntryMapToCopy.m_srcEntryId;
    m_dstContainerId = entryToEntryMapToCopy.m_dstContainerId;
    m_dstEntryId = entryToEntryMapToCopy.m_dstEntryId;
    m_versionId = entryToEntryMapToCopy.m_versionId;
    m_nextVersionId = entryToEntryMapToCopy.m_nextVersionId;
    m_mapType = entryToEntryMapToCopy.m_mapType;
  }

  /**
   * Getter method for company id.
   * 
   * @return company id
   */
  public int getCompanyId() {

    return m_companyId;
  }

  /**
   * Getter method for source container id.
   * 
   * @return source container id
   */
  public int getSrcContainerId() {

    return m_srcContainerId;
  }

  /**
   * Setter method for source container id.
   * 
   * @param srcContainerId
   *          new source container id
   */
  public void setSrcContainerId( final int srcContainerId ) {

    // The setters change only this instance. Gen objects built earlier keep the old values, so
    // rebuild them after changing any field.
    m_srcContainerId = srcContainerId;
  }

  /**
   * Getter method for source entry id.
   * 
   * @return source entry id
   */
  public int getSrcEntryId() {

    return m_srcEntryId;
  }

  /**
   * Setter method for source entry id.
   * 
   * @param srcEntryId
   *          new source entry id
   */
  public void setSrcEntryId( final int srcEntryId ) {

    m_srcEntryId = srcEntryId;
  }

  /**
   * Getter method for destination container id.
   * 
   * @return destination container id
   */
  public int getDstContainerId() {

    return m_dstContainerId;
  }

  /**
   * Setter method for destination container id.
   * 
   * @param dstContainerId
   *          new destination container id
   */
  public void setDstContainerId( final int dstContainerId ) {

    m_dstContainerId = dstContainerId;
  }

  /**
   * Getter method for destination entry id.
   * 
   * @return destination entry id
   */
  public int getDstEntryId() {

    return m_dstEntryId;
  }

  /**
   * Setter method for destination entry id.
   * 
   * @param dstEntryId
   *          new destination entry id
   */
  public void setDstEntryId( final int dstEntryId ) {

    m_dstEntryId = dstEntryId;
  }

  /**
   * Getter method for versionId.
   * 
   * @return versionId
   */
  public int getVersionId() {

    return m_versionId;
  }

  /**
   * Setter method for versionId.
   * 
   * @param versionId
   *          new versionId
   */
  public void setVersionId( final int versionId ) {

    m_versionId = versionId;
  }

  /**
   * Getter method for nextVersionId.
   * 
   * @return nextVersionId
   */
  public int getNextVersionId() {

    return m_nextVersionId;
  }

  /**
   * Setter method for nextVersionId.
   * 
   * @param nextVersionId
   *          new nextVersionId
   */
  public void setNextVersionId( final int nextVersionId ) {

    m_nextVersionId = nextVersionId;
  }

  /**
   * Getter method for map type.
   * 
   * @return mapType the current map type.
   */
  public String getMapType() {

    return m_mapType;
  }

  /**
   * Setter method for map type.
   * 
   * @param mapType
   *          the effective map type.
   */
  public void setMapType( final String mapType ) {

    m_mapType = mapType;
  }

  /**
   * String representation of instance
   */
  public String toString() {

    return "<== object 'DbEntryToEntryMap'\n" + "    m_companyId = '" + m_companyId + "'\n" + "    m_srcContainerId = '" + m_srcContainerId + "'\n"
      + "    m_srcEntryId = '" + m_srcEntryId + "'\n" + "    m_dstContainerId = '" + m_dstContainerId + "'\n" + "    m_dstEntryId = '" + m_dstEntryId + "'\n"
      + "    m_versionId = '" + m_versionId + "'\n" + "    m_nextVersionId = '" + m_nextVersionId + "'\n" + "    m_mapType = '" + m_mapType + "'\n" + "==>\n";
  }

  /**
   *  Constructor used to convert from genCtgIcmItemCategoryMap object
   *  @param genObj GenCtgIcmItemCategoryMap
   */
  public DbEntryToEntryMap( final GenCtgIcmItemCategoryMap genObj ) {

    // A null genObj throws NullPointerException. The same holds for every converting constructor.
    m_companyId = genObj.getCompanyId();
    // For item to category maps, the catalog is the source container and the category tree is the
    // destination container.
    m_srcContainerId = genObj.getCatalogId();
    m_srcEntryId = genObj.getItemId();
    m_dstContainerId = genObj.getCatTreeId();
    m_dstEntryId = genObj.getCategoryId();
    m_versionId = genObj.getVersionId();
    m_nextVersionId = genObj.getNextVersionId();
    // The map type is fixed by the source class rather than read from the object.
    m_mapType = MapTypeEnum.ICM_ENUM.db;
  }

  /**
   *  Constructor used to convert from GenCtgCcmCategoryCategoryMap object
   *  @param genObj GenCtgCcmCategoryCategoryMap
   */
  public DbEntryToEntryMap( final GenCtgCcmCategoryCategoryMap genObj ) {

    m_companyId = genObj.getCompanyId();
    // For category to category maps, both containers are category trees.
    m_srcContainerId = genObj.getSrcCatTreeId();
    m_srcEntryId = genObj.getSrcCategoryId();
    m_dstContainerId = genObj.getDstCatTreeId();
    m_dstEntryId = genObj.getDstCategoryId();
    m_versionId = genObj.getVersionId();
    m_nextVersionId = genObj.getNextVersionId();
    m_mapType = MapTypeEnum.CCM_ENUM.db;
  }

  /**
   *  Constructor used to convert from genOrgIomItemOrganizationMap object
   *  @param genObj genOrgIomItemOrganizationMap
   */
  public DbEntryToEntryMap( final GenOrgIomItemOrganizationMap genObj ) {

    m_companyId = genObj.getCompanyId();
    m_srcContainerId = genObj.getCatalogId();
    m_srcEntryId = genObj.getItemId();
    m_dstContainerId = genObj.getOrganizationTreeId();
    m_dstEntryId = genObj.getOrganizationId();
    // This mapping row carries no version columns, so the version pair is filled with fixed
    // values. A round trip through getGenOrgIomItemOrganizationMap drops them again.
    m_versionId = 0;
    m_nextVersionId = Const.MAX_VERSION;
    m_mapType = MapTypeEnum.IOM_ENUM.db;
  }

  /**
   *  Constructor used to convert from genOrgComCategoryOrgMap object
   *  @param genObj genOrgComCategoryOrgMap
   */
  public DbEntryToEntryMap( final GenOrgComCategoryOrgMap genObj ) {

    m_companyId = genObj.getCompanyId();
    // Here the category tree is the source container and the organization tree is the destination
    // container.
    m_srcContainerId = genObj.getCategoryTreeId();
    m_srcEntryId = genObj.getCategoryId();
    m_dstContainerId = genObj.getOrganizationTreeId();
    m_dstEntryId = genObj.getOrganizationId();
    // Like the IOM row, this row has no version columns, so fixed values are used for the version
    // pair.
    m_versionId = 0;
    m_nextVersionId = Const.MAX_VERSION;
    m_mapType = MapTypeEnum.COM_ENUM.db;
  }

  /**
   *  Constructor used to convert from GenCntEemEntryEntryMap object
   *  @param genObj GenCntEemEntryEntryMap
   */
  public DbEntryToEntryMap( final GenCntEemEntryEntryMap genObj ) {

    m_companyId = genObj.getCompanyId();
    m_srcContainerId = genObj.getSrcContainerId();
    m_srcEntryId = genObj.getSrcEntryId();
    m_dstContainerId = genObj.getDstContainerId();
    m_dstEntryId = genObj.getDstEntryId();
    m_versionId = genObj.getVersionId();
    m_nextVersionId = genObj.getNextVersionId();
    // Only this conversion takes the map type from the object, so it may be null if the object
    // holds null.
    m_mapType = genObj.getMapType();
  }

  /**
   *  Generate GenCtgIcmItemCategoryMap object from DbEntryToEntryMap
   *  @return GenCtgIcmItemCategoryMap refreshed
   */
  public GenCtgIcmItemCategoryMap getGenCtgIcmItemCategoryMap() {

    // Container id is passed before entry id for each side, the reverse of the IOM, COM and EEM
    // builders below.
    return new GenCtgIcmItemCategoryMap( m_companyId, m_srcContainerId , m_srcEntryId , m_dstContainerId , m_dstEntryId , m_versionId , m_nextVersionId  );
  }

  /**
   *  Generate GenCtgCcmCategoryCategoryMap object from DbEntryToEntryMap
   *  @return GenCtgCcmCategoryCategoryMap refreshed
   */
  public GenCtgCcmCategoryCategoryMap getGenCtgCcmCategoryCategoryMap() {

    return new GenCtgCcmCategoryCategoryMap( m_companyId , m_srcContainerId , m_srcEntryId , m_dstContainerId , m_dstEntryId , m_versionId , m_nextVersionId  );
  }

  /**
   *  Generate GenOrgIomItemOrganizationMap object from DbEntryToEntryMap
   *  @return GenOrgIomItemOrganizationMap refreshed
   */
  public GenOrgIomItemOrganizationMap getGenOrgIomItemOrganizationMap() {

    // This constructor takes entry id before container id, unlike the ICM and CCM ones above. The
    // arguments are therefore passed in a different order.
    return new GenOrgIomItemOrganizationMap( m_companyId , m_srcEntryId , m_srcContainerId , m_dstEntryId , m_dstContainerId );
  }

  /**
   *  Generate GenOrgComCategoryOrgMap object from DbEntryToEntryMap
   *  @return GenOrgComCategoryOrgMap refreshed
   */
  public GenOrgComCategoryOrgMap getGenOrgComCategoryOrgMap() {

    // As with IOM, entry id is passed before container id for each side.
    return new GenOrgComCategoryOrgMap( m_companyId , m_srcEntryId , m_srcContainerId , m_dstEntryId , m_dstContainerId );
  }

  /**
   *  Generate GenCntEemEntryEntryMap object from DbEntryToEntryMap
   *  @return GenCntEemEntryEntryMap refreshed
   */
  public GenCntEemEntryEntryMap getGenCntEemEntryEntryMap() {

    // Entry id precedes container id here too, followed by the version pair and the map type.
    return new GenCntEemEntryEntryMap( m_companyId , m_srcEntryId , m_srcContainerId , m_dstEntryId , m_dstContainerId ,  m_versionId , m_nextVersionId , m_mapType  );
  }

  /**
   * Process rs instance and generate DbEntryToMap refreshed from the current row
   * 
   * @param rs
   *          ResultSet
   * @return the field generated from rs
   * @throws SQLException
   *           thrown if any error with rs
   */
  public static DbEntryToEntryMap processRecord( final ResultSet rs ) throws SQLException {

    // SQL NULL integer columns are mapped to -1
    int intVal;
    // Columns are read out of position order: 1 is company, 3 source entry, 2 source container, 5
    // destination entry, 4 destination container, 6 version and 7 next version. This matches the
    // constructor's parameter order, not the column order. Each getInt is followed at once by
    // wasNull, which only reports on the last column read. Java evaluates arguments left to right,
    // so the pairing holds. A NULL column becomes -1, while a stored 0 stays 0.
    // The rows come from tctg_icm_item_category_map, which has no map type column.
    final DbEntryToEntryMap eem =
      new DbEntryToEntryMap( ( intVal = rs.getInt( 1 ) ) == 0 && rs.wasNull() ? -1 : intVal, ( intVal = rs.getInt( 3 ) ) == 0 && rs.wasNull() ? -1 : intVal,
        ( intVal = rs.getInt( 2 ) ) == 0 && rs.wasNull() ? -1 : intVal, ( intVal = rs.getInt( 5 ) ) == 0 && rs.wasNull() ? -1 : intVal,
        ( intVal = rs.getInt( 4 ) ) == 0 && rs.wasNull() ? -1 : intVal, ( intVal = rs.getInt( 6 ) ) == 0 && rs.wasNull() ? -1 : intVal,
        ( intVal = rs.getInt( 7 ) ) == 0 && rs.wasNull() ? -1 : intVal, MapTypeEnum.ICM_ENUM.db );
    return eem;
  }

}
