/*
 * Forwards catalog, category-tree, ordering and document-store lookups to QueryExec, each time
 * passing the database context taken from the current thread's resource through ThreadResource.
 * Methods that return String or int arrays hand back results directly. Methods whose names end in
 * Q return an IQuery that the caller must still run, except getDocStoreDirsInDirQ, which runs its
 * own query with String1DProcessor. Arguments are reordered and repeated to fit QueryExec's
 * positional parameter lists. The two PreparedStatement helpers bind a timestamp parameter and
 * return the same statement so calls can be chained.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Wraps database calls made through QueryExec using the DB context
 * of the current thread.
 * 
 *
 */

public class CallDebrisMethods { 

  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. " +
                                         "Copyright Example Vendor 2000, 2007 - All Rights Reserved. " +
                                         "US Government Users Restricted Rights - " +
                                         "Use, duplication or disclosure restricted by " +
                                         "GSA ADP Schedule Contract with Example Vendor.";
  
  
  /**
   * Returns the query rows for the given dstCtrId, resolved against the calling thread's DB
   * context, so it must run on a thread that has a resource registered with ThreadResource.
   */
  public static String [][] getCcmByDstCtrId(
                                             int cmpId,
                                             int dstCtrId,
                                             int catId,
                                             int verId,
                                             int ordId,
                                             int ctgId,
                                             int ctrTreeId
                                             ) throws AustinException {
                                            
      // QueryExec expects ordId right after the DB context and before dstCtrId, so the order
      // differs from this method's signature. Every value is an int, so a swapped position would
      // still compile and quietly query with the wrong id.
      return QueryExec.getCcmByDstCtrId(
                                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                                        cmpId,
                                        ordId,
                                        dstCtrId,
                                        catId,
                                        verId,
                                        ctgId,
                                        ctrTreeId
                                       );
                                        
    }
  
  public static String [][] chiCheckParentChild ( 
                                                 int cmpId,
                                                 int catId,
                                                 int verId,
                                                 int childId,
                                                 int ordId,
                                                 int ctgId
                                                )
  throws AustinException {

    // childId leads and cmpId trails in QueryExec's order, the reverse of where they sit in this
    // method's signature; catId, verId, ordId and ctgId keep their relative order between them.
    return QueryExec.chiCheckParentChild(
                                        ThreadResource.getResourceForCurrentThread().getDBContext(),                                         
                                        childId,
                                        catId,
                                        verId,
                                        ordId,
                                        ctgId,
                                        cmpId                                        
                                        );    
    
  }
  
  public static String [][] getChiBelowCatId (
                                               int cmpId,
                                               int ctrTreeId,
                                               int verId,
                                               int catId,
                                               int ordId,
                                               int ctgId,
                                               int childId,
                                               int levelId,
                                               int depth
                                             )
  throws AustinException{
    // childId moves up to third place, after cmpId and ctrTreeId; the remaining values keep the
    // order they have in the signature.
    return QueryExec.getChiBelowCatId(
                                      ThreadResource.getResourceForCurrentThread().getDBContext(),                                       
                                      cmpId,
                                      ctrTreeId,
                                      childId,  
                                      verId,
                                      catId,
                                      ordId,
                                      ctgId,
                                      levelId,
                                      depth
                                     );

  }
  
  public static String [][] getDocStoreSubtreeWithAttrib(                                         
                                                         int cmpId,
                                                         String dirName,
                                                         int dirId,
                                                         String attribName
                                                         )
  throws AustinException {
    
    // dirId and attribName go first, followed by cmpId and dirName. Because dirName and attribName
    // are both Strings, swapping them would compile without complaint.
    return QueryExec.getDocStoreSubtreeWithAttrib(
        ThreadResource.getResourceForCurrentThread().getDBContext(),        
        dirId,
        attribName,
        cmpId,
        dirName
        );
  
  }
  
  /**
   * Unlike the other methods ending in Q, this one runs its query immediately and returns a
   * one-dimensional String array instead of an IQuery.
   */
  public static String [] getDocStoreDirsInDirQ(
                                           String dirName,
                                           int cmpId,
                                           String userId
                                          )
  throws AustinException {
    
    String [] retval = null;
    
    
    try{
           
      // dirName fills three positions of the query, once for each place it is used. The executed
      // result is cast to String[], so a result of another type fails here with a
      // ClassCastException, which the catch below also wraps.
      retval = (String [])(QueryExec.getDocStoreDirsInDirQ(ThreadResource.getResourceForCurrentThread().getDBContext(),          
              dirName,
              dirName,
              dirName,
              cmpId,
              userId                    
           )).execute(String1DProcessor.inst());
      
    }catch(Exception e){
      // Every exception, including an AustinException raised by execute itself, is wrapped in a
      // new AustinException, so callers see one extra layer around the real cause.
      throw new AustinException(e);      
    }   
           
    // Holds whatever execute produced; it stays null only if execute itself returned null.
    return retval;
  
  }
  
  public static String  [][] getDocStoreFilesInDirWithPriv(                                             
                                                             int cmpId,
                                                             String dirName,
                                                             String userId
                                                          )
  throws AustinException {
    
    // userId is passed twice because QueryExec takes it in two positions, after cmpId and dirName.
    return QueryExec.getDocStoreFilesInDirWithPriv(
        ThreadResource.getResourceForCurrentThread().getDBContext(),        
        cmpId,
        dirName,
        userId,
        userId
      );
  
  }
  
 /**
  * Binds a null Timestamp to the 1-based JDBC parameter col and returns the same statement for
  * chaining. An SQLException becomes an AustinException whose message is looked up through the
  * current AustinContext.
  */
 public static PreparedStatement setNullDate(PreparedStatement _ipStmt, int col) throws AustinException{
   try {
     _ipStmt.setTimestamp(col,null);
   } catch (SQLException se){
     throw new AustinException(
       AustinContext.getCurrentContext().getErrorMessage(
         ResourceList.COMMON_ERROR_SQL_EXCEPTION_IN_SETNULLDATE
       ),
       se);
   }
   return _ipStmt;
 }

 /**
  * Converts millisDate, read as milliseconds since the epoch, to a java.sql.Timestamp and binds it
  * at the 1-based parameter col. For example, 0 binds the epoch instant and 86400000 binds one day
  * later.
  */
 public static PreparedStatement setStmtDate(PreparedStatement _ipStmt, int col, long millisDate) throws AustinException{
   try {
        try {
          _ipStmt.setTimestamp(col, new Timestamp(millisDate));
        } catch (SQLException se){
          throw new AustinException(
                      AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.COMMON_ERROR_SQL_EXCEPTION_IN_SETSTMTDATE
                      )
                    ,se);
        }
        return _ipStmt;
    } catch (Throwable e) {
      // any failure is ignored and the statement is returned unchanged
      return _ipStmt;
    }
  }
  
  /**
   * Builds, without executing, the item-id query for a category with ordering. The arguments form
   * three groups: companyId, catId, ordId, ordType and verId twice; the same group again; then a
   * final group that adds ctgId and catTreeId. In total verId fills eight positions.
   */
  public static IQuery getCatalogCategoryItemIdsWithOrderingQ(
      int companyId,
      int catId,
      int ordId,
      String ordType,
      int verId,
      int ctgId,
      int catTreeId) throws AustinException {
    
    return QueryExec.getCatalogCategoryItemIdsWithOrderingQ(             
        ThreadResource.getResourceForCurrentThread().getDBContext(),                    
        companyId,
        catId,
        ordId,
        ordType,
        verId,
        verId,
        
        companyId,
        catId,
        ordId,
        ordType,
        verId,
        verId,
        
        companyId,
        verId,
        verId,
        ctgId,
        catTreeId,
        catId,
        verId,
        verId       
    );
    
  }

  /**
   * Passes every parameter once in declaration order up to minId, then repeats cmpId, ctrTreeId,
   * verId and catId before maxId, childId, levelId and depth. It declares no checked exception,
   * unlike getChiBelowCatId.
   */
  public static IQuery getCatalogCategoryFruitfulChildrenQ(
      int cmpId,
      int ctrTreeId,
      int verId,
      int catId,
      int ctgId,
      int ordId,
      int ordTypeId,
      int itemId,
      int nextVerId,
      int minId,
      int maxId,
      int childId,
      int levelId,
      int depth ) {
    
    return QueryExec.getCatalogCategoryFruitfulChildrenQ(             
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        cmpId,
        ctrTreeId,
        verId,
        catId,
        ctgId,
        ordId,
        ordTypeId,
        itemId,
        nextVerId,        
        minId,        
        cmpId,
        ctrTreeId,
        verId,
        catId,
        maxId,
        childId,
        levelId,
        depth
        );
  }
  
  /**
   * verId fills 16 of the 31 positions, ctrTreeId fills 5 and catId fills 3. cmpId, ordId and
   * ordType appear together twice. cmpId comes first in the signature but not until the fifteenth
   * argument, so edits must count positions rather than follow the parameter list.
   */
  public static final IQuery getCatalogCategoryFruitfulChildrenWithOrderingQ(int cmpId, int ctrTreeId, int verId, int catId, int ctgId, int ordId, String ordType) {
    
    return QueryExec.getCatalogCategoryFruitfulChildrenWithOrderingQ(             
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        ctrTreeId,
        verId,
        verId,
        catId,
        ctgId,
        verId,
        verId,
        ctrTreeId,
        verId,
        verId,
        ctrTreeId,
        verId,
        verId,
        catId,
        cmpId,
        ordId,
        ordType,
        verId,
        verId,
        cmpId,
        ordId,
        ordType,
        verId,
        verId,
        ctrTreeId,
        catId,
        verId,
        verId,
        ctrTreeId,
        verId,
        verId        
    );
  }
  
  /**
   * The block cmpId, catId, ordId, ordType, verId, verId is sent twice. It is followed by
   * ctrTreeId and catId with verId twice, then ctrTreeId with verId twice.
   */
  public static final IQuery getCatalogCategoryChildrenWithOrderingQ(int cmpId, int catId, int ordId, String ordType, int verId, int ctgId, int ctrTreeId) {
    
    return QueryExec.getCatalogCategoryChildrenWithOrderingQ(             
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        cmpId,
        catId,
        ordId,
        ordType,
        verId,
        verId,
        cmpId,
        catId,
        ordId,
        ordType,
        verId,
        verId,
        ctrTreeId,
        catId,                   
        verId,
        verId,
        ctrTreeId,
        verId,
        verId
        );
  }
  
  /**
   * Returns rows directly rather than an IQuery. The block cmpId, categoryId, ordId, ordType,
   * verId, verId is sent twice, and childId is appended once at the end.
   */
  public static String [][] getOddEntryPosition(                                          
                                                int cmpId,
                                                int categoryId,
                                                int ordId,
                                                String ordType,
                                                int verId,
  
                                                int childId
                                                ) {
  
    return QueryExec.getOddEntryPosition(
         ThreadResource.getResourceForCurrentThread().getDBContext(),         
         cmpId ,
         categoryId,
         ordId,
         ordType,
         verId,
         verId,
         cmpId,
         categoryId ,
         ordId,
         ordType,
         verId,
         verId,
         childId
        );
    
  } 
    
  /**
   * Uses the same doubled block as getOddEntryPosition without a trailing id: companyId, parentId,
   * ordId, ordType and verId twice, sent twice over.
   */
  public static String [][] getOddMaxLevelRow(
                                           int companyId,
                                            int parentId,
                                            int ordId,
                                            String ordType,
                                            int verId
                                         ) {
      
    return QueryExec.getOddMaxLevelRow(
                                          ThreadResource.getResourceForCurrentThread().getDBContext(),
                                          companyId,
                                          parentId,
                                          ordId,
                                          ordType,
                                          verId,
                                          verId,
                                          companyId,
                                          parentId,
                                          ordId,
                                          ordType,
                                          verId,
                                          verId                                          
                                         );
    
  }
  
  /**
   * Returns the ids directly as an int array. QueryExec takes catId, ordId, ctgId, levelId and
   * depth first and cmpId, ctrTreeId, verId and nextVerId last, so the two halves of this
   * signature are swapped.
   */
  public static int [] getDescendentCatIds (
      int cmpId,
      int ctrTreeId,
      int verId,
      int nextVerId,
      int catId,
      int ordId,
      int ctgId,
      int levelId,
      int depth
  ) throws AustinException{    
    
    return QueryExec.getDescendentCatIds(
                                         ThreadResource.getResourceForCurrentThread().getDBContext(),
                                         catId,
                                         ordId,
                                         ctgId,
                                         levelId,
                                         depth,
                                         cmpId,
                                         ctrTreeId,
                                         verId,
                                         nextVerId
                                        );
  
  }  
    
  /**
   * The pair verId, nextVerId closes each of the two leading cmpId, catId, ordId, ordType blocks.
   * It appears again on its own before ctgId, ctrTreeId and catId, and it ends the list.
   */
  public static final IQuery getCatalogCategoryItemPksWithOrderingQ(                                    
                                                                    int cmpId, int catId, int ordId, String ordType, int verId, int nextVerId, int ctgId, int ctrTreeId) {
    
    return QueryExec.getCatalogCategoryItemPksWithOrderingQ(             
        ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                            cmpId,
                                        catId,
                                        ordId,
                                        ordType,
                                        verId,
                                        nextVerId,
                                        
                                        cmpId,
                                        catId,
                                        ordId,
                                        ordType,
                                        verId,
                                        nextVerId,
                                        
                                                            verId,
                                                            nextVerId,
                                                            
                                                            ctgId,
                                        ctrTreeId,
                                        catId,
                                                            verId,
                                                            nextVerId       
    );
    
  }
  
  /**
   * catId goes first, then the group cmpId, ctrTreeId, verId, ctgId twice, then ordId, levelId and
   * depth. It returns an unexecuted IQuery yet still declares AustinException.
   */
  public static IQuery getSelfAndParentCategoryIdsQ(
                                                    int cmpId, int ctrTreeId, int verId, int ctgId, int catId, int ordId, int levelId, int depth
                                                   ) throws AustinException{
    
    return  QueryExec.getSelfAndParentCategoryIdsQ(
                                                   ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                   catId,
                                                   cmpId, 
                                                   ctrTreeId, 
                                                   verId,
                                                   ctgId, 
                                                   cmpId, 
                                                   ctrTreeId, 
                                                   verId, 
                                                   ctgId, 
                                                   ordId, 
                                                   levelId, 
                                                   depth
                                                  );
    
    
  }
  
  /**
   * The arguments run versionId twice, ctrId, catId, versionId twice, ctrId, so versionId fills
   * four positions while catId is used once.
   */
  public static final IQuery getParentCategoriesWithLevelQ(int versionId, int ctrId, int catId) {

    return QueryExec.getParentCategoriesWithLevelQ(             
        ThreadResource.getResourceForCurrentThread().getDBContext(),                       
                                                   versionId,
                                                   versionId,
                                                   ctrId,
                                                   catId,
                                                   versionId,
                                                   versionId,
                                                   ctrId
                                                  );

  }
  

  /**
   * Sends cmpId, ctrId, catId and verId twice, then cmpId, ctrId and verId twice. It returns an
   * IQuery without running it, whereas getDescendentCatIds runs its query, returns ids and also
   * takes ordering and depth parameters.
   */
  public static final IQuery getDescendentCatIdsQ(int cmpId, int ctrId, int catId, int verId) {

    return QueryExec.getDescendentCatIdsQ(             
        ThreadResource.getResourceForCurrentThread().getDBContext(),                         
                                   cmpId,
                                   ctrId,
                                   catId,
                                   verId,
                                   verId,
                                   cmpId,
                                   ctrId,
                                   verId,
                                   verId);
  }

 
}
