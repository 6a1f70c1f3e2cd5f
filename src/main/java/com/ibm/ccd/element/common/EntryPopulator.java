package com.ibm.ccd.element.common;

import com.ibm.ccd.api.extensionpoints.DefaultValueRuleFunctionArgumentsImpl;
import com.ibm.ccd.api.extensionpoints.NonPersistedAttributeRuleFunctionArgumentsImpl;
import com.ibm.ccd.api.extensionpoints.PrePostProcessingFunctionArgumentsImpl;
import com.ibm.ccd.api.extensionpoints.RunValueRuleFunctionArgumentsImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISequence;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Used to populate and validate entries and entry nodes
 */
public class EntryPopulator {
  public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software Ltd. 2000, 2007 - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd.";

  
  
  
  
  /** Population steps; ALL runs every step */
  private static final int SEQ = 0;
  private static final int DEF = 1;
  private static final int DEFR = 2;
  private static final int VAL = 3;
  /**
   * ALL is used only by populatePrimaryKey, where it runs both the sequence and value rule steps.
   */
  private static final int ALL = -1;

  
  /** Flags */
  boolean runPre;
  boolean runPost;
  boolean runValueRules;
  boolean populateSeq;
  boolean populateDefaults;
  boolean runDefaultValueRules;

  
  /** Class name for logging */
  private static final String CLASSNAME = EntryNode.class.getName();
  
  /** Logger */
  private static Logger logger = Logger.getLogger(CLASSNAME);
  
  /**
   * Read once when the class loads, so later configuration changes are not seen here.
   */
  private static final boolean RUN_PRE_SCRIPT_FOR_LOCATIONS = StringUtils.checkBoolean(Configuration.getValue("run_pre_script_for_locations"), true);
  private static final boolean RUN_POST_SCRIPT_FOR_LOCATIONS = StringUtils.checkBoolean(Configuration.getValue("run_post_script_for_locations"), true);
  
  /** Constructor
   * @param pre pre script
   * @param post post script
   * @param value value rules
   * @param seq sequence
   * @param def default values
   * @param defrule default value rules
   */
  public EntryPopulator(boolean pre, boolean post, boolean value, boolean seq, boolean def, boolean defrule)
  {
    runPre = pre;
    runPost = post;
    runValueRules = value;
    populateSeq = seq;
    populateDefaults = def;
    runDefaultValueRules = defrule;    
  }
  
  /** Recalculate the validate options for the given container
   * @param container the container
   */
  public void recalculateValidateOptions(IContainer container){
    // Replaces all six flags, so any values given to the constructor are lost.
    this.runPre = container.bPreScript();
    this.runPost = container.bPostScript();
    this.runValueRules = container.bValueRules();
    this.populateSeq = container.bSequences();
    this.populateDefaults = container.bDefaultValues();
    this.runDefaultValueRules = container.bDefaultValueRules();
  }

  /** Populates the primary key for the given entry
   * @param entry
   * @throws AustinException
   */
  public void populatePrimaryKey(IEntry entry) throws AustinException {
    HashMap<String, Object> base_script_env = null;
    base_script_env = buildBaseScriptEnv(entry, null, null, null);
    populatePrimaryKey(base_script_env, entry);
  }
  
  /** Populates the primary key for the given entry
   * @param baseScriptEnv base env to use
   * @param entry
   * @throws AustinException
   */
  public void populatePrimaryKey(HashMap<String, Object> baseScriptEnv, IEntry entry) throws AustinException {
    populatePrimaryKey(baseScriptEnv, entry, ALL);
  }
  
  /** Populates the primary key for the given entry
   * @param baseScriptEnv base env to use
   * @param entry
   * @param step 0 to populate sequence
   *             3 to run value rules
   *            -1 to run all
   *            
   * @throws AustinException
   */
  private void populatePrimaryKey(HashMap<String, Object> baseScriptEnv, IEntry entry, int step) throws AustinException {
    INode pkey_node = entry.getContainer().getSpec().getPrimaryKeyNode();
    EntryNode primaryKeyEntryNode = entry.getEntryNode(pkey_node.getPath());
    AustinContext ctx = AustinContext.getCurrentContext();
    ValidationError err;
    // Only an empty key of basic type SEQUENCE gets a generated value. A key that already has a
    // value keeps it.
    if ((step == SEQ || step == ALL) && !primaryKeyEntryNode.hasValue() && BasicTypeEnum.SEQUENCE_ENUM == pkey_node.getBasicType() ) { 
      err = populateSequence(primaryKeyEntryNode);
      if(err != null) {
        // Key failures throw instead of being collected, so one bad key stops the whole
        // population.
        throw new AustinException(ctx.getErrorMessage(ResourceList.ELEMENT_ERROR_COULD_NOT_POPULATE_PKEY, new Object[]{err.toString()}));
      }
    }
    if ((step == VAL || step == ALL) && pkey_node.hasValueRule()) {
      err = runValueRule( baseScriptEnv, primaryKeyEntryNode  );
      if(err != null) {
        throw new AustinException(ctx.getErrorMessage(ResourceList.ELEMENT_ERROR_COULD_NOT_POPULATE_PKEY_SEQUENCE,new Object[]{err.toString()}));
      }
    }
  }
  
  /** Populates the entry for the given en
   * @param entry the whole entry to populate
   * @param errs a list of errors found 
   * @exception AustinException
   */
  public void populateEntry(IEntry entry, EntryValidationErrors errs) throws AustinException {
    populateEntry(entry, entry.getMasterNode(), (ICategoryTree)null, -1, errs, false, null, null);
  }   
  
  /** Populates the entry for the given en
   * @param entry the whole entry to populate
   * @param errs a list of errors found 
   * @param stepAtPath for WF
   * @param ca for WF
   * @exception AustinException
   */
  public void populateEntry(IEntry entry, EntryValidationErrors errs, IStepAtPath stepAtPath, ICollaborationArea ca) throws AustinException {
    populateEntry(entry, entry.getMasterNode(), (ICategoryTree)null, -1, errs, false, stepAtPath, ca);
  }   

  /** Populates the entry for the given en
   * @param entry the whole entry to populate
   * @param en the node to populate
   * @param locationTree the location to populate to
   * @param location the location node to populate to
   * @param errs a list of errors found 
   * @param skipEntryValidation skips the pre script
   * @param stepAtPath for WF
   * @param ca for WF
   * @exception AustinException
   */
  public void populateEntry(IEntry entry, EntryNode en, ICategoryTree locationTree, int location, EntryValidationErrors errs, boolean skipEntryValidation, IStepAtPath stepAtPath, ICollaborationArea ca) throws AustinException {
    // Sequences, defaults and default value rules fill empty nodes before the pre script runs, so
    // the pre script sees them; value rules run after it and before the post script, so they see
    // its changes.
    EntryNode master = entry.getMasterNode();
    // When null is passed, errors still go to this new collection and to the scripts, but the
    // caller cannot see them afterwards.
    if (errs == null) {
      errs = new EntryValidationErrors();
    }
    HashMap<String, Object> base_script_env = buildBaseScriptEnv(entry, errs, locationTree, location, stepAtPath, ca);
    if (populateSeq) {
      // populateEntryNodesFor skips the primary key node, so the key's sequence and value rule run
      // only through these calls, and only when the whole entry is populated from the master node.
      if (en == master ) {
        populatePrimaryKey(base_script_env, entry, SEQ);
      }
      populateEntryNodesFor(base_script_env, en, errs, SEQ);
    }
    if (populateDefaults) {
      populateEntryNodesFor(base_script_env, en, errs, DEF);
    }
    if (runDefaultValueRules) {
      populateEntryNodesFor(base_script_env, en, errs, DEFR);
    }
    
    AustinContext.getCurrentContext();
    // skipEntryValidation only suppresses the pre script; it leaves the post script and the value
    // rules alone. For a location node, the pre and post scripts run only when the matching
    // configuration flag allows it.
    if (runPre && !skipEntryValidation && ((en == master) || RUN_PRE_SCRIPT_FOR_LOCATIONS)) {
      runContainerScript(base_script_env, ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM, entry, en == master ? null : en);
    }
    
    if (runValueRules) {
      if (en == master ) {
        populatePrimaryKey(base_script_env, entry, VAL);
      }
      populateEntryNodesFor(base_script_env, en, errs, VAL);            
    }
    
    if (runPost && ((en == master) || RUN_POST_SCRIPT_FOR_LOCATIONS)) {
      runContainerScript(base_script_env, ContainerAttributeEnum.SCRIPT_NAME_ENUM, entry, en == master ? null : en);
    }
  }

  /** Populates the entryNode and all of it's children
   * @param entryNode the node to populate
   * @return a list of errors found
   * @exception AustinException
   */
  public EntryValidationErrors populateEntryNode(EntryNode entryNode) throws AustinException {
    // This runs no pre or post scripts and no primary key steps. A null node gives an empty error
    // list.
    EntryValidationErrors errs = new EntryValidationErrors();
    if (entryNode != null) {
      HashMap<String, Object> base_script_env = buildBaseScriptEnv(entryNode.getEntry(), errs, null, null);
        if (populateSeq) {
          populateEntryNodesFor(base_script_env, entryNode, errs, SEQ);
        }
        if (populateDefaults) {
          populateEntryNodesFor(base_script_env, entryNode, errs, DEF);
        }
        if (runDefaultValueRules) {
          populateEntryNodesFor(base_script_env, entryNode, errs, DEFR);
        }
        if (runValueRules) {
          populateEntryNodesFor(base_script_env, entryNode, errs, VAL);            
        }
    }
    return errs;
  }

  /** Populates the entryNode and all of it's children
   * @param baseScriptEnv base env
   * @param entryNode the node to populate
   * @param errors a collection of errors that occured
   * @param step the population step to run
   * @exception AustinException
   */
  private void populateEntryNodesFor(HashMap<String, Object> baseScriptEnv, EntryNode entryNode, EntryValidationErrors errors, int step) throws AustinException {
    EntryNode[] enChildren = null;
    EntryNode[] enMultiChildren = null;
    EntryNode enChild = null;
    EntryNode enMultiChild = null;
    int i1, j;
    ValidationError err = null;
    
    // Primary key nodes are skipped here in every step, which leaves them to populatePrimaryKey. A
    // node whose getNode() is null is not skipped and is still walked.
    if (entryNode == null || (entryNode.getNode() != null && entryNode.getNode().isPrimaryKey())) return;
    
    if (!entryNode.isValue()) {
      enChildren = entryNode.getChildren();
      for (i1 = 0; i1 < enChildren.length; ++i1) {
        enChild = enChildren[i1];
        // A multi-occurrence node holds one child per occurrence, and each occurrence is walked on
        // its own. A multi node with null children is skipped.
        if (enChild.isMultiDir()) {
          enMultiChildren = enChild.getChildren();       
          if (enMultiChildren != null) {
            for (j = 0; j < enMultiChildren.length; ++j) {
              enMultiChild = enMultiChildren[j];
              populateEntryNodesFor(baseScriptEnv, enMultiChild, errors, step);
            }
          }
        }
        else {
          populateEntryNodesFor(baseScriptEnv, enChild, errors, step);
        }
      }
    } else {
      AustinContext.getCurrentContext();
      // ALL has no case here, so calling this with ALL changes nothing.
      switch(step) {
      case SEQ: err = populateSequence(entryNode);
                break;
      case DEF: err = populateDefaultValue(entryNode);
                break;
      case DEFR: err = runDefaultValueRule(entryNode, baseScriptEnv);
                 break;
      case VAL: err = runValueRule(baseScriptEnv, entryNode);
      }
      if (err != null) {
        errors.addValidationError(err);
      }
    }
  }

  
  /** Populates the default value if applicable
   * @param entryNode the node to populate
   * @return a ValidationError is a failure occurs
   */
  public static ValidationError populateDefaultValue(EntryNode entryNode) {
    INode n = entryNode.getNode();
    
    if (n == null) return null;
    
    String sDefValue = n.getDefaultValue();
    Object value = entryNode.getValue();
    // A value whose string form is empty counts as unset and gets the default.
    if (value != null && !"".equals(value.toString())) {
      return null; // if entry has already been populated then skip
    }
    // After the timezone default is set, the method goes on, so a non-null node default value then
    // replaces it.
    if (n.getBasicType() == BasicTypeEnum.TIMEZONE_ENUM) {
      try {
        String defaultTimeZone = n.getAttributeValue(SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM.db);
        entryNode.setValue(defaultTimeZone);
      } catch (AustinException e) {
        return new ValidationError(NodeValidationErrEnum.DEFAULT_VALUE_ENUM, entryNode );
      }
     
    }
    
    // sequence fields and nodes without a default value are skipped
    if (sDefValue == null || n.isSequence()) return null;
    try {
      if (n.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
        // Lookup table defaults are stored as a key, so they are turned into the row id before
        // being set.
        entryNode.setValue(LookupTable.getIdFromKeyIfLookupTable(entryNode.getNode(), sDefValue));
      } else {
        entryNode.setValue(sDefValue);
      }
    } catch (AustinException ae) {
      return new ValidationError(NodeValidationErrEnum.DEFAULT_VALUE_ENUM, entryNode );      
    }
    
    return null;   
  }

  /** Populates the sequence value if applicable
   * @param entryNode the node to populate
   * @return a ValidationError is a failure occurs
   * @exception AustinException
   */
  public static ValidationError populateSequence(EntryNode entryNode) throws AustinException {
    ValidationError err = null;
    try {
      INode n = entryNode.getNode();
      if (n == null) return null;
      
      if (!n.isSequence()) {  // check here again in case we didn't handle all the cases
        return null;
      } else {
        Object value = entryNode.getValue();
        boolean novalue = (value == null || "".equals(value.toString()));
        if (!novalue) return null; // if entry has already been populated then skip
        
        // generate the next sequence value
        ISequence s;
        try {
          
          IContainer container = entryNode.getEntry().getContainer();
          // A node in a collaboration area draws from its source container's sequence, so both
          // containers share the same numbers.
          if(container.isCollaborationArea()){
            AustinContext ctx = AustinContext.getCurrentContext();
            ICollaborationArea icollaborationArea = ctx.getWorkflowMgr().getCollaborationAreaByContainer(container);
            container = icollaborationArea.getSrcContainer();
          }
          
          s = Sequence.getSequence(n,container);
          int nextValue = s.getNextValue();
          Integer seqVal = new Integer(nextValue);
          entryNode.setValue(seqVal);
          
        } catch (AustinException ex) {
          err = new ValidationError(NodeValidationErrEnum.INVALID_SEQUENCE_ENUM,
                  entryNode);
        }
      }      
    } catch (Exception ex) {
      err = new ValidationError(NodeValidationErrEnum.INVALID_SEQUENCE_ENUM,
          entryNode);
    }
    return err;
  }
  
  /** Run the default value rule if applicable
   * @param entryNode the node to run the rule against
   * @param baseScriptEnv a base script env to use for value rules
   * @return a ValidationError is a failure occurs
   * @exception AustinException
   */
  public static ValidationError runDefaultValueRule(EntryNode entryNode, HashMap<String, Object> baseScriptEnv) throws AustinException {
    ValidationError err = null;
    HashMap<String, Object> rule_script_env;
    INode n = entryNode.getNode();
    
    if (n == null || !n.hasDefaultValueRule()) {
      return null;
    }
    Object value = entryNode.getValue();
    // A NullOverrideObject counts as empty, so the default value rule still runs for it. Sequence
    // nodes are never given a rule default.
    if (n.isSequence() || (value != null && !(value instanceof NullOverrideObject) && !"".equals(value.toString()))) return null; // if entry has already been populated then skip
    try {
      String rule = n.getDefaultValueRule();
      if (rule != null && rule != "") {
        rule_script_env = buildRuleScriptEnv(entryNode.getEntry(), baseScriptEnv, n.getPath(), "DEFAULT VALUE RULE", entryNode);
        // The rule gets the node's current value, which here is null, empty or a
        // NullOverrideObject.
        rule_script_env.put(ScriptContextEnum.RULE_VALUE_ENUM.db, value);
        Script script = ScriptCache.getInstance().getScriptFromNode(rule, null, n,
            Script.NodeScriptType.VALUE_RULE, true);
        script.setExitPoint(rule_script_env, new DefaultValueRuleFunctionArgumentsImpl());
        script.preventTxnCompletion(false);
        script.run("DEFAULT VALUE RULE FOR [" + n.getPath() + "]", rule_script_env);
        Object oDefValue = rule_script_env.get(ScriptContextEnum.RULE_RESULT_ENUM.db);
        // The rule's result is always written, even when it is null.
        entryNode.setValue(oDefValue);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      err = new ValidationError(NodeValidationErrEnum.DEFAULT_VALUE_RULE_ENUM, entryNode);
    }
    return err;
  }

  /** Execute the value rule if applicable
   * @param baseScriptEnv a base script env to use
   * @param entryNode the node to be populated by the value rule
   * @return a ValidationError is a failure occurs
   * @exception AustinException
   */
  public static ValidationError runValueRule(HashMap<String, Object> baseScriptEnv, EntryNode entryNode) throws AustinException {
    ValidationError err = null;
    HashMap<String, Object> rule_script_env;
    INode n = entryNode.getNode();
    
    if (n == null || !n.hasValueRule()) {
      return null;
    }
    try {
      String rule = n.getValueRule();
      Object value = entryNode.getValue();
      if (rule != null && rule != "") {
        rule_script_env = buildRuleScriptEnv(entryNode.getEntry(), baseScriptEnv, n.getPath(), "VALUE RULE", entryNode);  
        rule_script_env.put(ScriptContextEnum.RULE_VALUE_ENUM.db, value);
        Script script = ScriptCache.getInstance().getScriptFromNode(rule, null, n,
            Script.NodeScriptType.VALUE_RULE, true);
        script.setExitPoint(rule_script_env, new RunValueRuleFunctionArgumentsImpl());
        script.run("VALUE RULE [" + n.getPath() + "]", rule_script_env);
        Object res = rule_script_env.get(ScriptContextEnum.RULE_RESULT_ENUM.db);
        
        String valueStr;
        // numeric results must not exceed the precision of the attribute
        if (res != null && (n.getBasicType() == BasicTypeEnum.NUMBER_ENUM
                                          || n.getBasicType() == BasicTypeEnum.CURRENCY_ENUM
                                          || n.getBasicType() == BasicTypeEnum.NUMBER_ENUMERATION_ENUM)) {
          // A missing or non-numeric precision attribute throws here, and the catch below turns
          // that into a VALUE_RULE error.
          int precision = Integer.parseInt(n.getAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db));
          String computeResult = res.toString();
          int indexOfDot = computeResult.indexOf(".");
          int resPrecision = 0;
          if (indexOfDot != -1)
            resPrecision =  computeResult.length() - indexOfDot - 1;
          if (resPrecision > precision) {
            AustinContext ctx = AustinContext.getCurrentContext();
            return new ValidationError(NodeValidationErrEnum.VALUE_RULE_ENUM, entryNode,
                ctx.getInfoMessage(ResourceList.ELEMENT_INFO_VALUE_RULE_PRECISION_ERROR,
                    new Object[]{ n.getName(), n.getName() }).toString());
          }
        }
        entryNode.getExactPath();
        valueStr = null;
        // A Date result is stored as text in the fixed "dd-MM-yyyy HH:mm:ss" pattern with US
        // locale. Any other result is stored through toString().
        if (res != null && res instanceof Date) {
            valueStr = DateGlobalizationHelper.formatDate((Date)res, "dd-MM-yyyy HH:mm:ss", Locale.US);
        }else if(res != null){
          valueStr = res.toString();
        }
        // A null result clears the node's value.
        entryNode.setValue(res != null ? valueStr  : null);
        //force the value to be value in V
        rule_script_env.put(ScriptContextEnum.RULE_VALUE_ENUM.db, value);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      err = new ValidationError(NodeValidationErrEnum.VALUE_RULE_ENUM, entryNode);
    }
    return err;
  }  

  /** Executes the non persisted rule for the node if applicable
   * @param entryNode node to execute the rule on
   * @param context extra values for the script context, may be null
   * @return a ValidationError if a failure occurs
   */
  public static ValidationError runNonPersistedAttributeRule(EntryNode entryNode, Map context) {
    ValidationError err = null;
    
    INode n = entryNode.getNode();
    if (n == null) {
      return null;
    }
    
    // Only non-persisted nodes run this rule. For all other nodes it returns null.
    if (n.isNonPersisted()) {
      try {
        String sAction = n.getNonPersistedAttributeRule();
        if (sAction != null && sAction != "") {
          IEntry entry = entryNode.getEntry();
          // A fresh base env is built with no error collection, so the script cannot add
          // validation errors through it.
          HashMap<String, Object> base_script_env = buildBaseScriptEnv(entry, null, null, null);
          HashMap<String, Object> rule_script_env = buildRuleScriptEnv(entry, base_script_env, n.getPath(), "NON PERSISTED ATTRIBUTE RULE", entryNode);
          // Caller entries are added last and override any key already set, including the standard
          // ones.
          if (context != null) rule_script_env.putAll(context);
          Script script = ScriptCache.getInstance().getScriptFromNode(sAction, null, n, Script.NodeScriptType.NON_PERSISTED_ATTRIBUTE_RULE, true);
          script.setExitPoint(rule_script_env, new NonPersistedAttributeRuleFunctionArgumentsImpl());
          script.run("NON PERSISTED ATTRIBUTE RULE [" + n.getPath() + "]", rule_script_env);
          Object res = rule_script_env.get(ScriptContextEnum.RULE_RESULT_ENUM.db);
          // A null result leaves the node's existing value alone, unlike value rules.
          if (res != null) {
            entryNode.setValue(res.toString());
          }
        }
      } catch (Exception ex) {
        logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_EXECUTING_NON_PERSISTANCE_RULE, new Object[]{ n.getName() }), ex);
        return new ValidationError(NodeValidationErrEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM, entryNode );
      }
    }
    return err;
  }
  
  /**
   * Does nothing when the container has no script of this type. For the master node the location
   * root passed is null.
   */
  void runContainerScript(HashMap<String, Object> baseScriptEnv, ContainerAttributeEnum type, IEntry entry, EntryNode locationRootEntryNode) throws AustinException {
    Script script = entry.getContainer().getScript(type);
    String scriptName = entry.getContainer().getAttributeValue(type.db);
    if (script != null) {
      HashMap<String, Object> rule_script_env = buildRuleScriptEnv(entry, baseScriptEnv, scriptName, type.db, null);
     rule_script_env.put(ScriptContextEnum.CURRENT_LOCATION_ENTRY_NODE_ENUM.db, locationRootEntryNode);
      script.setExitPoint(rule_script_env, new PrePostProcessingFunctionArgumentsImpl());    
      script.run(type.toString() + " [" + scriptName + "]", rule_script_env);      
    }
  }
  
  /** Builds the base script env
   * @param entry
   * @param errs
   * @param stepAtPath for WF
   * @param ca for WF
   * @return the base script env
   */
  public static HashMap<String, Object> buildBaseScriptEnv(IEntry entry, EntryValidationErrors errs, IStepAtPath stepAtPath, ICollaborationArea ca) {
    // The location node -1 is the same value populateEntry passes when no location is used.
    return buildBaseScriptEnv(entry, errs, null, -1, stepAtPath, ca);
  }
  
  /** Builds the base script env
   * @param entry
   * @param errs
   * @param locationTree the location to populate to
   * @param location the location node to populate to
   * @param stepAtPath for WF
   * @param ca for WF
   * @return the base script env
   */
  public static HashMap<String, Object> buildBaseScriptEnv(IEntry entry, EntryValidationErrors errs, ICategoryTree locationTree, int location, IStepAtPath stepAtPath, ICollaborationArea ca) {
    HashMap<String, Object> base_script_env = new HashMap<String, Object>();
    // Both the out and warning writers go to the same shared system error writer.
    base_script_env.put(ScriptContextEnum.OUT_ENUM.db, Const.SYSTEM_ERR_PW);
    base_script_env.put(ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);
    base_script_env.put(ScriptContextEnum.CURRENT_ENTRY_ENUM.db, entry);
    base_script_env.put(ScriptContextEnum.VALIDATION_ERRORS_ENUM.db, errs);
    AbstractEntry.initScriptContextForWorkflowAndLocation(base_script_env, stepAtPath, ca, locationTree, location);
    // Put last, so the entry under its script context key wins over anything the workflow and
    // location setup placed under the same key.
    base_script_env.put(entry.getScriptContextType().db, entry);
    return base_script_env;
  }
  
  /** Builds the rule script env
   * @param entry
   * @param baseScriptEnv
   * @param errWriterName
   * @param errWriterTitle
   * @param entryNode
   * @return the populated rule script env 
   */
  public static HashMap<String, Object> buildRuleScriptEnv(IEntry entry, HashMap<String, Object> baseScriptEnv, String errWriterName, String errWriterTitle, EntryNode entryNode) {
    // The base env is copied so that per-rule keys never leak into the shared base env or into the
    // next rule.
    HashMap<String, Object> rule_script_env = new HashMap<String, Object>();    
    rule_script_env.putAll(baseScriptEnv);
    StringBuffer sb = entry.getScriptResults();
    // Error output from each script is appended to the entry's script results, labelled with this
    // name and title.
    rule_script_env.put(ScriptContextEnum.ERR_ENUM.db, ScriptUtils.getPrintWriter(sb, errWriterName, errWriterTitle));
    rule_script_env.put(entry.getScriptContextType().db, entry);
    rule_script_env.put(ScriptContextEnum.CURRENT_ENTRY_ENUM.db, entry);
    rule_script_env.put(ScriptContextEnum.CURRENT_ENTRY_NODE_ENUM.db, entryNode);
    // Result and value are reset so a rule cannot read a result left over from a previous rule.
    // Callers set the value afterwards when it applies.
    rule_script_env.put(ScriptContextEnum.RULE_RESULT_ENUM.db, null);
    rule_script_env.put(ScriptContextEnum.RULE_VALUE_ENUM.db, null);
    return rule_script_env;
  }
}
