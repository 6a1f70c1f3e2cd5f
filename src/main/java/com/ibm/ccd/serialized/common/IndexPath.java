package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * IndexPath tells the location of a given index in a serialized pickled tree,
 * by specifying first the parent indices that must be traversed to get to it,
 * and then the position of the index within that parent's list of child ids --
 * the "paddled position" on the parent's child list.  Note that there is no 
 * guarantee that the specied index has not been modifed
 *
 */
public final class IndexPath {
   public static final String copyright = "Licensed Material - Property of Northwind " +
                                           ", 5724-I68. " +
                                           "Copyright Northwind Corp. 2000, 2007 - " +
                                           "All Rights Reserved. " +
                                           "US Government Users Restricted " +
                                           "Rights - Use, duplication or " +
                                           "disclosure restricted by GSA ADP " +
                                           "Schedule Contract with Northwind Corp.";

   private int[] m_parentIndices;   
    // parent node indices, starting from the root -- thus an empty array
    // indicates the root node

   private SerializedTree m_serializedTree;   
    // can get ancestors or structure of item indexed by indexPath from
    // pickled buffer

   private int m_pointerToFinalIndex;
    // Pointer into the serialized tree to the final index.  A negative value
    // is used as the final index itself, except -9, which stands for the root.

   int m_hashCode; // Cache for a one time calculation

   // Static join points used by the tracing aspect
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;
   private static final JoinPoint.StaticPart ajc$tjp_6;
   private static final JoinPoint.StaticPart ajc$tjp_7;
   private static final JoinPoint.StaticPart ajc$tjp_8;
   private static final JoinPoint.StaticPart ajc$tjp_9;
   private static final JoinPoint.StaticPart ajc$tjp_10;
   private static final JoinPoint.StaticPart ajc$tjp_11;
   private static final JoinPoint.StaticPart ajc$tjp_12;
   private static final JoinPoint.StaticPart ajc$tjp_13;
   private static final JoinPoint.StaticPart ajc$tjp_14;
   private static final JoinPoint.StaticPart ajc$tjp_15;
   private static final JoinPoint.StaticPart ajc$tjp_16;
   private static final JoinPoint.StaticPart ajc$tjp_17;
   private static final JoinPoint.StaticPart ajc$tjp_18;

   static {
      // The join point descriptors are built once at class load. If any of them fails, the
      // throwable is rethrown unchanged; a non-Error then surfaces as ExceptionInInitializerError
      // and the class cannot be used.
      try {
         Factory factory = new Factory("IndexPath.java", Class.forName("com.ibm.ccd.serialized.common.IndexPath"));
         ajc$tjp_0 = factory.makeSJP("constructor-execution",
               factory.makeConstructorSig("1", "com.ibm.ccd.serialized.common.IndexPath",
               "[I:int:com.ibm.ccd.serialized.common.SerializedTree:",
               "parentIndices:pointerToFinalIndex:serializedTree:", ""), 36);
         ajc$tjp_1 = factory.makeSJP("method-execution",
               factory.makeMethodSig("9", "getEmptyIndexPath", "com.ibm.ccd.serialized.common.IndexPath",
               "com.ibm.ccd.serialized.common.SerializedTree:", "st:", "",
               "com.ibm.ccd.serialized.common.IndexPath"), 48);
         ajc$tjp_10 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "indexOf", "com.ibm.ccd.serialized.common.IndexPath", "int:",
               "indiceToFind:", "", "int"), 189);
         ajc$tjp_11 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getPointerToFinalIndex", "com.ibm.ccd.serialized.common.IndexPath", "",
               "", "", "int"), 245);
         ajc$tjp_12 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setPointerToFinalIndex", "com.ibm.ccd.serialized.common.IndexPath",
               "int:", "pointerToFinalIndex:", "", "void"), 250);
         ajc$tjp_13 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "checkValidity", "com.ibm.ccd.serialized.common.IndexPath", "", "", "",
               "void"), 259);
         ajc$tjp_14 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getParentIndices", "com.ibm.ccd.serialized.common.IndexPath", "", "",
               "", "[I"), 272);
         ajc$tjp_15 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getResolvedParentIndices", "com.ibm.ccd.serialized.common.IndexPath",
               "", "", "", "[I"), 281);
         ajc$tjp_16 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "lastIndexIsValid", "com.ibm.ccd.serialized.common.IndexPath", "", "",
               "", "boolean"), 297);
         ajc$tjp_17 = factory.makeSJP("method-execution",
               factory.makeMethodSig("0", "getLastValidLevel", "com.ibm.ccd.serialized.common.IndexPath", "", "",
               "", "int"), 308);
         ajc$tjp_18 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getLastValidParentIndexPath", "com.ibm.ccd.serialized.common.IndexPath",
               "", "", "", "com.ibm.ccd.serialized.common.IndexPath"), 326);
         ajc$tjp_2 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getLastIndex", "com.ibm.ccd.serialized.common.IndexPath", "", "", "",
               "int"), 69);
         ajc$tjp_3 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getChildIndexPath", "com.ibm.ccd.serialized.common.IndexPath", "int:",
               "childPointerToFinalIndex:", "", "com.ibm.ccd.serialized.common.IndexPath"), 86);
         ajc$tjp_4 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getParentIndexPath", "com.ibm.ccd.serialized.common.IndexPath", "", "",
               "", "com.ibm.ccd.serialized.common.IndexPath"), 96);
         ajc$tjp_5 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getDirIndices", "com.ibm.ccd.serialized.common.IndexPath", "", "", "",
               "[I"), 144);
         ajc$tjp_6 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "isValid", "com.ibm.ccd.serialized.common.IndexPath", "", "", "",
               "boolean"), 156);
         ajc$tjp_7 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "isCollapsed", "com.ibm.ccd.serialized.common.IndexPath", "", "", "",
               "boolean"), 161);
         ajc$tjp_8 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getParentIndex", "com.ibm.ccd.serialized.common.IndexPath", "", "", "",
               "int"), 166);
         ajc$tjp_9 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "length", "com.ibm.ccd.serialized.common.IndexPath", "", "", "", "int"),
               177);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Constructs an IndexPath, given a array of s-representations of parent
    * indices (in order of descending heirarchy), and a pointer to the final
    * index.  Note that either the pointer could be a negative exception value
    * (indicating that the index represents a deleted or moved entry), or
    * the parent indices could contain exceptions indicating the parent
    * indices have been moved or deleted.
    *
    */
   public IndexPath( int[] parentIndices, int pointerToFinalIndex, 
                     SerializedTree serializedTree ){
      // Each traced method computes its result into a local first so that the result can be passed
      // to the after-returning hook. Both hooks run only while the tracing check is true.
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_0, this, this,
                  new Object[]{parentIndices, Conversions.intObject(pointerToFinalIndex), serializedTree}));
      }
      // The arrays are stored as given, so the caller must not change parentIndices afterwards
      // unless it means to change this path.
      m_parentIndices = parentIndices;
      m_pointerToFinalIndex = pointerToFinalIndex;
      m_serializedTree = serializedTree;
   }

   /**
    * Returns an index path -- a legal, empty index path representing the root 
    * -- for the given tree.  This index path is invalid.
    */
   public static IndexPath getEmptyIndexPath(SerializedTree st) {
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1, null, null, st));
      }
      // The empty array with the -9 pointer is the only root form; isValid is false for it and
      // getLastIndex resolves the root index.
      IndexPath indexPath = new IndexPath(new int[0], -9, st);
      if ( WPCAllTracing.ajc$if_1() ){
         // afterReturning
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexPath, ajc$tjp_1);
      }
      return indexPath;
   }

   public int hashCode(){
      int hashCode = m_hashCode;
      // A value of 0 means "not yet computed", so a path whose hash really is 0 (for example, one
      // with an empty parent array) is recomputed on every call. Only the parent indices are
      // hashed, which keeps equal paths with equal hashes, since equals requires identical parent
      // arrays.
      if(hashCode == 0){
         for(int i = 0; i < getParentIndices().length; i++)
            hashCode = 31*hashCode + getParentIndices()[i];
         m_hashCode = hashCode;
      }

      return hashCode;
   }
   
   /**
    * Returns the final index of the IndexPath.  If the index
    * is no longer valid, may be an exception negative value.
    */
   public int getLastIndex(){
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
      }
      // There are three cases. The root marker -9 resolves the root index 4 (the same root index
      // that getParentIndexPath scans). Any other negative pointer is itself the exception value
      // and is returned unchanged. A non-negative pointer is read from the tree, so the result
      // reflects the tree's current contents.
      int xresult = ( m_pointerToFinalIndex == -9 ) ?
                                 m_serializedTree.resolveJumps(4) :
                                 ( ( m_pointerToFinalIndex < 0 ) ? m_pointerToFinalIndex :
                                   m_serializedTree.readIntAt(getPointerToFinalIndex()));
      if ( WPCAllTracing.ajc$if_1() ){
         // afterReturning
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(xresult), ajc$tjp_2);
      }
      return xresult;
   }

   

   /**
    * Returns an IndexPath for a child of this index path: this path's indices
    * become the child's parent indices, and the child's final index is found
    * at the given pointer into the tree.
    */
   public IndexPath getChildIndexPath(int childPointerToFinalIndex) {               
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(childPointerToFinalIndex)));
      }
      // The child's parents are this path's parents plus this path's last index, so [a, b] with
      // last index c gives a child over [a, b, c] at the given pointer.
      int[] childParentIndices = new int[getParentIndices().length + 1];
      System.arraycopy(getParentIndices(), 0, childParentIndices, 0, 
                       getParentIndices().length );
      childParentIndices[childParentIndices.length - 1] = getLastIndex();
      IndexPath indexPath = new IndexPath(childParentIndices, 
                                          childPointerToFinalIndex, 
                                          m_serializedTree );
      if ( WPCAllTracing.ajc$if_1() ){
         // afterReturning
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexPath, ajc$tjp_3);
      }
      return indexPath;
   }

   /**
    * Returns an indexPath corresponding to the parent of this indexPath.
    * If this indexPath has no parent indices, returns null.
    */
   public IndexPath getParentIndexPath() {
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
      }
      // The parent path drops the last parent index, which becomes its final index. For example,
      // [a, b, c] gives a path over [a, b] whose pointer comes from scanning the directory of the
      // resolved b for the resolved c.
      int newParentIndexPathParentIndicesLength = getParentIndices().length - 1;
        // number of parent indices in the indice to the parent of this index path
      int[] parentIndices = getParentIndices();
      IndexPath indexPath;
      // With no parent indices at all the length is -1, and null is returned because the path
      // already stands for a child of the root or the root itself.
      if ( newParentIndexPathParentIndicesLength > 0 ){
         // the parent is an entry in the directory of the parent's parent

         int lastIndexForParent = getParentIndex(); // returns index of parent
         int[] parentParentIndices = new int[newParentIndexPathParentIndicesLength];
         System.arraycopy(parentIndices, 0, parentParentIndices, 0, 
                          newParentIndexPathParentIndicesLength);                                                         
             // copy all parent indices except the last, since the last
             // becomes the final index of the parent index path

         // scan the directory of the parent's parent for the parent's index
         int indexOfLastParentIndexInParent = getParentIndices().length - 2; 
         int dirIndexInParent = 
            m_serializedTree.resolveJumps(parentIndices[indexOfLastParentIndexInParent]);
         int pfi = 
            m_serializedTree.scanDirForIndexReturningPointerToIndex(dirIndexInParent, 
                                                                    lastIndexForParent);
         indexPath = new IndexPath(parentParentIndices, pfi, 
                                   m_serializedTree);
      }else if ( newParentIndexPathParentIndicesLength == 0 ){
         // this is a child of a child of the root; the parent's final index
         // is found in the root directory

         int finalIndexOfParent = m_serializedTree.resolveJumps(parentIndices[0]);
         int rootIndex = 4;
         int rootDirIndex = m_serializedTree.resolveJumps(rootIndex);
            // resolve the root directory

         int parentPointerToIndex = 
            m_serializedTree.scanDirForIndexReturningPointerToIndex(rootDirIndex, 
                                                                    finalIndexOfParent);
         indexPath = new IndexPath(new int[0], parentPointerToIndex, 
                                       m_serializedTree);
      }else{                                                                 
         indexPath = null;
      }
      if ( WPCAllTracing.ajc$if_1() ){
         // afterReturning
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexPath, ajc$tjp_4);
      }
      return indexPath;
   }

   /**
    * Returns the directory indices and the pointer to the final index as text.
    */
   public String toString() {
      // The output looks like "[a, b, c, pfi = p]". getDirIndices is called on each pass, so each
      // element may read the tree again.
      StringBuffer sBuffer = new StringBuffer("[");
      for(int i=0;i<getDirIndices().length;i++) {
         if (i>0) {
            sBuffer.append(", ");
         } // if
         sBuffer.append(getDirIndices()[i]);
      } // for
      sBuffer.append(", pfi = "+getPointerToFinalIndex());
      sBuffer.append("]");
      return sBuffer.toString();
   } // toString()

   /**
    * Returns an array of directory entry indices for this index path.
    */
   public int[] getDirIndices() {
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
      }
      // The result is the parent indices followed by the last index, such as [a, b] plus c giving
      // [a, b, c]. For an invalid path the last slot holds the negative exception value.
      int[] dirIndices = new int[getParentIndices().length + 1];
      System.arraycopy(getParentIndices(), 0, dirIndices, 0, getParentIndices().length);
      dirIndices[getParentIndices().length] = getLastIndex();
      if ( WPCAllTracing.ajc$if_1() ){
         // afterReturning
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dirIndices, ajc$tjp_5);
      }
      return dirIndices;
   } // public int[] getDirIndices()
   
   /**
    * Returns true if this index path is valid, meaning that the index
    * can be retrieved or modified in the tree it was derived from.  
    */
   public boolean isValid() {
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
      }
      // Only the pointer's sign is checked, so the root path with its -9 pointer counts as invalid
      // even though its last index can be resolved.
      boolean xresult = m_pointerToFinalIndex >= 0;
      if ( WPCAllTracing.ajc$if_1() ){
         // afterReturning
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(xresult), ajc$tjp_6);
      }
      return xresult;
   }


   /**
    * Returns true if this index path is collapsed, meaning that its last
    * index is the collapsed marker (-7).
    */
   public boolean isCollapsed() {
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this));
      }
      // The comparison uses the last index after getLastIndex, so a collapsed marker stored in the
      // tree is found as well as one held as the pointer itself.
      boolean xresult = getLastIndex() == -7;
      if ( WPCAllTracing.ajc$if_1() ){
         // afterReturning
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(xresult), ajc$tjp_7);
      }
      return xresult;
   }

   /**
    * Returns the tree index of the node that is the parent of the node 
    * represented by this index path, with jumps resolved.
    */
   public int getParentIndex() {
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
      }
      // The stored parent is resolved before it is returned, so the result can differ from the raw
      // value in getParentIndices.
      int xoriginalParentIndex = 
         ( m_parentIndices.length > 0 ) ? m_parentIndices[getParentIndices().length - 1] : 
                                          4;
         // without parent indices, the root index 4 is used

      int xresult = m_serializedTree.resolveJumps(xoriginalParentIndex);

      if ( WPCAllTracing.ajc$if_1() ){
         // afterReturning
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(xresult), ajc$tjp_8);
      }
      return xresult;
   }


   /**
    * Returns the length of this path described by this index path.  If the
    * index path is invalid, the length of 0 is returned.
    */
   public int length() {
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this));
      }
      // For example, [a, b] with a non-negative pointer has length 3, and any negative pointer,
      // including the root marker, gives 0.
      int xresult =
            ( m_pointerToFinalIndex < 0 ) ? 0 : getParentIndices().length + 1;
      if ( WPCAllTracing.ajc$if_1() ){
         // afterReturning
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(xresult), ajc$tjp_9);
      }
      return xresult;
   }


   /**
    * Returns the level at which the given index occurs in this index path:
    * the position among the parent indices, the number of parent indices if
    * it is the last index, or -1 if it does not occur.
    */
   public int indexOf(int indiceToFind) {
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(indiceToFind)));
      }
      int xresult = -1;
      boolean found = false;
      // The first match among the parent indices wins, so a repeated index reports its lowest
      // level. Stored values are compared as they are, unresolved. For example, [a, b] with last
      // index c gives 1 for b, 2 for c and -1 for anything else.
      for(int i=0;i<getParentIndices().length;i++){
         if(getParentIndices()[i] == indiceToFind) {
            xresult = i;
            found = true;
            break;
         } // if
      } // for
      if (!found) {
         // Only the last index is read through getLastIndex, so this case may read the tree or
         // return an exception value that matches a negative argument.
         xresult = getLastIndex() == indiceToFind ? 
                         getParentIndices().length : -1;
      }

      if ( WPCAllTracing.ajc$if_1() ){
         // afterReturning
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(xresult), ajc$tjp_10);
      }
      return xresult;
   }

   /**
    * two indexPaths are equal if they both point to the exact same 
    * s.parent.child location, and if they are both valid or both invalid.  This
    * routine does not ensure that the pickled tree is the same between the two
    * objects and so should only be used in case where this is guaranteed or
    * guaranteed not necessary.
    *
    */
   public boolean equals(Object o) {
      // Raw stored indices and pointers are compared, without resolving jumps, so two paths to the
      // same node that were recorded through different jumps compare unequal. A null or a
      // non-IndexPath argument gives false.
      if (o instanceof IndexPath) {
         IndexPath ip = (IndexPath)o;
         if (ip.getPointerToFinalIndex() != getPointerToFinalIndex()) {
            return false;
         } // if
         if (ip.length() != length()) {
            return false;
         } // if
         if (ip.getParentIndices().length != getParentIndices().length) {
            return false;
         } // if

         for(int i=0;i<getParentIndices().length;i++){
            int xoriginalParentIndex = getParentIndices()[i];
            if(xoriginalParentIndex != ip.getParentIndices()[i])
               return false;
         } // for

         return true;
      } // if
      return false;
   } // equals()

   /**
    * Returns the pointer to the final index.
    */
   public int getPointerToFinalIndex(){
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this));
      }
      int xresult = m_pointerToFinalIndex;
      if ( WPCAllTracing.ajc$if_1() ){
         // afterReturning
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(xresult), ajc$tjp_11);
      }
      return xresult;
   }

   /**
    * Sets the pointer to the final index.
    */
   public void setPointerToFinalIndex(int pointerToFinalIndex) {
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this, Conversions.intObject(pointerToFinalIndex)));
      }
      // Changing the pointer changes isValid, length and equals, but not the cached hash, since
      // the hash never includes the pointer.
      m_pointerToFinalIndex = pointerToFinalIndex;
      if ( WPCAllTracing.ajc$if_1() ){
         // afterReturning
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_12);
      }
   }


   /**
    * Validity check of this index path; currently performs no check.
    */
   private void checkValidity() {
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_13, this, this));
      }
      if ( WPCAllTracing.ajc$if_1() ){
         // afterReturning
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_13);
      }
   }

   /**
    * Returns the parent indices in this index path.
    */
   public int[] getParentIndices(){
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this));
      }
      // The internal array is returned, not a copy; writes through it change this path.
      int[] parentIndices = m_parentIndices;
      if ( WPCAllTracing.ajc$if_1() ){
         // afterReturning
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(parentIndices, ajc$tjp_14);
      }
      return parentIndices;
   }

   /**
    * ResolveJumps each index in this index path, and return the resolved array.
    * Used internally.
    */
   public int[] getResolvedParentIndices(){
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_15, this, this));
      }

      // This rewrites the stored array in place instead of building a copy. The constructor keeps
      // the caller's array and getParentIndices returns it, so every holder of that array sees the
      // resolved values.
      for(int i=0;i<m_parentIndices.length;i++){
         int xoriginalIndex = m_parentIndices[i];
         m_parentIndices[i] = m_serializedTree.resolveJumps(xoriginalIndex);
      }

      int[] parentIndices = m_parentIndices;
      if ( WPCAllTracing.ajc$if_1() ){
         // afterReturning
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(parentIndices, ajc$tjp_15);
      }
      return parentIndices;
   }
   
   
   /**
    * Returns true if the last index of this indexPath is valid (ie. not an
    * exception index)
    */
   public boolean lastIndexIsValid() {
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_16, this, this));
      }
      int xthisIndex = getLastIndex();
      // Only negative values from -1 down to -2147482647 count as exception indices here; any
      // non-negative value, or a value at or below -2147482648, is treated as a valid index. A
      // root path goes through getLastIndex, so its -9 is resolved first and is never tested
      // directly.
      boolean xresult = xthisIndex >= 0 || xthisIndex <= -2147482648;
      if ( WPCAllTracing.ajc$if_1() ){
         // afterReturning
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(xresult), ajc$tjp_16);
      }
      return xresult;
   }
   
   /**
    * Returns the deepest level whose index is still usable, counting parent indices from 0. A
    * negative parent at position i gives i-1, so a negative first parent gives -1. With no
    * negative parents, a negative pointer gives length-1 and a non-negative pointer gives length.
    * For example, [5, -3, 8] gives 0, and [5, 6] with pointer -2 gives 1. The root path (empty
    * array, -9) gives -1.
    */
   int getLastValidLevel() {
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_17, this, this));
      }
      int i;
      int x_Result_;
      for(i = 0;i<m_parentIndices.length;i++){
         int xoriginalParentIndex = m_parentIndices[i];
            // see if index is "negative" -- that is, if it is an exception
            // index.
         if(xoriginalParentIndex < 0){
            break;
         } // if
      } // for
      if (i < m_parentIndices.length) {
         x_Result_ = i-1; // Level above invalid parent index
      } else {
         // no exception parent indices, so the last valid level is one level
         // before the end if the pfi is negative, or the end otherwise.
         x_Result_ = (m_pointerToFinalIndex < 0) ? m_parentIndices.length-1 : 
                     m_parentIndices.length;
      }
      if ( WPCAllTracing.ajc$if_1() ){
         // afterReturning
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(x_Result_), ajc$tjp_17);
      }
      return x_Result_;
   }
   

   /**
    * Returns an index path made of the leading valid elements of this index
    * path.  Returns null if fewer than two levels are valid, and throws if
    * the last index of this index path is valid.
    */
   public IndexPath getLastValidParentIndexPath() {
      if ( WPCAllTracing.ajc$if_1() ){
         // before
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_18, this, this));
      }
      // This method is only meant for paths whose last index is an exception value, so a valid
      // last index is rejected before any tree access.
      if(lastIndexIsValid())
         throw new RuntimeException(AustinContext.getCurrentContext().
            getMessage(ResourceList.SERIALIZED_ERROR_CALLED_GETLASTVALIDPARENTINDEX_WITH_VALID_INDEXPATH));

      int lastValidLevel = getLastValidLevel();
      int newParentIndexPathParentIndicesLength = lastValidLevel;
        // number of parent indices in the newly constructed index parent
      int[] parentIndices = getParentIndices();
      IndexPath indexPath;
      // A last valid level of 0 or 1 (or -1) yields null instead of a path. For example, [a, b, c,
      // -4] has level 2, so the new path keeps [a, b] and looks up c in the directory of the
      // resolved b.
      if ( newParentIndexPathParentIndicesLength > 1 ){

         int[] parentParentIndices = new int[newParentIndexPathParentIndicesLength];
         System.arraycopy(parentIndices, 0, parentParentIndices, 0, 
                          newParentIndexPathParentIndicesLength);                                                         
             // copy the parent indices before the last valid level; the index
             // at that level becomes the final index

         int indexOfLastParentIndexInParent = 
            newParentIndexPathParentIndicesLength-1;
         int dirIndexInParent = 
            m_serializedTree.resolveJumps(
               parentIndices[indexOfLastParentIndexInParent]);
         // scan the directory of the last copied parent for the final index,
         // which is the last valid parent index
         int finalIndexForParent = parentIndices[lastValidLevel];
         int pfi =   m_serializedTree.scanDirForIndexReturningPointerToIndex(
                        dirIndexInParent, finalIndexForParent);
         // A negative result means the index was not found in that directory, and this is reported
         // as an error instead of building an invalid path.
         if(pfi < 0)
            throw new RuntimeException(AustinContext.getCurrentContext().
               getMessage(ResourceList.
                  SERIALIZED_ERROR_GETLASTVALIDPARENTINDEXPATH_COULD_NOT_FIND,
                  new Object[]{Integer.valueOf(finalIndexForParent),Integer.valueOf(dirIndexInParent)}));

         indexPath = new IndexPath(parentParentIndices, pfi, 
                                   m_serializedTree);
      }else{                                                                 
         indexPath = null;
      }
      if ( WPCAllTracing.ajc$if_1() ){
         // afterReturning
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexPath, ajc$tjp_18);
      }
      return indexPath;
   }

   // Rethrows the given throwable unchanged, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so a checked throwable leaves without being
      // declared. The RuntimeException return type only lets callers write "throw rethrow(...)";
      // this method never returns normally.
      throw (T) thrown;
   }
}
