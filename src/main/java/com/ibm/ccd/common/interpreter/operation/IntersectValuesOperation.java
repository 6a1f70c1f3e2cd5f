package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Operation intersecting values for a number of HashMaps.
 */
public class IntersectValuesOperation extends COperation {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/IntersectValuesOperation.java#1 $";
	private static final String cvsTagName = "$Name$";
	
  /**
   * Constructor.
   */
  public IntersectValuesOperation() {
  }

  /**
   * Invokes all children and intersects the values of the returned maps.
   */
  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException {
  	// One slot per child, in child order, so aHms[i] holds the result of child i.
  	HashMap[] aHms = new HashMap[m_alChildren.size()];
  	
  	for (int i = 0; i < m_alChildren.size(); i++)
  		aHms[i] = (HashMap) ((IOperation) m_alChildren.get(i)).invoke(hmContext);
		
    return execute(hmContext, aHms);
  }
  
  /**
   * Executes the operation.
   * 
   * @param hmContext context to execute operation on.
   * @param aHms HashMaps to intersect.
   * @return intersection of values from given HashMaps.
   */
  public static Object execute(HashMap hmContext, HashMap[] aHms) {
		// returned HashMap
		HashMap hmIntersect = new HashMap();

		// loop on hashmaps
		HashSet hsIntersect = new HashSet();

		// Only values are compared (by equals and hashCode) and keys are ignored. Duplicate values
		// in one map count once, any empty map empties the result, and no maps gives an empty
		// result.
		for (int i = 0; i < aHms.length; i++) {
			HashSet hs = new HashSet();

			HashMap hm = aHms[i];
			Iterator hmKeysIterator = hm.keySet().iterator();

			// build a set from current hashmap values
			while (hmKeysIterator.hasNext()) {
				Object hmKey = hmKeysIterator.next();
				Object hmVal = hm.get(hmKey);
				hs.add(hmVal);
			}

			// build new intersection set
			HashSet hsNewIntersect = new HashSet();

			Iterator hsIterator = hs.iterator();

			// copy elements of previous intersection set contained in
			// current set
			while (hsIterator.hasNext()) {
				Object hsObj = hsIterator.next();

				// don't test against empty set on first loop iteration
				if (i == 0) {
					hsNewIntersect.add(hsObj);
				} else {
					if (hsIntersect.contains(hsObj))
						hsNewIntersect.add(hsObj);
				}
			}

			// replace previous intersection set
			hsIntersect = hsNewIntersect;
		}

		// set intersected values in returned HashMap
		int idx = 0;
		Iterator hsIntersectIterator = hsIntersect.iterator();
		while (hsIntersectIterator.hasNext()) {
			Object hmValue = hsIntersectIterator.next();
			// Keys are "0", "1", ... in HashSet iteration order, not input order. For example,
			// {a=1, b=2} and {x=2, y=3} give {"0"=2}.
			hmIntersect.put("" + idx, hmValue);
			idx++;
		}

		return hmIntersect;
	}

  /**
  * Generates java representation of node.
  *
  * @return Java representation of node.
  */
  @Override
  public String getJava() {
  	StringBuffer sb = new StringBuffer();
  	
  	// Generated code calls this static method directly, so execute must stay public and static.
  	sb.append("IntersectValuesOperation.execute(hmContext, new HashMap[] {");
  	for (int i = 0; i < m_alChildren.size(); i++)
  		sb.append((i > 0 ? ", " : "") + "(HashMap)" + ((IOperation) m_alChildren.get(i)).getJava());
  	sb.append("} )");
  	
  	return sb.toString();
  }

}
