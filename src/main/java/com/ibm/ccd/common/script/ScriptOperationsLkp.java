/*
 * Exposes lookup-table operations as static functions that take a script context map and return
 * plain Objects. They fetch a table by name, read its id and keys, look up a key's values or one
 * column of them, add rows, replace keys in text word by word, test key membership and look up
 * keys by values. Tables come either from the lookup manager of the supplied AustinContext or as
 * arguments, and all writes go through IMutableLookupTable.addRowByOrder. Each method calls
 * tracing advice before its body, and again with its result before returning, using a join point
 * static part built once in the static initializer. The advice runs only when
 * WPCAllTracing.ajc$if_1() is true, and the static parts are the only state kept between calls.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ILkpMgr;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.content.interfaces.IMutableLookupTable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScriptOperationsLkp {

  public static final String                copyright                  =
                                                                         "Licensed Material - Property of Northwind Labs "
                                                                             + ", 5724-I68."
                                                                             + " Copyright Northwind Labs 2000, 2007 -"
                                                                             + " All Rights Reserved. US Government "
                                                                             + "Users Restricted Rights - Use, "
                                                                             + "duplication or disclosure restrict"
                                                                             + "ed by GSA ADP Schedule Contract wit"
                                                                             + "h Northwind Labs.";

  private static Logger            logger                     = Logger
                                                                .getLogger(ScriptOperationsLkp.class.getName());

  static Class                classRef;
  /**
   * One static join point descriptor per traced member; each method passes its own descriptor to
   * the tracing advice so the trace names the right member.
   */
  private static final JoinPoint.StaticPart   tjpConstructor;
  private static final JoinPoint.StaticPart   tjpGetLkpByName;
  private static final JoinPoint.StaticPart   tjpGetKeysFromValues;
  private static final JoinPoint.StaticPart   tjpGetLkpId;
  private static final JoinPoint.StaticPart   tjpAddRow;
  private static final JoinPoint.StaticPart   tjpGetLkpKeys;
  private static final JoinPoint.StaticPart   tjpLookup;
  private static final JoinPoint.StaticPart   tjpLookupValues;
  private static final JoinPoint.StaticPart   tjpPut;
  private static final JoinPoint.StaticPart   tjpReplaceUsingLookupTable;
  private static final JoinPoint.StaticPart   tjpContainsUsingLookupTable;

  // join point descriptors used by the tracing aspect
  static {
    try {
      // The ClassNotFoundException branch turns a failed Class.forName into
      // ExceptionInInitializerError, so the class never loads with its final descriptor fields
      // unassigned.
      Factory factory = new Factory("ScriptOperationsLkp.java",Class.forName("com.ibm.ccd.common.script.ScriptOperationsLkp"));
      tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.script.ScriptOperationsLkp", "", "", ""), 30);
      // The colon-terminated type and name lists must match the method's declared parameters, or
      // the traces will describe the wrong signature.
      tjpGetLkpByName = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLkpByName", "com.ibm.ccd.common.script.ScriptOperationsLkp", "java.util.HashMap" + ":" + "java.lang.String" + ":" + "java.lang.Boolean" + ":" + "com.ibm.ccd.common.context.AustinContext" + ":", "hmContext" + ":" + "sLkpName" + ":" + "isReadOnly" + ":" + "ctx" + ":", "", "java.lang.Object"), 36);
      tjpGetKeysFromValues = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getKeysFromValues", "com.ibm.ccd.common.script.ScriptOperationsLkp", "java.util.HashMap" + ":" + "com.ibm.ccd.content.interfaces.ILookupTable" + ":" + "java.util.HashMap" + ":", "hmContext" + ":" + "lkp" + ":" + "values" + ":", "", "java.lang.Object"), 296);
      tjpGetLkpId = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLkpId", "com.ibm.ccd.common.script.ScriptOperationsLkp", "java.util.HashMap" + ":" + "com.ibm.ccd.content.interfaces.ILookupTable" + ":" + "com.ibm.ccd.common.context.AustinContext" + ":", "hmContext" + ":" + "lkp" + ":" + "ctx" + ":", "", "java.lang.Object"), 63);
      tjpAddRow = factory.makeSJP("method-execution", factory.makeMethodSig("9", "addRow", "com.ibm.ccd.common.script.ScriptOperationsLkp", "java.util.HashMap" + ":" + "com.ibm.ccd.content.interfaces.IMutableLookupTable" + ":" + "java.lang.String" + ":" + "java.lang.Object" + ":" + "com.ibm.ccd.common.context.AustinContext" + ":", "hmContext" + ":" + "mutableLkp" + ":" + "sKey" + ":" + "oValues" + ":" + "ctx" + ":", "", "java.lang.Object"), 73);
      tjpGetLkpKeys = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLkpKeys", "com.ibm.ccd.common.script.ScriptOperationsLkp", "java.util.HashMap" + ":" + "com.ibm.ccd.content.interfaces.ILookupTable" + ":", "hmContext" + ":" + "lkp" + ":", "", "java.lang.Object"), 122);
      tjpLookup = factory.makeSJP("method-execution", factory.makeMethodSig("9", "lookup", "com.ibm.ccd.common.script.ScriptOperationsLkp", "java.util.HashMap" + ":" + "java.lang.Object" + ":" + "java.lang.String" + ":" + "java.lang.Object" + ":" + "com.ibm.ccd.common.context.AustinContext" + ":", "hmContext" + ":" + "table" + ":" + "sKey" + ":" + "sSecKey" + ":" + "ctx" + ":", "", "java.lang.Object"), 131);
      tjpLookupValues = factory.makeSJP("method-execution", factory.makeMethodSig("9", "lookupValues", "com.ibm.ccd.common.script.ScriptOperationsLkp", "java.util.HashMap" + ":" + "com.ibm.ccd.content.interfaces.ILookupTable" + ":" + "java.lang.String" + ":", "hmContext" + ":" + "lkp" + ":" + "sKey" + ":", "", "java.lang.Object"), 186);
      tjpPut = factory.makeSJP("method-execution", factory.makeMethodSig("9", "put", "com.ibm.ccd.common.script.ScriptOperationsLkp", "java.util.HashMap" + ":" + "java.lang.String" + ":" + "java.lang.String" + ":" + "java.lang.Object" + ":" + "com.ibm.ccd.common.context.AustinContext" + ":", "hmContext" + ":" + "sLkpTableName" + ":" + "sStartKey" + ":" + "oValues" + ":" + "ctx" + ":", "", "java.lang.Object"), 194);
      tjpReplaceUsingLookupTable = factory.makeSJP("method-execution", factory.makeMethodSig("9", "replaceUsingLookupTable", "com.ibm.ccd.common.script.ScriptOperationsLkp", "java.util.HashMap" + ":" + "java.lang.String" + ":" + "com.ibm.ccd.content.interfaces.ILookupTable" + ":", "hmContext" + ":" + "s" + ":" + "lkp" + ":", "", "java.lang.Object"), 234);
      tjpContainsUsingLookupTable = factory.makeSJP("method-execution", factory.makeMethodSig("9", "containsUsingLookupTable", "com.ibm.ccd.common.script.ScriptOperationsLkp", "java.util.HashMap" + ":" + "java.lang.String" + ":" + "com.ibm.ccd.content.interfaces.ILookupTable" + ":", "hmContext" + ":" + "s" + ":" + "lkp" + ":", "", "java.lang.Object"), 275);
    } catch (ClassNotFoundException e) {
      throw new ExceptionInInitializerError(e);
    }
  }



  /**
   * The constructor only triggers the tracing advice; every operation is static, so an instance
   * holds no state.
   */
  public ScriptOperationsLkp() {
    super();
    {
        // The guard is tested before Factory.makeJP so no join point or argument array is
        // allocated while tracing is off; the same pattern wraps every method below.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, (org.aspectj.lang.JoinPoint)Factory.makeJP(tjpConstructor,this,this));
        }
        ;
    }
  }



  /**
   * Returns the named table as an ILookupTable: read-only at Const.MAX_VERSION by default, or
   * mutable when isReadOnly is Boolean.FALSE; a null isReadOnly keeps the read-only default.
   */
  public static Object getLkpByName(HashMap hmContext,String sLkpName,Boolean isReadOnly,AustinContext ctx) {
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162((org.aspectj.lang.JoinPoint)Factory.makeJP(tjpGetLkpByName,null,null,new Object[]{hmContext,sLkpName,isReadOnly,ctx}));
        }
    ILookupTable lkp = null;
    Object retVal = null;
    boolean ro =  true ;
    if (isReadOnly != null) {
      ro = isReadOnly.booleanValue();
    }     
    // An AustinException from either manager call is swallowed and leaves lkp null, so callers
    // receive null instead of an exception when the table cannot be fetched.
    try {
      if (ro) {
        lkp =
            ctx.getLkpMgr().getByName(
                sLkpName, Const.MAX_VERSION);
      } else {
        lkp =
            ctx.getLkpMgr().getMutableByName(
                sLkpName);
      }
    } catch (AustinException ae) {
      // ignore exception for now
    }
    retVal = (Object) lkp;
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal,tjpGetLkpByName);
        }
    return retVal;
  } // getLkpByName



  /**
   * Boxes the table's int id into an Integer for the script layer; lkp must be non-null.
   */
  public static Object  getLkpId(HashMap hmContext,ILookupTable lkp,AustinContext ctx) 
  {
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162((org.aspectj.lang.JoinPoint)Factory.makeJP(tjpGetLkpId,null,null,new Object[]{hmContext,lkp,ctx}));
        }
    Object retVal = null;
    
    retVal = new Integer(lkp.getId());
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal,tjpGetLkpId);
        }
    return retVal;
  } // getLkpId



  /**
   * Adds one row for sKey to a mutable table and returns Boolean.TRUE, or Boolean.FALSE once any
   * addRowByOrder call returns a non-empty list.
   */
  public static Object  addRow(HashMap hmContext,IMutableLookupTable mutableLkp,String sKey,Object oValues,AustinContext ctx) 
  {
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162((org.aspectj.lang.JoinPoint)Factory.makeJP(tjpAddRow,null,null,new Object[]{hmContext,mutableLkp,sKey,oValues,ctx}));
        }
    Object retVal = null;

    boolean valid = true;

    if (oValues instanceof HashMap) {
        HashMap hmValues = (HashMap)oValues;
        // A map supplies column values under the string keys "0", "1" and so on, checked only for
        // indexes below getColumnCount. Missing indexes are skipped, values must be Strings
        // because each is cast, and the loop stops after the first call that returns a non-empty
        // list. Example: with three columns and {"0"="x", "2"="z"}, x goes to column 0, column 1
        // is skipped and z goes to column 2.
        for (int i =0;i< mutableLkp.getColumnCount() && valid;i++) {
          String sValue = (String)hmValues.get(i+"");
          if (sValue != null) {
            List l = mutableLkp.addRowByOrder(sKey, sValue, i, true);
             if(l.size()>0){
            	valid=false;
            }
          }
          
        }
    }else {
      // Any non-map value, null included, is turned into its string form by concatenation and
      // written to column 0, so null is stored as the text null.
      String sValue = oValues+"";
      if (sValue != null) {
        List l = mutableLkp.addRowByOrder(sKey, sValue, 0, true);
         if(l.size()>0){
            	valid=false;
            }
      }  
    }
    retVal = new Boolean(valid);
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal,tjpAddRow);
        }
    return retVal;
  } // addRow



  /**
   * Returns the table's key array converted by ScriptUtils.buildHashMapFromArray into a map for
   * script use.
   */
  public static Object  getLkpKeys(HashMap hmContext,ILookupTable lkp) 
  {
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162((org.aspectj.lang.JoinPoint)Factory.makeJP(tjpGetLkpKeys,null,null,new Object[]{hmContext,lkp}));
        }
    Object retVal = null;

    String[] values = lkp.getKeys();
    retVal = ScriptUtils.buildHashMapFromArray(values);
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal,tjpGetLkpKeys);
        }
    return retVal;
  } // getLkpKeys




  /**
   * Returns one column of the row for sKey, or null when the key has no row or the row is shorter
   * than the chosen column. The table argument may be an ILookupTable, or any object whose string
   * form names a table for the lookup manager.
   */
  public static Object  lookup(HashMap hmContext,Object table,String sKey,Object sSecKey,AustinContext ctx) 
  {
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162((org.aspectj.lang.JoinPoint)Factory.makeJP(tjpLookup,null,null,new Object[]{hmContext,table,sKey,sSecKey,ctx}));
        }
    Object retVal = null;
    // The manager is fetched even when a table object is passed in, so ctx must be non-null in
    // both cases.
    ILkpMgr lkpMgr = ctx.getLkpMgr();
    ILookupTable lkp = null;

    if (table instanceof ILookupTable) {
      lkp = (ILookupTable)table;
    } else {
      lkp = lkpMgr.getByName(table+"");
    }    


    // The column index defaults to 0. An Integer is used directly, a String is matched exactly
    // against the column names, and any other type or an unmatched name leaves 0.
    int iSecKey = 0;
    if (sSecKey != null) {
      if (sSecKey instanceof Integer) {
        iSecKey = ((Integer)sSecKey).intValue();  
      } else if (sSecKey instanceof String) {
        // sSecKeyColName passed in need to get the index of the secondary from colName.
        String[] asColNames = lkp.getColumnNames();
        if (asColNames != null) {
          for (int i=0;i<asColNames.length;i++) {
            // The first matching name wins, so with duplicate column names the lower index is
            // used.
            if (asColNames[i] != null && asColNames[i].equals(sSecKey)) {
              iSecKey = i;
              break;             
            }
          }
        }
      } else {
        iSecKey = 0;
      }
    }
    String[] values = lkp.lookup(sKey);
    // Bounds check: with row {"a","b","c"}, index 2 passes because 3 >= 3 and yields "c", while
    // index 3 fails and the result stays null.
    if  ( (values != null) &&  values.length >=  (iSecKey+1))
    {
      retVal = values[iSecKey];
    }
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal,tjpLookup);
        }
    return retVal;
  } // lookup



  /**
   * Returns every value of the row for sKey, converted by ScriptUtils.buildHashMapFromArray.
   * Unlike lookup, it takes only a table object and never resolves a table by name.
   */
  public static Object  lookupValues(HashMap hmContext,ILookupTable lkp,String sKey) 
  {
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162((org.aspectj.lang.JoinPoint)Factory.makeJP(tjpLookupValues,null,null,new Object[]{hmContext,lkp,sKey}));
        }
    Object retVal = null;

    String[] values = lkp.lookup(sKey);
    retVal = ScriptUtils.buildHashMapFromArray(values);
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal,tjpLookupValues);
        }
    return retVal;
  } // lookupValues



  /**
   * Writes values for sStartKey into the named mutable table and always returns null, so callers
   * get no success flag. Unlike addRow, the lists returned by addRowByOrder are not checked and
   * indexes are not bounded by the column count.
   */
  public static Object  put(HashMap hmContext,String sLkpTableName,String sStartKey,Object oValues,AustinContext ctx) 
  {
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162((org.aspectj.lang.JoinPoint)Factory.makeJP(tjpPut,null,null,new Object[]{hmContext,sLkpTableName,sStartKey,oValues,ctx}));
        }
    Object retVal = null;

    ILkpMgr lkpMgr = ctx.getLkpMgr();
    IMutableLookupTable lkp = null;

    if (oValues instanceof HashMap) {
      HashMap hmValues = (HashMap)oValues;
      Object[] oKeys = hmValues.keySet().toArray();
      // Map keys must be Strings, because each is cast before StringUtils.checkInt turns it into a
      // column index. The value is then read back under that index's string form, not under the
      // original key object.
      for (int i=0;i<oKeys.length;i++) {
        int iSecKey = StringUtils.checkInt((String)oKeys[i],0);
        String sValue =
            (String)hmValues.get(iSecKey+"");
        if (sValue != null) {
          // The mutable table is fetched by name again for each value written.
          lkp = lkpMgr.getMutableByName(sLkpTableName);
          lkp.addRowByOrder(sStartKey, sValue, iSecKey, true);
        }        
      }
    } else {
      // As in addRow, a non-map value, null included, is written to column 0 as its string form.
      String sValue = oValues +"";
      if (sValue != null) {
        lkp = lkpMgr.getMutableByName(sLkpTableName);
        lkp.addRowByOrder(sStartKey, sValue, 0, true);
      }      
    }
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal,tjpPut);
        }
    return retVal;
  } // put


  /**
   * Replaces every whole-word occurrence of a lookup table key in s with the
   * first value stored for that key. Keys are processed in descending sorted order.
   *
   * @param hmContext HashMap
   * @param s String
   * @param lkp ILookupTable
   * @return Object the resulting string
   */
  public static Object  replaceUsingLookupTable(HashMap hmContext,String s,ILookupTable lkp)
  {
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162((org.aspectj.lang.JoinPoint)Factory.makeJP(tjpReplaceUsingLookupTable,null,null,new Object[]{hmContext,s,lkp}));
        }
    String retValStr = s;
    Object retVal = null;

    // Keys are sorted ascending and then walked from the end, so a key is handled before any
    // shorter key that is its prefix, for example "ab" before "a".
    String []sortedKeys = lkp.getKeys();
    Arrays.sort(sortedKeys);
    String sKey = "";    
    
    for (int i=sortedKeys.length-1;i>-1;i--) {
      sKey = sortedKeys[i];
      String []asVals = lkp.lookup(sKey);
      // Keys with no values are skipped, and only the first value of each row is substituted.
      if (asVals != null && asVals.length > 0) {
          
          // A key counts as a word only when bordered by spaces or by the start or end of the
          // string, so the interior, leading, trailing and whole-string cases each have their own
          // step. Each step works on text already changed by earlier keys, so a substituted value
          // can itself be replaced by a later key.
          retValStr = StringUtils.replaceString(retValStr, " "+sKey+" ", " "+asVals[0]+" ");
           if (retValStr.startsWith(sKey+" ")) {  // string starts with
             // Only the key is cut off and its trailing space is kept: with "ab" mapped to "2",
             // the text "ab c" becomes "2 c".
             retValStr = asVals[0]+ retValStr.substring(sKey.length());
           }
           if (retValStr.endsWith(" "+sKey)) {
              // The key is cut from the end and the value appended, keeping the leading space: "c
              // ab" becomes "c 2".
              retValStr = retValStr.substring(0,retValStr.length()-sKey.length())+
                           asVals[0];
           }
           // Covers a string that is only the key; neither the space-bordered replace nor the
           // startsWith or endsWith checks match it.
           if (retValStr.equals(sKey)) { // is only key
             retValStr = asVals[0];        
           }

      }
    }
    retVal = retValStr;
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal,tjpReplaceUsingLookupTable);
        }
    return retVal;    
  }



  /**
   * Checks to see if "s" is a key in lkp, returns Boolean.TRUE/Boolean.FALSE
   * 
   * @param hmContext HashMap
   * @param s String
   * @param lkp ILookupTable
   * @return Object
   */
  public static Object  containsUsingLookupTable(HashMap hmContext,String s,ILookupTable lkp)
  {
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162((org.aspectj.lang.JoinPoint)Factory.makeJP(tjpContainsUsingLookupTable,null,null,new Object[]{hmContext,s,lkp}));
        }
    String sKey = null;
    boolean exists = false;
    Object  retVal  = null;
    
    String []sortedKeys = lkp.getKeys();
    // Linear scan using exact, case-sensitive String.equals that stops at the first match; s must
    // be non-null whenever the table has keys.
    for (int i=0;i<sortedKeys.length;i++) {
      sKey = sortedKeys[i].toString();
      if (s.equals(sKey)) {
          exists = true;
          retVal = Boolean.TRUE;
          break;
      }
    }
    // With no match retVal is still null at this point, so it is set to FALSE; an empty key array
    // also ends here.
    if (!exists) {
        retVal = Boolean.FALSE;
    }
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal,tjpContainsUsingLookupTable);
        }
    return retVal;    
  }



  /**
   * Given a map of values, return the keys that correspond to them
   * as a hashmap with keys and values.
   * 
   * @param hmContext HashMap
   * @param lkp ILookupTable
   * @param values HashMap of values
   * @return Object
   */
  public static Object  getKeysFromValues(HashMap hmContext,ILookupTable lkp,HashMap values)
  {
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162((org.aspectj.lang.JoinPoint)Factory.makeJP(tjpGetKeysFromValues,null,null,new Object[]{hmContext,lkp,values}));
        }
    Object retVal = null;

    // The reverse lookup is done entirely by the table's getKeysUsingValues, and its result is
    // returned unchanged.
    retVal = lkp.getKeysUsingValues(values);
    if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal,tjpGetKeysFromValues);
        }
    return retVal;    
  }

}
