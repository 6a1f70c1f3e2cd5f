/*
 * Builds the HTML parameter form for a configured module instance. getScreenHTML reads the
 * instance's stored name/value rows through getInstanceParams and folds adjacent rows with the
 * same name into one list per name. It then adds four reserved keys, loads the class named by
 * getInstanceClassName as a UserModule and asks it for the markup. Both lookups use the current
 * thread's database context and the current context's company id. Each body reports entry, return
 * and throws to tracing hooks when WPCAllTracing.ajc$if_1() holds, and every exception also goes
 * to an unconditional exception tracer.
 */
package com.ibm.ccd.customization.common2;

import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPgcPmrParams;
import com.ibm.ccd.common.gendb.GenPgcPmrParamsTable;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EditParams {

	public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/customization/common2/EditParams.java#1 $";

	private static final String cvsTagName = "$Name:  $";

	/**
	 * These join point descriptors are filled once by the static initializer and handed to the
	 * tracing hooks: 0 for the constructor, 1 for getInstanceParams, 2 for getInstanceClassName
	 * and 3 for getScreenHTML.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;

	private static final JoinPoint.StaticPart ajc$tjp_1;

	private static final JoinPoint.StaticPart ajc$tjp_2;

	private static final JoinPoint.StaticPart ajc$tjp_3;
	public EditParams() {
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0,this,this));
		}
		;
	}

	/**
	 * getInstanceParams
	 *
	 * @param instance_id int
	 * @return String[][]
	 * @throws com.ibm.ccd.common.error.AustinException
	 */
	private static String[][] getInstanceParams(int instance_id)
			throws com.ibm.ccd.common.error.AustinException {
		// The inner catch reports to the non-sensitive tracer only when tracing is on, while the
		// outer one always reports to the exception tracer; both rethrow the same exception, so
		// callers see it unchanged.
		try {
			try {
				if (WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1,null,null,Conversions.intObject(instance_id)));
				}
				// This stays null when the table lookup returns null, so callers get null rather
				// than an empty array.
				String [][] result = null;
				GenPgcPmrParams[] parms = GenPgcPmrParamsTable.getByInstance(com.ibm.ccd.common.context.ThreadResource. getResourceForCurrentThread().getDBContext(),
						(com.ibm.ccd.common.context.AustinContext.getCurrentContext()).getCompanyId(), instance_id);
				// made parms a 2-dimensional array
				if (parms != null) {
					// Each row is {display name, parameter value}, in the order the lookup returns
					// them, and getScreenHTML relies on that order to group repeated names.
					String[][] res = new String[parms.length][2];
					for (int i = 0; i < parms.length; i++) {
						res[i] = new String[] {parms[i].getDisplayName(),
											   parms[i].getParamValue() };
					}
					result = res;
				}
				if (WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_1);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	

	/**
	 * getInstanceClassName
	 *
	 * @param instance_id int
	 * @return String[][]
	 * @throws com.ibm.ccd.common.error.AustinException
	 */
	private static String[][] getInstanceClassName(int instance_id)
			throws com.ibm.ccd.common.error.AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2,null,null,Conversions.intObject(instance_id)));
				}
				// The query result passes through untouched; getScreenHTML reads the module class
				// name from its first row and first column.
				String[][] result = QueryExec.getInstanceClassName(
						com.ibm.ccd.common.context.ThreadResource. getResourceForCurrentThread().getDBContext(),
						(com.ibm.ccd.common.context.AustinContext.getCurrentContext()).getCompanyId(), instance_id);
				if (WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	

	/**
	 * getScreenHTML
	 *
	 * @param instance_id int
	 * @param subMenu int
	 * @param effCmpId int
	 * @param user_id int
	 * @return String
	 * @throws com.ibm.ccd.common.error.AustinException
	 */
	public static String getScreenHTML(int instance_id, int subMenu, int effCmpId, int user_id)
			throws com.ibm.ccd.common.error.AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3,null,null,new Object[]{Conversions.intObject(instance_id), Conversions.intObject(subMenu), Conversions.intObject(effCmpId), Conversions.intObject(user_id)}));
				}
				// Each parameter name maps to an ArrayList of String values, the shape that
				// ModuleTools.getParamValues and getParamVal read.
				HashMap params = new HashMap();
				String [][] dbRes = getInstanceParams(instance_id);
				// Grouping only joins rows that sit next to each other. For rows
				// (a,3),(a,6),(b,1), at i=0 the inner loop runs j to 2, i becomes 1 and a maps to
				// [3,6]; the for step then moves i to 2 and b maps to [1]. If a name appears again
				// later, HashMap.put replaces its earlier list.
				for(int i=0; i<dbRes.length;i++){
					ArrayList paramValues = new ArrayList();
					//trying to handle a 'one-to-many' params!!!
					//found problem with clients parans
					int j = i;
					while ((j<dbRes.length) && 
							(StringUtils.checkString(dbRes[j][0]).equals(
									StringUtils.checkString(dbRes[i][0])))) {
						paramValues.add(StringUtils.checkString(dbRes[j][1]));
						j++;
					}
					// When the inner loop consumed rows, i moves to the last row of the group, so
					// the loop's own increment starts the next group.
					if (j > i) {
						i = j-1;
					}
					// The key is the raw display name, not the checkString form used for the
					// comparison.
					params.put(dbRes[i][0], paramValues);
					//accounts_receivable=3
					//accounts_receivable=6
					//update i and take every element in array until it differs from ariginal
				}
				// The reserved keys are added after the stored rows, so a stored parameter with
				// one of these names is replaced. Each holds a one-element list, so modules read
				// them like any other parameter.
				ArrayList paramValues = new ArrayList();
				paramValues.add(Integer.toString(instance_id));
				params.put("__instance_id__", paramValues);
				paramValues = new ArrayList();
				paramValues.add(subMenu+"");
				params.put("__subMenu__", paramValues);
				paramValues = new ArrayList();
				paramValues.add(Integer.toString(effCmpId));
				params.put("__effCmpId__", paramValues);
				paramValues = new ArrayList();
				paramValues.add(Integer.toString(user_id));
				params.put("__user_id__", paramValues);
				// Here we should have conditions filled, user info set
				// Let's instantiate module and let it fill remaining params.
				UserModule moduleClassObj = null;
				String result = null;
				// The named class must implement UserModule and have an accessible no-argument
				// constructor. Any failure here is wrapped in an AustinException, including a null
				// or empty class-name result, an unknown class or a bad cast.
				try {
					String [][] tmp = getInstanceClassName(instance_id);
					Class moduleClass = Class.forName(tmp[0][0]);
					moduleClassObj = (UserModule)moduleClass.newInstance();
					result = moduleClassObj.getParamFormHTML("pgc_form", params);
				} catch (Exception e) {
					throw new AustinException(e);
				}
				String result1 = result;
				if (WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result1, ajc$tjp_3);
				}
				return result1;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Rethrows the given throwable as is, without wrapping it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is unchecked, so any Throwable leaves here as itself; the RuntimeException
		// return type is never produced and only lets callers write throw rethrowUnchecked(e).
		throw (T) thrown;
	}

	static {
		try {
// These descriptors give the tracer each member's kind and its signature with parameter names and
// types. Any failure, such as Class.forName not finding this class, is rethrown unchanged and so
// fails class initialization.
Factory ajc$factory = new Factory("EditParams.java", Class.forName("com.ibm.ccd.customization.common2.EditParams"));
ajc$tjp_0 = ajc$factory.makeSJP("constructor-execution", ajc$factory.makeConstructorSig("1", "com.ibm.ccd.customization.common2.EditParams", "", "", ""), 31);
ajc$tjp_1 = ajc$factory.makeSJP("method-execution", ajc$factory.makeMethodSig("a", "getInstanceParams", "com.ibm.ccd.customization.common2.EditParams", "int:", "instance_id:", "com.ibm.ccd.common.error.AustinException:", "[[Ljava.lang.String;"), 39);
ajc$tjp_2 = ajc$factory.makeSJP("method-execution", ajc$factory.makeMethodSig("a", "getInstanceClassName", "com.ibm.ccd.customization.common2.EditParams", "int:", "instance_id:", "com.ibm.ccd.common.error.AustinException:", "[[Ljava.lang.String;"), 55);
ajc$tjp_3 = ajc$factory.makeSJP("method-execution", ajc$factory.makeMethodSig("9", "getScreenHTML", "com.ibm.ccd.customization.common2.EditParams", "int:int:int:int:", "instance_id:subMenu:effCmpId:user_id:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 60);
		} catch(Throwable e) {
			throw rethrowUnchecked(e);
		}
	}
}
