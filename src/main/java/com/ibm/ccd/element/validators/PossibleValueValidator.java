/*
 * Checks that an entry node's value is one of the values its attribute allows, and builds those
 * allowed sets for callers that list them. isValid picks the source from the node's basic type: a
 * string enumeration rule script, a lookup table's keys, or the node's declared enumeration
 * facets. It keeps the last fetched set on the instance and records a ValidationError when the
 * value is not found. The static helpers build allowed sets for enumerations, lookup tables and
 * time zones, and turn number and flag values into text. Rule results can be stored in the session
 * context under the entry and node ids, so a later call for the same entry reuses them instead of
 * rerunning the script.
 */
package com.ibm.ccd.element.validators;

import com.ibm.ccd.api.extensionpoints.StringEnumerationValueRuleFunctionArgumentsImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Each instance carries mutable state between isValid calls (the last error and the cached allowed
 * set), and none of it is synchronized.
 */
public class PossibleValueValidator implements com.ibm.ccd.element.interfaces.IEntryValidator {
	/** Copyright notice. */
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. "
			+ "Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with "
			+ "Example Vendor Corp.";

	private static Logger logger = Logger.getLogger(PossibleValueValidator.class.getName());

	/**
	 * Set by the most recent isValid call and cleared at its start, so getValidationError reports
	 * only the latest check.
	 */
	private ValidationError m_validErr;

	/**
	 * Allowed values from the last fetch, null until the first one. It is refetched only when
	 * empty or when it lacks the checked value, so a value removed from the source stays accepted
	 * while it is still cached.
	 */
	private java.util.Set m_cachedValues;

	/**
	 * Creates a validator with no cached values.
	 */
	public PossibleValueValidator() {
		m_cachedValues = null;
	}

	/** @see com.ibm.ccd.element.interfaces.IEntryValidator#getValidationError() */
	public ValidationError getValidationError() {
		return m_validErr;
	}
	
	/** @see com.ibm.ccd.element.interfaces.IEntryValidator#isValid(EntryNode) */
	public boolean isValid(com.ibm.ccd.serialized.common.EntryNode entryNode) {
		boolean retVal = false;
		m_validErr = null;
		try {
			// An entry with no value passes and leaves no error.
			if (!entryNode.hasValue()) {
				retVal = true;
				return retVal;
			}
	
			BasicTypeEnum enAttrType = entryNode.getNode().getBasicType();
			Object value = entryNode.getValue();
	
			// The rule path is taken only for string enumerations that carry a rule facet; every
			// other node uses the facet or lookup cache below.
			boolean hasStringRuleEnum = enAttrType == BasicTypeEnum.STRING_ENUMERATION_ENUM
					&& entryNode.getNode().getAttributeValue(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db) != null;
	
			AustinContext context = AustinContext.getCurrentContext();
	
			if (hasStringRuleEnum) {
				// Rule values are read from the session or recomputed on every call and never go
				// into m_cachedValues.
				java.util.Set ruleset = getStringEnumerationRuleValues(entryNode.getNode(), entryNode);
				if (!ruleset.contains(value)) {
					m_validErr = new ValidationError(NodeValidationErrEnum.INVALID_VALUE_FOR_TYPE_ENUM, entryNode);
				} else {
					retVal = true;
				}
			} else {
				// A miss triggers a refetch before the final check, so a value added to the source
				// since the last fetch is still found. For any other basic type nothing is
				// fetched, and on a fresh instance the cache stays null.
				if (m_cachedValues == null || m_cachedValues.size() == 0 || !m_cachedValues.contains(value)) {
					if (enAttrType == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
						m_cachedValues = getLookupKeyValues(entryNode.getNode());
					} else if (enAttrType == BasicTypeEnum.STRING_ENUMERATION_ENUM
							|| enAttrType == BasicTypeEnum.NUMBER_ENUMERATION_ENUM) {
						m_cachedValues = getEnumerationValues(entryNode.getNode());
					}
				}
	
				// With a null value or no allowed set to compare against, the value is accepted.
				if (value == null || m_cachedValues == null) {
					retVal = true;
				} else {
					boolean foundValue = false;
					if (enAttrType == BasicTypeEnum.STRING_ENUMERATION_ENUM
							|| enAttrType == BasicTypeEnum.NUMBER_ENUMERATION_ENUM) {
						// For number enumerations the cached set holds Doubles parsed from the
						// facets, so a match needs an equal Double; for example, Integer 5 does
						// not equal Double 5.0.
						foundValue = m_cachedValues.contains(value);
					} else {
						// Lookup values hold item ids. The default item id is accepted outright;
						// any other id is mapped to its key and matched against the cached keys.
						if (String.valueOf(com.ibm.ccd.common.util.Checks.ITEM_ID_DEFAULT_VALUE).equals(value.toString())) {
							foundValue = true;
						} else {
							String lkpItemKeyFromLkpItemId = com.ibm.ccd.content.common.LookupTable.getKeyFromIdIfLookupTable(entryNode.getNode(), value);
							foundValue = m_cachedValues.contains(lkpItemKeyFromLkpItemId);
						}
					}
					
					if (!foundValue) {
						m_validErr = new ValidationError(NodeValidationErrEnum.INVALID_VALUE_FOR_TYPE_ENUM, entryNode);
						retVal = false;
					} else {
						retVal = true;
					}
				}
			}
		} catch (AustinException x) {
			x.printStackTrace();
			// The error is recorded before the exception is rethrown, so callers can read
			// getValidationError even after the call fails.
			m_validErr = new ValidationError(NodeValidationErrEnum.INVALID_VALUE_FOR_TYPE_ENUM, entryNode);
			throw x;
		}

		return retVal;
	}

	/**
	 * Same as the three-argument form, with number values turned into plain, unlocalized strings.
	 */
	public static Set getPossibleValuesAsString(INode node, com.ibm.ccd.serialized.common.EntryNode entryNode) throws AustinException {
		return getPossibleValuesAsString(node, entryNode, false);
	}
	
	/**
	 * Converts the raw allowed set into strings. Number enumeration values are localized with the
	 * node's precision when isNumericLabel is set. Flag values become the localized true and false
	 * messages. Sets for other types are returned unchanged.
	 */
	public static Set getPossibleValuesAsString(INode node, com.ibm.ccd.serialized.common.EntryNode entryNode, boolean isNumericLabel) throws AustinException {
		Set possValues = getPossibleValues(node, entryNode);

		AustinContext ctx = AustinContext.getCurrentContext();

		if (node.getBasicType() == BasicTypeEnum.NUMBER_ENUMERATION_ENUM) {
			Set stringPossibleValues = new ArraySet(possValues.size());
			for (Iterator it = possValues.iterator(); it.hasNext(); ) {
				Object next = it.next();
				// Null entries are dropped from the converted set.
				if (next != null) {
					if (isNumericLabel) {
						// Convert numeric values to localized strings
						stringPossibleValues.add(NumberGlobalizationHelper.formatNumberToLocalizedString(new Double(next.toString()), node.getPrecision(), ctx.getLocaleContext().getLocale()));
					} else {
						stringPossibleValues.add(next.toString());
					}
				}
			}
			possValues = stringPossibleValues;
		} else if (node.getBasicType() == BasicTypeEnum.FLAG_ENUM) {
			Set stringPossibleValues = new ArraySet(possValues.size());
			for (Iterator it = possValues.iterator(); it.hasNext(); ) {
				Object next = it.next();
				if (next != null) {
					// Only Boolean entries are mapped; entries of any other type are dropped.
					if (next.equals(Boolean.TRUE)) {
						stringPossibleValues.add(ctx.getMessage(ResourceList.COMMON_INFO_TRUE));
					} else if (next.equals(Boolean.FALSE)) {
						stringPossibleValues.add(ctx.getMessage(ResourceList.COMMON_INFO_FALSE));
					}
					
				}
			}
			possValues = stringPossibleValues;
		}


		return possValues;
	}

	/**
	 * Lookup tables yield item ids as Integers here, not the keys isValid compares against. Time
	 * zones yield each TimezoneEnum's string form, and every other type yields an empty set.
	 */
	public static Set getPossibleValues(INode node, com.ibm.ccd.serialized.common.EntryNode entryNode) throws AustinException {
		java.util.Set possValues = null;

		switch (node.getBasicType().num) {
		// enumeration types
		case BasicTypeEnum.NUMBER_ENUMERATION:
		case BasicTypeEnum.STRING_ENUMERATION: {
			java.util.Set enumValues = getEnumerationValues(node);
			// A string enumeration with no declared facet values falls back to its rule; for a
			// number enumeration the rule helper returns an empty set.
			if (enumValues.size() == 0) {
				enumValues = getStringEnumerationRuleValues(node, entryNode);
			}
			possValues = enumValues;
			break;
		}
		// lookup table
		case BasicTypeEnum.LOOKUP_TABLE: {
			possValues = getLookupValues(node);
			break;
		}
		// timezone
		case BasicTypeEnum.TIMEZONE: {
			TimezoneEnum[] volonTimezones = TimezoneEnum.getEnums();
			java.util.Set timezone_IDs = new ArraySet(volonTimezones.length);
			for (int t = 0; t < volonTimezones.length; t++) {
				TimezoneEnum volonTimezone = volonTimezones[t];
				timezone_IDs.add(volonTimezone.toString());
			}
			possValues = timezone_IDs;
			break;
		}
		default:
			// Collections.EMPTY_SET is immutable, so a caller that adds to the result gets
			// UnsupportedOperationException.
			possValues = Collections.EMPTY_SET;
			break;
		}

		return possValues;
	}

	/**
	 * Runs the node's string enumeration rule for the entry and returns the strings the script
	 * puts in the rule result map. Without a rule facet, or with a null entryNode, no script runs
	 * and an empty set is returned.
	 */
	private static java.util.Set getStringEnumerationRuleValues(INode node, com.ibm.ccd.serialized.common.EntryNode entryNode)
			throws AustinException {
		BasicTypeEnum nodeType = node.getBasicType();
		String enumRule = node.getAttributeValue(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db);

		java.util.Set values = new java.util.HashSet();

		AustinContext ctx = AustinContext.getCurrentContext();

		if (BasicTypeEnum.STRING_ENUMERATION_ENUM == nodeType && enumRule != null) {
			boolean compute = true;
			String key = null;

			// The session holds the id of the entry whose rule results were last stored, and the
			// sets themselves under per-entry, per-node keys.
			String entry_id_str = (String) ctx.getSessionContext().getFromSession(
					ScriptContextEnum.RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM.db + "_ENTRY_ID");

			IEntry entry = null;
			int entry_id = -1;
			if (entryNode != null) {
				entry = entryNode.getEntry();
				entry_id = entry.getId();

				key = ScriptContextEnum.RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM.db + "_" + entry_id + "_" + node.getId();

				values = (java.util.Set) ctx.getSessionContext().getFromSession(key);
			}

			// Stored results are reused only when the stored entry id matches this entry and a set
			// exists under this key. For example, after a stored run for entry 42, a call for
			// entry 42 on the same node skips the script, while a call for entry 7 runs it.
			if (entry_id_str != null && !entry_id_str.equals("-1")) {
				if (entry_id_str.equals("" + entry_id) && values != null) {
					compute = false;
				}
			}

			if (entryNode != null && compute) {
				Script sc = ScriptCache.getInstance().getScriptFromNode(enumRule, null, node,
						Script.NodeScriptType.STRING_ENUMERATION_RULE, true);

				IContainer container = entryNode.getEntry().getContainer();

				ICollaborationArea caContainer = null;
				IStepAtPath stepAtPath = null;

				// For a collaboration area only the last step returned for the entry is kept and
				// passed into the script environment.
				if (container.isCollaborationArea()) {
					caContainer = ctx.getWorkflowMgr().getCollaborationAreaByContainer(container);
					for (Object oStep : caContainer.getStepsForEntry(entry)) {
						stepAtPath = (IStepAtPath)oStep;
					}
				}

				// The base environment is built first and the rule environment is layered on it;
				// the result map must be in place before the script runs so the script can fill
				// it.
				HashMap env = EntryPopulator.buildBaseScriptEnv(entry, null, stepAtPath, caContainer);

				env = EntryPopulator.buildRuleScriptEnv(entry, env, entryNode.getNode().getPath(),
						"STRING ENUMERATION RULE", entryNode);

				// add the rule result into the environment
				env.put(ScriptContextEnum.RULE_RESULT_ENUM.db, new HashMap());

				// Any setting other than the exact string "true" turns per-occurrence rerun off;
				// "true" is given to checkString as the fallback.
				String austinSetting = com.ibm.ccd.common.util.StringUtils.checkString(
						com.ibm.ccd.common.util.Configuration.getValue(ScriptContextEnum.RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM.db),
								"true");

				Boolean run_rule_per_occurrence = austinSetting.equals("true") ? Boolean.TRUE : Boolean.FALSE;

				// The flag is passed through the environment so the script can change it; the
				// value read back after the run decides whether results are stored.
				env.put(ScriptContextEnum.RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM.db, run_rule_per_occurrence);

				try {
					sc.setExitPoint(env, new StringEnumerationValueRuleFunctionArgumentsImpl());
					sc.preventTxnCompletion(false);
					sc.run("STRING ENUMERATION RULE []", env);
				} catch (Throwable t) {
					logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_POPULATING_STRING_ENUMERATION_RULES), t);

					ArraySet arraySet = new ArraySet();
					arraySet.add(ctx.getMessage(ResourceList.COMMON_INFO_ENUMERATION_RULE_ERROR));
					return arraySet;
				}

				HashMap res = (HashMap) env.get(ScriptContextEnum.RULE_RESULT_ENUM.db);
				run_rule_per_occurrence = (Boolean) env.get(ScriptContextEnum.RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM
						.db);

				// The script's result map is flattened into a list of strings, which becomes the
				// allowed set.
				java.util.ArrayList res_values = ScriptUtils.buildStringArrayListFromHashMap(res);
				values = new ArraySet(res_values);

				// With per-occurrence rerun off, the entry id and values are stored for reuse.
				// With it on, both session entries are flushed so the next call reruns the script.
				if (!run_rule_per_occurrence) {
					ctx.getSessionContext()
							.saveIntoSession(
									ScriptContextEnum.RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM.db + "_ENTRY_ID",
									"" + entry_id);
					ctx.getSessionContext().saveIntoSession(key, values);
				} else {
					ctx.getSessionContext().flushSessionCacheByType(
							ScriptContextEnum.RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM.db + "_ENTRY_ID");
					ctx.getSessionContext().flushSessionCacheByType(key);
				}
			}
		}

		return values;
	}

	/**
	 * Reads the declared enumeration facets: a HashSet of the strings for string enumerations, or
	 * Doubles for number enumerations. Any other type gets an empty set.
	 */
	private static java.util.Set getEnumerationValues(INode node) throws AustinException {
		BasicTypeEnum nodeType = node.getBasicType();
		java.util.Set retVal = null;

		if (nodeType == BasicTypeEnum.STRING_ENUMERATION_ENUM || nodeType == BasicTypeEnum.NUMBER_ENUMERATION_ENUM) {
			if (nodeType == BasicTypeEnum.STRING_ENUMERATION_ENUM) {
				java.util.Set returnenum = new java.util.HashSet(node
						.getAttributeValues(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db));
				retVal = returnenum;
			} else if (nodeType == BasicTypeEnum.NUMBER_ENUMERATION_ENUM) {
				java.util.List enums = node.getAttributeValues(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db);

				// Compares numerically, for example "9" before "10", where a plain string compare
				// would put "10" first. If either string fails to parse, the pair is logged and
				// compared as case-insensitive strings.
				java.util.Collections.sort(enums, new Comparator() {
					public int compare(Object o1, Object o2) {
						try {
							double d1 = Double.parseDouble((String)o1);
							double d2 = Double.parseDouble((String)o2);
							
							if (d1 < d2) 
								return -1;
							if (d1 == d2) 
								return 0;
							else
								return 1;
						}
						catch (NumberFormatException e) {
							logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_NUMBER, new Object[] {o1+" or "+o2} ), e);
						}
						
						return ((String)o1).compareToIgnoreCase((String)o2);
					}
				});
				
				java.util.Set values = new ArraySet(enums.size());
				
				// Values are added in sorted order. Strings that fail to parse are logged and left
				// out, so the set can be smaller than the facet list.
				for (Iterator it = enums.iterator(); it.hasNext(); ) {
					String val = (String)it.next();
					try {
						double d = Double.parseDouble(val);
						Double dobj = new Double (d);
						values.add(dobj);
					}
					catch (NumberFormatException e) {
						logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_NUMBER, new Object[] {val} ), e);
					}
				}
				
				retVal = values;
			}
		} else {
			retVal = Collections.EMPTY_SET;
		}

		return retVal;
	}

	/**
	 * Returns the table's item ids as Integers. The set is empty when the node is not a lookup
	 * table or its table cannot be loaded.
	 */
	public static java.util.Set getLookupValues(INode node) throws AustinException {
		java.util.Set retVal;

		// 10 is the lookup table type
		if (node.getBasicType().num != BasicTypeEnum.LOOKUP_TABLE) {
			retVal = Collections.EMPTY_SET;
		} else {
			java.util.Set values = new ArraySet();

			ILookupTable lkp = getLookupTableFromNode(node);
			if (lkp != null) {
				ILookupTable.ILkpValues[] lkpValues = lkp.getValues();
				if (lkpValues != null && lkpValues.length > 0) {
					for (int i = 0; i < lkpValues.length; i++) {
						values.add(new Integer(lkpValues[i].getItemId()));
					}
				}
			}

			retVal = values;
		}

		return retVal;
	}

	/**
	 * Raw keys as stored, which is what isValid matches mapped item ids against.
	 */
	public static java.util.Set getLookupKeyValues(INode node) {
		return innerGetLookupKeyValues(node, false);
	}
	
	/**
	 * Keys converted to their UI form through the table spec's primary key node.
	 */
	public static java.util.Set getLookupKeyG11NValues(INode node) {
		return innerGetLookupKeyValues(node, true);
	}
		
	private static java.util.Set innerGetLookupKeyValues(INode node, boolean g11n) throws AustinException {
		java.util.Set retVal;

		if (node.getBasicType().num != BasicTypeEnum.LOOKUP_TABLE) {
			retVal = Collections.EMPTY_SET;
		} else {
			java.util.Set values = new ArraySet();

			ILookupTable lkp = getLookupTableFromNode(node);
			if (lkp != null) {
				String[] keys = lkp.getKeys();
				if (keys != null && keys.length > 0) {
					for (int i = 0; i < keys.length; i++) {
						if (g11n) {
							values.add(G11NHelper.convertDBValueToUIValue(lkp.getSpec().getPrimaryKeyNode(), keys[i]));
						} else {
							values.add(keys[i]);
						}
					}
				}
			}

			retVal = values;
		}

		return retVal;
	}
	
	/**
	 * Returns null for nodes that are not lookup tables, or when loading the table throws.
	 */
	public static ILookupTable getLookupTableFromNode(INode node) {
		ILookupTable lkpTable;
		if (node.getBasicType().num != BasicTypeEnum.LOOKUP_TABLE) {
			lkpTable = null;
		} else {
			String lkpTableIdStr = node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
			// A missing or unparsable table id becomes -1, which is still passed to the lookup
			// manager.
			int lkp_table_id = com.ibm.ccd.common.util.StringUtils.checkInt(lkpTableIdStr, -1);

			/**
			 * Load lookup table by ID
			 */
			AustinContext ctx = AustinContext.getCurrentContext();
			ILookupTable lkp = null;
			try {
				// Const.MAX_VERSION is passed as the version argument. A failed load is logged as
				// a warning and leaves the result null instead of propagating.
				lkp = ctx.getLkpMgr().getById(lkp_table_id, Const.MAX_VERSION);
			} catch (AustinException ae) {
				logger.warn(MessageUtils.getWarnMessage(ResourceList.ELEMENT_WARN_ATTRIBUTE_IS_ASSOCIATED_WITH_AN_INVALID_LOOKUP_TABLE), ae);
			}
			lkpTable = lkp;
		}

		return lkpTable;
	}
}
