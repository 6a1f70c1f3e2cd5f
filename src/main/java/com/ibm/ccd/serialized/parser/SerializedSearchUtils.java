/*
 * Maps item attribute basic types to search-grammar expression types, lists the grammar operators
 * each expression type accepts, and converts between those operators, search predicates and their
 * operator text. getSearchPredicatesValidForBasicType chains convertBasicTypeToSymType,
 * getSymOperatorsValidForSymType and convertSymOperatorToSearchPredicate, and
 * isSymOperatorValidForSymType reuses the same operator table, so editing that table changes both.
 * Inputs with no matching case throw an AustinException whose message comes from the current
 * context's resource list. The class also holds stateless int-array helpers: equality, a sorted
 * duplicate-free merge, and an intersection of sorted location arrays that treats a shared
 * all-locations array as a wildcard.
 */
package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

import java.util.Arrays;

/**
 *  <p>Configuration and search option enumeration conversion and
 *  validation.
 */
public class SerializedSearchUtils
{
   public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";


   /***************************************************************************
    ***************************************************************************
    *    Public methods                                                       *
    ***************************************************************************
    ***************************************************************************/




   /** Get all valid search predicates for the given basic type. 
    */
   public static SearchPredicateEnum [] 
                           getSearchPredicatesValidForBasicType(BasicTypeEnum basicType) 
   {
      SearchPredicateEnum[] aPredicates;


      // Basic type 10 is special-cased
      if ( basicType.num != BasicTypeEnum.LOOKUP_TABLE )
      {
         int iExprType = convertBasicTypeToSymType(basicType);
         int[] aOperators = getSymOperatorsValidForSymType(iExprType);
         aPredicates = new SearchPredicateEnum[aOperators.length];
         // Each operator becomes the predicate at the same index, so the result follows the
         // operator table's order; a DATE type yields EQ, GE, LE, GT, LT, BETWEEN, EMPTY.
         for ( int i = 0; i < aOperators.length; ++i )
         {
            int iOperator = aOperators[i];
            aPredicates[i] = convertSymOperatorToSearchPredicate(iOperator);
         }   
      }
      else 
      {
         aPredicates = new SearchPredicateEnum[]
         {
            SearchPredicateEnum.EQ_ENUM,
            SearchPredicateEnum.EMPTY_ENUM
         };
      }  // END-IF: else basic type 10

      return aPredicates;
   }




   /** Get all operators valid for a given expression type.
    */
   public static int [] getSymOperatorsValidForSymType( int iExprType ) 
   {
      int[] aOperators;
 
      // A new array is built on every call, so callers may change the result without affecting
      // later calls. Any expression type without a case here throws the invalid-type error.
      switch ( iExprType )
      {
         case sym.DATE:
            // EQ, GE, LE, GT, LT, BETWEEN, EMPTY
            aOperators = new int[] { sym.OP_EQEQ, sym.OP_GEQ, sym.OP_LEQ, sym.OP_GT, sym.OP_LT, sym.OP_BETWEEN, sym.OP_ISEMPTY };
            break;

         // Relationships are searched with the same operator set as string literals.
         case sym.RELATIONSHIP: // fall thru
         case sym.LITERAL_STRING:
            // EQ, CONTAINS, BEGINS_WITH, ENDS_WITH, EMPTY
            aOperators = new int[] { sym.OP_EQEQ, sym.OP_CONTAINS, sym.OP_STARTSWITH, sym.OP_ENDSWITH, sym.OP_ISEMPTY };
            break;

         case sym.LITERAL_NUMBER:
            // EQ, GE, LE, GT, LT, EMPTY
            aOperators = new int[] { sym.OP_EQEQ, sym.OP_GEQ, sym.OP_LEQ, sym.OP_GT, sym.OP_LT, sym.OP_ISEMPTY };
            break;

         case sym.LITERAL_BOOLEAN:
            // EQ, EMPTY
            aOperators = new int[] { sym.OP_EQEQ, sym.OP_ISEMPTY };
            break;

          default:
             throw new AustinException(
               AustinContext.getCurrentContext().getErrorMessage(
                                ResourceList.SERIALIZED_ERROR_INVALID_TYPE) );

       }  // END-SWITCH: iExprType 

      return aOperators;
   }




   /** Validate whether an operator is valid for an expression type.
    */
   public static boolean isSymOperatorValidForSymType( 
                           int iOperator, int iExprType ) 
   {
      boolean fIsValidOperator = false;

      // An unknown expression type throws from this call rather than making the method return
      // false.
      int[] aOperators = getSymOperatorsValidForSymType(iExprType);

      // Linear scan that stops at the first matching operator.
      for ( int i = 0; i < aOperators.length; ++i )
      {
         if ( iOperator == aOperators[i] ) 
         {
            fIsValidOperator = true;
            break;
         }
      }
      
      return fIsValidOperator;
   }




   /** Convert a grammar operator to a predicate.
    */
   public static SearchPredicateEnum convertSymOperatorToSearchPredicate( 
                                        int iOperator ) 
   {
      SearchPredicateEnum predicate;
      // Every operator listed by getSymOperatorsValidForSymType has a case here, so predicates
      // built from that table never reach the default.
      switch ( iOperator )
      {
         case sym.OP_ISEMPTY:
            predicate = SearchPredicateEnum.EMPTY_ENUM;
            break;
        
         case sym.OP_GEQ:
            predicate = SearchPredicateEnum.GE_ENUM;
            break;
    
         case sym.OP_GT:
            predicate = SearchPredicateEnum.GT_ENUM;
            break;
    
         case sym.OP_LEQ:
            predicate = SearchPredicateEnum.LE_ENUM;
            break;
    
         case sym.OP_LT:
            predicate = SearchPredicateEnum.LT_ENUM;
            break;
    
         case sym.OP_EQEQ:
            predicate = SearchPredicateEnum.EQ_ENUM;
            break;
     
         case sym.OP_CONTAINS:
            predicate = SearchPredicateEnum.CONTAINS_ENUM;
            break;
    
         case sym.OP_STARTSWITH:
            predicate = SearchPredicateEnum.BEGINS_WITH_ENUM;
            break;
    
         case sym.OP_ENDSWITH:
            predicate = SearchPredicateEnum.ENDS_WITH_ENUM;
            break;
     
         case sym.OP_BETWEEN:
            predicate = SearchPredicateEnum.BETWEEN_ENUM;
            break;
  
         default:
            throw new AustinException(
               AustinContext.getCurrentContext().getErrorMessage(
                             ResourceList.SERIALIZED_ERROR_INVALID_OPERATOR) );
      }

      return predicate; 
   }



   /** Convert a predicate to a valid grammar operator.
    */
   public static String convertSearchPredicateToOperatorString( 
                           SearchPredicateEnum predicate ) 
   {
      String strr;
      // Produces the operator text for a predicate, for example BEGINS_WITH becomes "startswith";
      // a predicate without a case throws the invalid-operator error.
      switch ( predicate.num )
      {
         case SearchPredicateEnum.EMPTY:
            strr = "isempty";
            break;

         case SearchPredicateEnum.EQ:
            strr = "==";
            break;

         case SearchPredicateEnum.GE:
            strr = ">=";
            break;

         case SearchPredicateEnum.GT:
            strr = ">";
            break;

         case SearchPredicateEnum.LE:
            strr = "<=";
            break;

         case SearchPredicateEnum.LT:
            strr = "<";
            break;

         case SearchPredicateEnum.CONTAINS:
            strr = "contains";
            break;

         case SearchPredicateEnum.BEGINS_WITH:
            strr = "startswith";
            break;

         case SearchPredicateEnum.ENDS_WITH:
            strr = "endswith";
            break;
     
         default:
            throw new AustinException(
               AustinContext.getCurrentContext().getErrorMessage(
                             ResourceList.SERIALIZED_ERROR_INVALID_OPERATOR) );
      }

      return strr; 
   }



   /** Convert basic enum type to the equivalent search expression
    *  grammar enum type.
    */
   public static int convertBasicTypeToSymType( BasicTypeEnum basicType )
   {
      int iSymType;

      // A null type throws the invalid-node-type error, which differs from the invalid-type error
      // thrown for a type that has no mapping.
      if ( basicType == null )
      {
         throw new AustinException(
            AustinContext.getCurrentContext().getErrorMessage(
                                      ResourceList.SERIALIZED_ERROR_INVALID_NODE_TYPE) );
      }

      switch ( basicType.num )
      {
         // All of these types search as string literals, including LOOKUP_TABLE, although
         // getSearchPredicatesValidForBasicType handles that type before it reaches this method.
         case BasicTypeEnum.BINARY:
         case BasicTypeEnum.CATEGORY:
         case BasicTypeEnum.TIMEZONE:
         case BasicTypeEnum.GROUPING:
         case BasicTypeEnum.IMAGE:
         case BasicTypeEnum.IMAGE_URL:
         case BasicTypeEnum.LOOKUP_TABLE:
         case BasicTypeEnum.PASSWORD:
         case BasicTypeEnum.STRING:
         case BasicTypeEnum.STRING_ENUMERATION:
         case BasicTypeEnum.THUMBNAIL_IMAGE:
         case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
         case BasicTypeEnum.URL:
         case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE:
             iSymType = sym.LITERAL_STRING;
             break;

         // Numeric types, including currency and sequence, search as number literals.
         case BasicTypeEnum.CURRENCY:
         case BasicTypeEnum.INTEGER:
         case BasicTypeEnum.NUMBER:
         case BasicTypeEnum.NUMBER_ENUMERATION:
         case BasicTypeEnum.SEQUENCE:
             iSymType = sym.LITERAL_NUMBER;
             break;

         case BasicTypeEnum.DATE:
             iSymType = sym.DATE;
             break;

         case BasicTypeEnum.FLAG:
             iSymType = sym.LITERAL_BOOLEAN;
             break;

         case BasicTypeEnum.RELATIONSHIP:
             iSymType = sym.RELATIONSHIP;
             break;

         default:
            throw new AustinException(
               AustinContext.getCurrentContext().getErrorMessage(
                               ResourceList.SERIALIZED_ERROR_INVALID_TYPE) );
      }

      return iSymType;
   }




   /** Utility routines to compare two integer arrays for equality.
    */
   public static boolean areArraysEqual( int [][] aa1, int [][] aa2 )
   {
      boolean fAreArraysEqual;

      // The same reference, including both arguments being null, counts as equal; exactly one null
      // does not.
      if ( aa1 == aa2 )
      {
         fAreArraysEqual = true;
      }
      else if ( aa1 == null || aa2 == null )
      {
         fAreArraysEqual = false;
      }
      else if ( aa1.length != aa2.length )
      {
         fAreArraysEqual = false;
      }
      else
      {
         fAreArraysEqual = true;
         for ( int i = 0; i < aa1.length; ++i )
         {
            // Rows are compared position by position without sorting, so {{1,2}} and {{2,1}} are
            // not equal.
            if ( ! areArraysEqual(aa1[i], aa2[i], false) )
            {
               fAreArraysEqual = false;
               break;
            }
         }
      }

      return fAreArraysEqual;
   }




   /** Utility routines to compare two integer arrays for equality.
    */
   public static boolean areArraysEqual( 
                             int [] a1, int [] a2, boolean sort )
   {
      boolean fAreArraysEqual;

      if ( a1 == a2 )
      {
         fAreArraysEqual = true;
      }
      else if ( a1 == null || a2 == null )
      {
         fAreArraysEqual = false;
      }
      else if ( a1.length != a2.length )
      {
         fAreArraysEqual = false;
      }
      else
      {
         fAreArraysEqual = true;

         int[] a1T = a1;
         int[] a2T = a2;

         // Sorting works on copies so the callers' arrays keep their order; with sort true,
         // {3,1,2} and {1,2,3} compare equal, while with false they differ at index 0.
         if ( sort )
         {
            a1T = new int[a1.length];
            a2T = new int[a2.length];

            System.arraycopy( a1, 0, a1T, 0, a1.length );
            System.arraycopy( a2, 0, a2T, 0, a2.length );
            Arrays.sort( a1T, 0, a1T.length );
            Arrays.sort( a2T, 0, a2T.length );
         }

         for ( int i = 0; i < a1T.length; ++i )
         {
            if (a1T[i] != a2T[i])
            {
               fAreArraysEqual = false;
               break;
            }
         }
      }

      return fAreArraysEqual;
   }




   /** Merge two arrays into a sorted array without duplicates.
    */
   public static int [] mergeArrays( int [] a1, int [] a2 )
   {
      int []  a3;

      // When both inputs are the same array, or one of them is null, the other is returned as is,
      // without sorting, deduplication or copying, so the result may share storage with an
      // argument; two nulls give null.
      if ( a1 == a2 )
      {
         a3 = a1;
      }
      else if ( a1 == null )
      {
         a3 = a2;
      }
      else if ( a2 == null )
      {
         a3 = a1;
      }
      else
      {
         int [] tmp = new int[a1.length + a2.length];
         System.arraycopy(a1, 0, tmp, 0, a1.length);
         System.arraycopy(a2, 0, tmp, a1.length, a2.length);
         // For example, {3,1} and {1,2} give {1,1,2,3} at this point.
         Arrays.sort(tmp);

         // Must eliminate duplicates
         int iEntries = 0;
         int [] tmp2 = new int[tmp.length];

         // Each pass copies the first value of a run of equal values and then skips the rest of
         // that run; the example becomes 1, 2, 3 with iEntries 3.
         for ( int i = 0; i < tmp.length; )
         {
            tmp2[iEntries++] = tmp[i++];  
            while ( i < tmp.length && tmp[i-1] == tmp[i] )
            {
               ++i;
            }
         }

         // The array is trimmed only when duplicates were dropped; in the example, tmp2 of length
         // 4 is cut to {1,2,3}.
         if ( iEntries != tmp.length )
         {
            int[] tmp3 = new int[iEntries];
            System.arraycopy(tmp2, 0, tmp3, 0, iEntries);
            a3 = tmp3;
         }
         else
         {
            a3 = tmp2;
         }
      }  // END-IF: else both are non-null

      return a3;
   }





   /** Intersect two arrays, but hold on to elements common to both.
    *  Both input arrays are assumed to be sorted.
    */
   public static int [] intersectLocArrays( int [] a1, int [] a2 )
   {
      // Boundary cases.
      int[] locs3;
      // A null in either input yields null, which is the same value returned for an empty
      // intersection.
      if ( a1 != null && a2 != null )
      {
         // If either list is ALL LOCATION list, then return the other.
         if ( SerializedSearchQuery.ALL_LOCATIONS == a1 )
         {
            // Only the identical ALL_LOCATIONS array object acts as the wildcard; an array with
            // the same contents goes through the intersection instead.
            locs3 = a2;
         }
         else if ( SerializedSearchQuery.ALL_LOCATIONS == a2 )
         {
            locs3 = a1;
         }
         else
         {
            // Neither array is all locations list -- compute the 
            // intersection.
            int [] tmpArray = new int[a1.length];
            // tmpArray is sized to a1 because the intersection can hold no more entries than a1;
            // this counter tracks how much of tmpArray is filled.
            int validEntriesInTmpArray = 0;

            int j = 0;  // init index of a2
            // One pass over both sorted arrays in which j only moves forward, so the work is
            // linear in their combined length. With a1 {1,3,5,7} and a2 {3,4,7}, 1 finds no match,
            // 3 matches, j moves past 4 for 5, and 7 matches, giving {3,7}.
            for ( int i = 0; i < a1.length && j < a2.length; ++i )
            {
               int v1 = a1[i];

               // Advance a2 until a2[j] >= v1
               while ( j < a2.length && v1 > a2[j] )
               {
               	  ++j;
               }
            
               // Once a2 is used up, no later a1 value can match, so the scan ends early.
               if ( j == a2.length )
               {
                  break;
               }
            
               if ( v1 == a2[j] )
               {
                  tmpArray[validEntriesInTmpArray++] = v1;
               }
            }  // END-FOR: each element in a1 (until finished)

            // If intersection is empty, return null to indicate.
            if ( validEntriesInTmpArray == 0 )
            {
               locs3 = null;
            }
            else
            {
               // Return an array whose length corresponds to the number of 
               // intersecting values.
               locs3 = new int[validEntriesInTmpArray];
               // Copies only the filled prefix, so the result's length equals the number of
               // matches.
               for ( int i = 0; i < validEntriesInTmpArray; ++i )
               {
                  locs3[i] = tmpArray[i];
               }
            }
         }  // END-IF: else neither array is all locations special array
      }
      else
      { 
         // a1 == null || a2 == null (or both)
         locs3 = null;
      }

      return locs3;
   }


}  // END-CLASS:  SerializedSearchUtils
