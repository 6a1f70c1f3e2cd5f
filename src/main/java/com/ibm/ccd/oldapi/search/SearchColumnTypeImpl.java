/*
 * Provides ten fixed search column type constants, each holding an integer code from 1 to 10 and
 * paired with a SqlColumnType name. Each constructor call registers the new instance in a static
 * map keyed by that name, so getByType can turn a SqlColumnType back into the matching constant.
 */
package com.ibm.ccd.oldapi.search;

import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.pim.interfaces.search.SearchColumnType;

import java.util.HashMap;

public class SearchColumnTypeImpl implements  SearchColumnType
{
  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

  private int m_type;

  // SQL column type name -> instance, filled by the constructor
  private static final HashMap m_map = new HashMap();

  /**
   * These constants must stay declared after m_map, because static fields initialize in textual
   * order and the constructor writes into the map.
   */
  public static final SearchColumnType NUMBER = new SearchColumnTypeImpl(1);
  public static final SearchColumnType DATE = new SearchColumnTypeImpl(2);
  public static final SearchColumnType STRING = new SearchColumnTypeImpl(3);
  public static final SearchColumnType BOOL = new SearchColumnTypeImpl(4);
  public static final SearchColumnType ITEM = new SearchColumnTypeImpl(5);
  public static final SearchColumnType CATEGORY = new SearchColumnTypeImpl(6);
  public static final SearchColumnType SPEC = new SearchColumnTypeImpl(7);
  public static final SearchColumnType CATALOG = new SearchColumnTypeImpl(8);
  public static final SearchColumnType HIERARCHY = new SearchColumnTypeImpl(9);
  public static final SearchColumnType PK = new SearchColumnTypeImpl(10);

  private SearchColumnTypeImpl(int columnType)
  {
    this.m_type = columnType;
    m_map.put(getWPCSearchColumnType(columnType), this);
  }

  /**
   * Looks up the instance registered under the SqlColumnType's type name, and gives null for a
   * name that no constant was built for.
   */
  public static SearchColumnType getByType(SqlColumnType columnType) {
    return (SearchColumnType)m_map.get(columnType.type);
  }

  public int getType()
  {
    return this.m_type;
  }

  /**
   * Codes outside 1 to 10 fall through the switch and give null.
   */
  public static String getWPCSearchColumnType(int columnType)
  {
    switch (columnType)
    {
      case 1: return SqlColumnType.NUMBER.type;
      case 2: return SqlColumnType.DATE.type;
      case 3: return SqlColumnType.STRING.type;
      case 4: return SqlColumnType.BOOL.type;
      case 5: return SqlColumnType.ITEM.type;
      case 6: return SqlColumnType.CATEGORY.type;
      case 7: return SqlColumnType.SPEC.type;
      case 8: return SqlColumnType.CATALOG.type;
      case 9: return SqlColumnType.HIERARCHY.type;
      case 10: return SqlColumnType.PK.type;
    }
    return null;
  }

  /**
   * For NUMBER this yields "1=" followed by SqlColumnType.NUMBER's type name.
   */
  public String toString()
  {
    return getType() + "=" + getWPCSearchColumnType(getType());
  }
}
