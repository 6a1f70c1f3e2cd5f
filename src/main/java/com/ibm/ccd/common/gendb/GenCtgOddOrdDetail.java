/*
 * Holds one row's worth of values in a mutable object: nine int identifiers, a string type,
 * getters and setters, a multi-line text dump and a shallow clone. The string type goes through
 * StringUtils.checkStringLength with a limit of 100 both in the ten-argument constructor and in
 * setType; the int fields are stored exactly as given.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Value object class for the 'TCTG_ODD_ORD_DETAIL' table. Simply holds the value of a row.
 *
 */

public class GenCtgOddOrdDetail implements Cloneable
{

   /**
    * A zero-length array can never be modified, so callers can share this one instance instead of
    * allocating an empty result each time.
    */
   public static final GenCtgOddOrdDetail[] EMPTY_ARRAY = new GenCtgOddOrdDetail[0];

   /**
    * Each int field starts at -1 and keeps that value until the ten-argument constructor or its
    * setter assigns another.
    */
   protected int m_companyId = -1;
   protected int m_ordId = -1;
   protected int m_catalogId = -1;
   protected int m_catTreeId = -1;
   protected int m_parentId = -1;
   protected int m_childId = -1;
   /**
    * Starts as an empty string rather than null, so toString and getType see "" on a default-built
    * object.
    */
   protected String m_type = "";
   protected int m_versionId = -1;
   protected int m_nextVersionId = -1;
   protected int m_prevId = -1;


   /**
    * Default constructor
    */
   public GenCtgOddOrdDetail()
   {
      super();
   }

   /**
    * Nine of the ten parameters are ints, so passing two ids in swapped order still compiles;
    * arguments follow the field declaration order.
    */
   public GenCtgOddOrdDetail( int companyIdIn, int ordIdIn, int catalogIdIn, int catTreeIdIn, int parentIdIn, int childIdIn, String typeIn, int versionIdIn, int nextVersionIdIn, int prevIdIn )
   {
      m_companyId = companyIdIn;
      m_ordId = ordIdIn;
      m_catalogId = catalogIdIn;
      m_catTreeId = catTreeIdIn;
      m_parentId = parentIdIn;
      m_childId = childIdIn;
      // a null type is stored as an empty string
      m_type = StringUtils.checkStringLength((null == typeIn ? "" : typeIn), 100);
      m_versionId = versionIdIn;
      m_nextVersionId = nextVersionIdIn;
      m_prevId = prevIdIn;
   }


  public int getCompanyId()
  {
    return m_companyId;
  }

  public void setCompanyId( int in )
  {
    m_companyId = in;
  }


  public int getOrdId()
  {
    return m_ordId;
  }

  public void setOrdId( int in )
  {
    m_ordId = in;
  }


  public int getCatalogId()
  {
    return m_catalogId;
  }

  public void setCatalogId( int in )
  {
    m_catalogId = in;
  }


  public int getCatTreeId()
  {
    return m_catTreeId;
  }

  public void setCatTreeId( int in )
  {
    m_catTreeId = in;
  }


  public int getParentId()
  {
    return m_parentId;
  }

  public void setParentId( int in )
  {
    m_parentId = in;
  }


  public int getChildId()
  {
    return m_childId;
  }

  public void setChildId( int in )
  {
    m_childId = in;
  }


  public String getType()
  {
    return m_type;
  }

  /**
   * Unlike the constructor, this setter does not replace null with an empty string before the
   * length check.
   */
  public void setType( String in )
  {
    m_type = StringUtils.checkStringLength(in, 100);
  }


  public int getVersionId()
  {
    return m_versionId;
  }

  public void setVersionId( int in )
  {
    m_versionId = in;
  }


  public int getNextVersionId()
  {
    return m_nextVersionId;
  }

  public void setNextVersionId( int in )
  {
    m_nextVersionId = in;
  }


  public int getPrevId()
  {
    return m_prevId;
  }

  public void setPrevId( int in )
  {
    m_prevId = in;
  }
 
  
   /**
    * Prints a header line, then one line per field in declaration order as name = 'value', then a
    * closing line; a default-built object shows m_companyId = '-1'.
    */
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      sb.append("<== object 'GenCtgOddOrdDetail'\n");
      sb.append("    m_companyId").append(" = '").append(m_companyId).append("'\n");
      sb.append("    m_ordId").append(" = '").append(m_ordId).append("'\n");
      sb.append("    m_catalogId").append(" = '").append(m_catalogId).append("'\n");
      sb.append("    m_catTreeId").append(" = '").append(m_catTreeId).append("'\n");
      sb.append("    m_parentId").append(" = '").append(m_parentId).append("'\n");
      sb.append("    m_childId").append(" = '").append(m_childId).append("'\n");
      sb.append("    m_type").append(" = '").append(m_type).append("'\n");
      sb.append("    m_versionId").append(" = '").append(m_versionId).append("'\n");
      sb.append("    m_nextVersionId").append(" = '").append(m_nextVersionId).append("'\n");
      sb.append("    m_prevId").append(" = '").append(m_prevId).append("'\n");
      sb.append("==>\n");
      return sb.toString();
   }
   
 
   /**
    * Because the class implements Cloneable, Object.clone copies every field; the fields are ints
    * and an immutable String, so the copy shares no mutable state.
    */
   public Object clone() throws CloneNotSupportedException
   {
      return super.clone();
   }
}
