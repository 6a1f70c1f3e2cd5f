/*
 * Merges the values of several maps into a single map with fresh keys. _invoke evaluates each
 * child, each of which must return a HashMap, and passes the results to execute. execute keeps the
 * distinct values, drops the original keys and numbers the values "0", "1" and so on. getJava
 * emits Java source text that makes the same call to execute, with each child's generated code
 * cast to HashMap.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class MergeValuesOperation extends COperation 
{
    public static final String copyright = 
        "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Inc. 2000, 2007 " + 
        "- All Rights Reserved. US Government Users Restricted Rights - Use, " + 
        "duplication or disclosure restricted by GSA ADP Schedule Contract with " + 
        "Example Vendor Inc.";
        
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/MergeValuesOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    
    
    public MergeValuesOperation() 
    {
    }
    
   protected Object _invoke(HashMap hmContext) throws AustinException 
    {
       HashMap[] aHms = new HashMap[m_alChildren.size()];
       for (int i = 0; i < m_alChildren.size(); i++) {
           aHms[i] = (HashMap) ((IOperation) m_alChildren.get(i)).invoke(hmContext);
       }
       
       return execute(hmContext, aHms);
    }
    
    /**
     * Put all values from all input hashmaps into a merged HashMap using
     * the numbers 0 to N-1 as string keys.  Duplicate values will be removed.
     * Order of the keys that are merged will follow a order based on the underlying Java implementations.
     * @param aHms
     * @return HashMap
     */
    public static Object execute(HashMap hmContext, HashMap[] aHms)
    {
        HashMap hmMerge = new HashMap();
        HashSet hsMerge = new HashSet();
        // The values are deduplicated through a HashSet, using equals and hashCode, so maps {a=x,
        // b=y} and {c=x} give two values; with no maps, or only empty ones, the result is empty.
        for (int i = 0; i < aHms.length; i++) {
            HashMap hm = aHms[i];
            for (Iterator iter = hm.keySet().iterator(); iter.hasNext();) {
                Object o = iter.next();
                hsMerge.add(hm.get(o));
            }
        }
        int i = 0;
        // The numbering follows HashSet iteration order, so which value gets key "0" is not tied
        // to the input order.
        for (Iterator iter = hsMerge.iterator(); iter.hasNext();) {
            hmMerge.put("" + i++, iter.next());
       }
       return hmMerge;
    }
    
    public String getJava()
    {
        StringBuffer sb = new StringBuffer();
        // The generated code relies on a variable named hmContext in scope where it is inserted.
        sb.append("MergeValuesOperation.execute(hmContext, new HashMap[] {");
        for (int i = 0; i < m_alChildren.size(); i++) {
            // The separator goes before every element but the first, so three children yield
            // "(HashMap)a, (HashMap)b, (HashMap)c".
            sb.append((i > 0 ? ", " : "") + "(HashMap)" + 
                ((IOperation) m_alChildren.get(i)).getJava());
        }
        sb.append("} )");
        return sb.toString();
    }
}
