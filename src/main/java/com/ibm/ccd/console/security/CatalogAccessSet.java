/*
 * Holds a set of catalog access entries whose ids are given up front and whose rows are loaded in
 * slices. The ids are wrapped in an ArrayIdSource at construction. fetchTrigoObjects then turns a
 * range of them into a comma list and runs the container-type-specific query from SQLConstJava. It
 * keys the returned rows by cap id and stores them in m_trigoObjectArray in the same order as the
 * requested ids.
 */
package com.ibm.ccd.console.security;

import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.HashMap;
import java.util.Map;

public class CatalogAccessSet
   extends AbstractTrigoObjectSet
{
   public static final String copyright = "Licensed Material - Property of Examplesoft "
                                         +", 5724-I68. "
                                         +"Copyright Examplesoft Corp. 2000, 2007 - All Rights Reserved. "
                                         +"US Government Users Restricted Rights - "
                                         +"Use, duplication or disclosure restricted by "
                                         +"GSA ADP Schedule Contract with Examplesoft Corp.";

   /**
    * Column positions within each row returned by the populate query; CMA_CAP_ID is the column
    * used as the map key.
    */
   public static final int CMA_CAP_ID            = 0;
   public static final int CONTAINER_ID          = 1;
   public static final int CONTAINER_NAME        = 2;
   public static final int ROL_ROLE_ID           = 3;
   public static final int ROL_ROLE_NAME         = 4;

   // 8 is the catalog container type
   private int m_iContainerType = 8;
   
   
   public CatalogAccessSet( int[] aTrigoObjectIds, boolean bReadOnly, int iContainerType ) throws AustinException
   {
      setReadOnly( bReadOnly );
      m_idSource = new ArrayIdSource( aTrigoObjectIds );
      m_iContainerType = iContainerType;
   }

   private Map populateTrigoObjectMap( String sDelimitedIds )
      throws AustinException
   {
      IQuery query = new Query( SQLConstJava.getPopulateTrigoObjectMapQuery( m_iContainerType, sDelimitedIds ));
      // Each row's cells are read as strings, so the cap id key is the id's string form.
      String[][] aRows = (String[][])query.execute();
      Map catalogAccessMap = new HashMap();
      for ( int i = 0; i < aRows.length; i++ )
      {
         String[] catalogAccessRow = aRows[i];
         // A null role name is replaced with "all_role", the same text the role-name search gives
         // to all-role entries.
         if ( catalogAccessRow[CatalogAccessSet.ROL_ROLE_NAME] == null )
            catalogAccessRow[CatalogAccessSet.ROL_ROLE_NAME] = "all_role";
         // If two rows share a cap id, the later row replaces the earlier one in the map.
         catalogAccessMap.put( catalogAccessRow[CatalogAccessSet.CMA_CAP_ID], catalogAccessRow );
      }
      return catalogAccessMap;
   }
   
   // Loads the rows for the ids in [iStart, iEnd] into m_trigoObjectArray, in id order.
   protected void fetchTrigoObjects( int iStart, int iEnd )
      throws AustinException
   {
      int[] aIds = m_idSource.getIds( iStart, iEnd );
      String sDelimitedIds = DelimitedStringTools.arrayToDelim( aIds, "," );
      Map idToTrigoObjectMap = populateTrigoObjectMap( sDelimitedIds );
      m_trigoObjectArray = new String[aIds.length][];
      for ( int i = 0; i < aIds.length; i++ )
      {
         // Appending "" turns the int id into the same string form as the map keys; an id with no
         // row gives a null slot, so ids {5, 9} with a row only for 9 give [null, row9].
         m_trigoObjectArray[i] = (String[])idToTrigoObjectMap.get( aIds[i] +"" );
      }
      idToTrigoObjectMap = null;
   }
}
