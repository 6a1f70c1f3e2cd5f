package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.InvalidAttributeException;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.InheritanceValue;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class wraps a node of an entry, and deals with the concepts of locations and
 * inheritance.
 */
public class EntryNode {

    public static final String copyright = "Licensed Material - Property of Example Corp, 0000-000. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   /** Class name used for logging */
   private final static String CLASSNAME = EntryNode.class.getName();
   private static Logger logger = Logger.getLogger(CLASSNAME);

    /** Entry node manager */
    private EntryNodeManager m_entryNodeManager;

    /** The node from the spec */
    private INode m_node;

    /** The location category id of this entry node, -1 if it is global */
    private int m_locationCategoryId;

    /** the index path of this EntryNode */
    private IndexPath m_indexPath;

    /**
     * This field holds the value of the last set attempt, if it failed
     * due to type conversion errors.
     */
    private String m_failedTypeConversionLastSetAttempt;
    
    /**
     * This field holds the value of the last Start And End Date entered
     */
    private String m_lastStartAndEndDate;

    /**
     * This indicates whether or not the node has been used in Search.
     *
     * When set, a leading or trailing "|" is removed from date values
     * in setValue().
     */
    private boolean m_usedInSearch;

    /**
     * Indicates whether or not the in-memory EntryNode object is valid.
     * Set by invalidate().
     */
    private boolean m_invalid ;

    /**
   * Used internally for serializing EntryNode objects.
   * Represents the number of characters used to serialize
   * an int.
   */
    private static final int CHAR_SERIALIZED_INTEGER_LENGTH = 2 ;

    /**
     * There is one static join point per traced constructor or method, built in the static
     * initializer below. Each method passes its own to Factory.makeJP, so the numbers must stay in
     * step with the methods.
     */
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
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;
    private static final JoinPoint.StaticPart ajc$tjp_28;
    private static final JoinPoint.StaticPart ajc$tjp_29;
    private static final JoinPoint.StaticPart ajc$tjp_30;
    private static final JoinPoint.StaticPart ajc$tjp_31;
    private static final JoinPoint.StaticPart ajc$tjp_32;
    private static final JoinPoint.StaticPart ajc$tjp_33;
    private static final JoinPoint.StaticPart ajc$tjp_34;
    private static final JoinPoint.StaticPart ajc$tjp_35;
    private static final JoinPoint.StaticPart ajc$tjp_36;
    private static final JoinPoint.StaticPart ajc$tjp_37;
    private static final JoinPoint.StaticPart ajc$tjp_38;
    private static final JoinPoint.StaticPart ajc$tjp_39;
    private static final JoinPoint.StaticPart ajc$tjp_40;
    private static final JoinPoint.StaticPart ajc$tjp_41;
    private static final JoinPoint.StaticPart ajc$tjp_42;
    private static final JoinPoint.StaticPart ajc$tjp_43;
    private static final JoinPoint.StaticPart ajc$tjp_44;
    private static final JoinPoint.StaticPart ajc$tjp_45;
    private static final JoinPoint.StaticPart ajc$tjp_46;
    private static final JoinPoint.StaticPart ajc$tjp_47;
    private static final JoinPoint.StaticPart ajc$tjp_48;
    private static final JoinPoint.StaticPart ajc$tjp_49;
    private static final JoinPoint.StaticPart ajc$tjp_50;
    private static final JoinPoint.StaticPart ajc$tjp_51;
    private static final JoinPoint.StaticPart ajc$tjp_52;
    private static final JoinPoint.StaticPart ajc$tjp_53;
    private static final JoinPoint.StaticPart ajc$tjp_54;
    private static final JoinPoint.StaticPart ajc$tjp_55;
    private static final JoinPoint.StaticPart ajc$tjp_56;
    private static final JoinPoint.StaticPart ajc$tjp_57;
    private static final JoinPoint.StaticPart ajc$tjp_58;
    private static final JoinPoint.StaticPart ajc$tjp_59;
    private static final JoinPoint.StaticPart ajc$tjp_60;
    private static final JoinPoint.StaticPart ajc$tjp_61;
    private static final JoinPoint.StaticPart ajc$tjp_62;
    private static final JoinPoint.StaticPart ajc$tjp_63;
    private static final JoinPoint.StaticPart ajc$tjp_64;
    private static final JoinPoint.StaticPart ajc$tjp_65;
    private static final JoinPoint.StaticPart ajc$tjp_66;
    private static final JoinPoint.StaticPart ajc$tjp_67;
    private static final JoinPoint.StaticPart ajc$tjp_68;
    private static final JoinPoint.StaticPart ajc$tjp_69;
    private static final JoinPoint.StaticPart ajc$tjp_70;
    private static final JoinPoint.StaticPart ajc$tjp_71;
    private static final JoinPoint.StaticPart ajc$tjp_72;
    private static final JoinPoint.StaticPart ajc$tjp_73;
    private static final JoinPoint.StaticPart ajc$tjp_74;
    private static final JoinPoint.StaticPart ajc$tjp_75;
    private static final JoinPoint.StaticPart ajc$tjp_76;
    private static final JoinPoint.StaticPart ajc$tjp_77;

    /**
     * Constructor for EntryNode class.
     *
     * @param node The node this EntryNode represents
     * @param enm The entry node manager this belongs too
     * @param dirIndexPath The index position
     * @param locationCategoryId The id for the location. If the field
     * is global, it will have a -1 value as a location.
     */
  EntryNode(INode node, EntryNodeManager enm, IndexPath dirIndexPath, int locationCategoryId) {
        super();
      // The tracing hooks run only when WPCAllTracing.ajc$if_1() is true. They get the arguments
      // before the body and the result after it.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_0, this, this,
               new Object[]{node, enm, dirIndexPath, Conversions.intObject(locationCategoryId)}));
      }

        // A new EntryNode is not used in search until setUsedInSearch(true) is called. m_invalid
        // starts false.
        m_usedInSearch = false;

        // A location category id of -1 makes this a global EntryNode. isGlobalEntryNode and
        // isLocationEntryNode both read it.
        m_indexPath = dirIndexPath;
        m_node = node;
        m_entryNodeManager = enm;
        m_locationCategoryId = locationCategoryId;
    }

    /**
     * Returns the entry this entry node came from.
     *
     * @return the IEntry.
     */
    public IEntry getEntry() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_1, this, this));
      }
      IEntry entry = getEntryNodeManager().getEntry();
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(entry, ajc$tjp_1);
      }
      return entry;
    }

    /**
     * Returns the model node id of the field this EntryNode represents,
     * or -1 if this EntryNode has no node.
     *
     * @return int The node id.
     */
    public int getModelNodeId() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_2, this, this));
      }
      int nodeId = m_node != null ? m_node.getId() : -1;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(nodeId),
               ajc$tjp_2);
      }
      return nodeId;
    }

    /**
     * Returns true if this EntryNode represents the root of Spec.
     *
     * @return boolean True if this EntryNode represents the root of Spec.
     */
    public boolean isRoot() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_3, this, this));
      }
      boolean root = m_node == null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(root),
               ajc$tjp_3);
      }
      return root;
    }

    /**
     * Returns the model path of the field this EntryNode represents,
     * or "/" for the root.
     *
     * @return String The path
     */
    public String getModelPath() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_4, this, this));
      }
      // isRoot() is checked first because getNode() is null for the root.
      String path = isRoot() ? "/" : getNode().getPath();
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(path, ajc$tjp_4);
      }
      return path;
   }

    /**
     *
     * @return String The exact path of the entry represented by this entry
     *          node, or null if it has no entry path.
     */
    public String getExactPath(){
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_5, this, this));
       }
       EntryPath entryPath = getEntryPath();
       String exactPath = entryPath != null ? entryPath.getAttrPath() : null;
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(exactPath, ajc$tjp_5);
       }
       return exactPath;
    }

    /**
     * Sets the value of the field this EntryNode represents.
     *
     * @param value The value to set
     * @return int 1 if the value was set, 0 if it did not change the value,
     * -1 if a type conversion error occurred.
     */
    public int setValue(Object value) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_6, this, this, value));
      }

      ModelBasedSerializedTree mbst = m_entryNodeManager.getModelBasedSerializedTree();
      // The location check runs before the invalid check, so a missing location is reported first
      // even on an invalid EntryNode.
      mbst.checkLocationExists(getLocationCategoryId());
      if (isInvalid()) {
         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_CALLED_SETVALUE_ON_A_INVALID));
      }
      // The untrimmed argument is kept so that m_lastStartAndEndDate records the value as passed,
      // "|" included.
      Object valueSaved = value;
      int result;
      boolean valueWasSet = false;
      boolean typeConversionFailed = false;
      try {
          // The "|" trimming applies only while the node is flagged as used in search, only for
          // nodes whose basic type num is 3, and only for String values.
          if (m_usedInSearch
                  && getNode() != null
                  && getNode().getBasicType().num == BasicTypeEnum.DATE
                  && value instanceof String) {
              // Need to clean up the passed start and end date 
              // (remove the leading or trailing "|")
              if (((String) value).startsWith("|")) {
                  // Only one "|" is removed, and a leading one wins. For example, "|x" and "x|"
                  // both become "x", but "|x|" becomes "x|".
                  value = ((String) value).substring(1, ((String) value).length());
              } else if (((String) value).endsWith("|")) {
                  value = ((String) value).substring(0, ((String) value).length() - 1);
              }
          }
          // A TypeConversionException leaves the stored value as it was. Other exceptions
          // propagate, and no failed attempt is recorded for them.
          valueWasSet = mbst.setValueAtIndexWithTypeConversionCheckingValueChanged(value, this);
      } catch (TypeConversionException e) {
          // The node is queued for validation here whether or not validation is on.
          // setFailedTypeConversionLastSetAttempt may queue it again when validation is on.
          getEntryNodeManager().addToEntryNodesToValidate(this);
          // The failed value is kept as text. A null value is recorded as the string "null", so it
          // still counts as a failure in getLastSetAttemptValue.
          setFailedTypeConversionLastSetAttempt("" + value);
          typeConversionFailed = true;
      }

      if (typeConversionFailed) {
          result = -1;
      } else {
          // Remember the start and end date as it was passed in
          if (m_usedInSearch
                  && getNode() != null
                  && getNode().getBasicType().num == BasicTypeEnum.DATE) {
              // The value is recorded on every successful call, including calls that did not
              // change the stored value; a value that is not a String is recorded as null.
              m_lastStartAndEndDate = (valueSaved instanceof String) ? (String) valueSaved : null;
          }

          // Any successful call clears an earlier failed attempt, even when the value did not
          // change.
          setFailedTypeConversionLastSetAttempt(null);
          if (valueWasSet) {
              // The manager is notified only on a real change, and it gets the trimmed value.
              doAfterSetValue(value);
              result = 1;
          } else {
              result = 0;
          }
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result),
               ajc$tjp_6);
      }
      return result;
    }

    /**
     * Called after a new value is set. It notifies the entry node manager so
     * it can track the change.
     *
     * @param value the value that was set
     */
    private void doAfterSetValue(Object value) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_7, this, this, value));
      }

      boolean isNonPersistedNode = getNode().isNonPersisted();
      // getNode() must be non-null here, and getEntry() must have a container. Validation being on
      // is read at each set, not cached.
      boolean validationOn = getEntry().getContainer().bAnyValidation();
      getEntryNodeManager().doAfterSetValue(isNonPersistedNode, this, validationOn, getNode(), value, getLocationCategoryId());

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
      }
   }

    /**
     * Removes this EntryNode representation if it is found in the model.
     * @return boolean True if it was found.
     */
    public boolean remove() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_8, this, this));
      }
      // The node is deleted by its entry path. The result tells whether the manager found it.
      boolean deleted = m_entryNodeManager.delete(getEntryPath());
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(deleted),
               ajc$tjp_8);
      }
      return deleted;
    }

    /**
     * Returns the list of children Entry Nodes if the EntryNode
     * represents a directory. These children may include own and inherited
     * children.
     * The list of children of a multi directory
     * will include all the multi occurrences.
     *
     * @return ArrayList The list of EntryNode children or an empty list if
     * EntryNode represents a value. (getChildren() returns null if the
     * EntryNode represents a value.)
     */
    public ArrayList getChildrenIncludingMultiOccurrenceListedOut(){
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_9, this, this));
      }
      // expandMultiDirs always returns an ArrayList, so the cast holds. A value gets a fresh empty
      // list rather than the null that getChildren() returns for a value.
      ArrayList children = isValue() ? new ArrayList() : (ArrayList) expandMultiDirs(getChildren());
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(children, ajc$tjp_9);
      }
      return children;
    }

    /**
     * Returns true if this EntryNode represents a Multi dir.
     *
     * @return boolean
     */
    public boolean isMultiDir() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_10, this, this));
      }
      ModelBasedSerializedTree mbst = getEntryNodeManager().getModelBasedSerializedTree();
      boolean multi = mbst.isMulti(m_indexPath.getLastIndex());
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(multi),
               ajc$tjp_10);
      }
      return multi;
    }

    /**
     * Returns true if the EntryNode represents a directory
     *
     * @return boolean True if the EntryNode represents a directory
     */
    public boolean isDirectory() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_11, this, this));
      }
      ModelBasedSerializedTree mbst = getEntryNodeManager().getModelBasedSerializedTree();
      boolean directory = mbst.isDirectory(m_indexPath.getLastIndex());
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(directory),
               ajc$tjp_11);
      }
      return directory;
    }

    /**
     * Returns true if the EntryNode represents a field value.
     *
     * @return boolean true if the EntryNode represents a field value
     */
    public boolean isValue() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_12, this, this));
      }
      ModelBasedSerializedTree mbst = getEntryNodeManager().getModelBasedSerializedTree();
      boolean value = mbst.isValue(m_indexPath.getLastIndex());
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(value),
               ajc$tjp_12);
      }
      return value;
    }

    /**
     * Expands a Multi Dir EntryNode into the list of its children. Any other
     * EntryNode is returned as a list holding only itself.
     *
     * @param en The EntryNode to expand
     *
     * @return List The children of a Multi Dir, or a list with the EntryNode itself.
     */
    private List expandMultiDir(EntryNode en){
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_13, this, this, en));
      }

      List expanded;
      // Only one level is expanded. A multi directory nested inside an occurrence stays in the
      // result as a single entry.
      if (en.isMultiDir()) {
         EntryNode[] children = en.getChildren();
         // Arrays.asList gives a fixed-size list backed by the array. expandMultiDirs copies it
         // into its own list with addAll.
         expanded = children == null ? new ArrayList() : Arrays.asList(children);
      } else {
         ArrayList res = new ArrayList();
         res.add(en);
         expanded = res;
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(expanded, ajc$tjp_13);
      }
      return expanded;
    }

    /**
     * Takes the array of entry nodes and replaces the Multi Dir entries
     * with their children.
     *
     * @param ens The array of EntryNode
     *
     * @return List The list with expanded EntryNodes or an
     * empty ArrayList if ens is null
     */
    public List expandMultiDirs(EntryNode[] ens){
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_14, this, this, (Object) ens));
      }

      ArrayList res = new ArrayList();
      // A null array gives an empty list, never null.
      if (ens != null) {
         for (int i = 0; i < ens.length; i++) {
            List ensmd = expandMultiDir(ens[i]);
            res.addAll(ensmd);
         }
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_14);
      }
      return res;
    }

    /**
     * Returns the node for this EntryNode
     *
     * @return INode
     */
    public INode getNode() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_15, this, this));
      }
      INode node = m_node;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(node, ajc$tjp_15);
      }
      return node;
    }

    /**
     * Returns the parent of this EntryNode.
     *
     * @return EntryNode The parent
     * @throws AustinException if this EntryNode is invalid
     */
    public EntryNode getParent() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_16, this, this));
      }

      // Invalid EntryNodes refuse navigation upward. Only invalidate() ever sets the flag, and
      // nothing sets it back.
      if (isInvalid()) {
         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_CALLED_GETPARENT_ON_A_INVALID));
      }
      EntryNode parent = m_entryNodeManager.getParentEntryNode(this);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(parent, ajc$tjp_16);
      }
      return parent;
    }

    /**
     * Gets the location category tree id at which this EntryNode is placed
     *
     * @return int The location category tree id of the location at which this EntryNode
     *  is placed or -1 if the EntryNode is not placed at a location
     */
    public int getLocationCategoryTreeId() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_17, this, this));
      }

      int treeId;
      // A global node (location id -1) has no tree id and skips the lookup.
      if (m_locationCategoryId != -1) {
         int ltc = m_entryNodeManager.getModelBasedSerializedTree().getLocationIdToCategoryTreeId()
               .get(m_locationCategoryId);
         // Integer.MIN_VALUE from the map means no tree id is known for the location, which is
         // reported as -1 like a global node.
         if (ltc == Integer.MIN_VALUE) {
            treeId = -1;
         } else {
            treeId = ltc;
         }
      } else {
         treeId = -1;
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(treeId),
               ajc$tjp_17);
      }
      return treeId;
   }


    /**
     * Returns the entry path of this EntryNode
     *
     * @return EntryPath The EntryPath
     */
    public EntryPath getEntryPath()
    {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_18, this, this));
      }
      EntryPath entryPath = getEntryNodeManager().getEntryPathManager()
            .getEntryPathFromIndexPath(m_indexPath, getNode(), getLocationCategoryId());
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(entryPath, ajc$tjp_18);
      }
      return entryPath;
    }

    /**
     * Returns true if this is a global entry node
     *
     * @return boolean true if this is a global entry node
     */
    private boolean isGlobalEntryNode() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_19, this, this));
      }
      boolean global = m_locationCategoryId == -1;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(global),
               ajc$tjp_19);
      }
      return global;
    }

    /**
     * Returns the EntryNode specified by relativePath, which is relative to this
     * EntryNode. If no entry path is found for it, null is returned.
     *
     * @param relativePath The relative path for the entry node.
     * @param bFollowInheritance true if this should follow inheritance rules
     * @param createOccurrencesIfNeeded If true, it will create any occurrences
     * of multi-dirs needed to satisfy the relativePath.
     * @return the EntryNode, if it is found, or null, if it is not found.
     */
    EntryNode getEntryNode(String relativePath, boolean bFollowInheritance, boolean createOccurrencesIfNeeded) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_20, this, this, new Object[]{relativePath,
               Conversions.booleanObject(bFollowInheritance), Conversions.booleanObject(createOccurrencesIfNeeded)}));
      }

      EntryPathManager epMgr = getEntry().getEntryPathManager();
      // A relative path that does not resolve gives null without asking the manager.
      EntryPath entryPath = epMgr.getEntryPathByRelativePath(getEntryPath(), relativePath);
      EntryNode entryNode = null;
      if (entryPath != null) {
         entryNode = m_entryNodeManager.getEntryNode(entryPath, true, bFollowInheritance, createOccurrencesIfNeeded);
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(entryNode, ajc$tjp_20);
      }
      return entryNode;
    }

    /**
     * Tells whether the attribute path from the given location has an own or
     * inherited value in the serialized form.
     *
     * @param location the location, or null for a path relative to this EntryNode
     * @param attributePath Path, not including the location itself
     * @return boolean
     */
    public boolean existsInSerializedForm(ICategory location, String attributePath) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_21, this, this, location, attributePath));
      }

      EntryPath entryPath = null;
      EntryPathManager epMgr = getEntry().getEntryPathManager();
      if (location == null) {

         // The path is relative to the current EntryNode
         entryPath = epMgr.getEntryPathByRelativePath(getEntryPath(), attributePath);
      } else {
         int locId = location.getId();
         if (locId != -1) {
            // The location's tree id is passed on as the map returns it.
            int ltc = getEntry().getModelBasedSerializedTree().getLocationIdToCategoryTreeId().get(locId);
            entryPath = epMgr.getEntryPathFromLocationAttrPath(attributePath, ltc, locId);
         } else {
            // A location id of -1 means a global path.
            entryPath = epMgr.getEntryPathFromGlobalAttrPath(attributePath);
         }
      }

      boolean exists;
      if (entryPath == null) {
         exists = false;
      } else {

         // A multi path has no single value
         if (entryPath.getPosPath().isMulti()) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                  ResourceList.SERIALIZED_ERROR_GETOWNVALUE, new Object[] { this,
                        getEntry().getModelBasedSerializedTree() }));
         }
         
         // Check whether a value is stored for the path
         ModelBasedSerializedTree mbst = m_entryNodeManager.getModelBasedSerializedTree();
         Object rawValue = mbst.get(entryPath);
         
         // Inheritance is consulted only when the own slot is void in one of the ways isValueVoid
         // lists.
         if (isValueVoid(rawValue)) {
             // No own value, so look for an inherited one
             rawValue = mbst.getInheritedValue(entryPath);
            
            if (isValueVoid(rawValue)) {
                exists = false; 
            } else {
               exists = true;
            }
         } else {
            exists = true;
         }
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(exists),
               ajc$tjp_21);
      }
      return exists;
    }
   
   /**
    * Returns true if the raw value is null, unset or missing.
    */
   private boolean isValueVoid(Object rawValue) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_22, this, this, rawValue));
      }
      // Four raw forms count as no value: null, any UnsetObject, and the two
      // SerializedTreeMissingObject markers, which are compared by identity. A NullOverrideObject
      // is not void, so it counts as existing.
      boolean isVoid = null == rawValue || rawValue instanceof UnsetObject
            || rawValue == SerializedTreeMissingObject.MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND
            || rawValue == SerializedTreeMissingObject.NON_EXISTENT_VALUE_SINGLE_OCCURRENCE;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(isVoid),
               ajc$tjp_22);
      }
      return isVoid;
   }
    /**
     * Returns the EntryNode specified by relativePath, following inheritance.
     * If the path is not valid relative to the current EntryNode, null is
     * returned.
     *
     * @param relativePath The path relative to this EntryNode
     * @return the EntryNode, if it is found, or null, if it is not found.
     */
    public EntryNode getEntryNode(String relativePath) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_23, this, this, relativePath));
      }

      EntryNode entryNode = null;

      try {
         // Inheritance is followed, but missing occurrences are not created. Only
         // InvalidAttributeException is turned into null, and other exceptions propagate.
         entryNode = getEntryNode(relativePath, true, false);
      } catch (InvalidAttributeException e) {

         // An invalid path yields null
         entryNode = null;
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(entryNode, ajc$tjp_23);
      }
      return entryNode;
   }

   /**
    * Like getEntryNode(String), but creates any occurrences of multi-dirs
    * needed to satisfy the path.
    *
    * @param relativePath The path relative to this EntryNode
    * @return the EntryNode, if it is found, or null, if it is not found.
    */
   public EntryNode getEntryNodeCreateOcurrencesIfNecessary(String relativePath) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_24, this, this, relativePath));
      }

      EntryNode entryNode = null;

      // Same as getEntryNode(String), except that occurrences of multi directories are created
      // along the path when needed.
      try {
         entryNode = getEntryNode(relativePath, true, true);
      } catch (InvalidAttributeException e) {
         entryNode = null;
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(entryNode, ajc$tjp_24);
      }
      return entryNode;
   }

    /**
     * Returns a readable representation of an EntryNode.
     *
     * @return the representation
     */
    public String readableToString() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_25, this, this));
      }
      String readable = "Index Path = " + m_indexPath + "\n" + m_entryNodeManager.readableToString();
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(readable, ajc$tjp_25);
      }
      return readable;
    }

    /**
     * Is an object representation. Useful for debugging/errors.
     * @return A string representation.
     */
    @Override
    public String toString() {
        // Each risky part has its own catch, so one failure still leaves the rest of the text.
        // Anything else is caught at the outer level and returned as the exception plus its stack
        // trace, never thrown.
        StringBuffer buffer = null;
        try{
            buffer = new StringBuffer();
            buffer.append("{Entry Node= ");
            try{
                buffer.append("exactPath=" + getExactPath());
            }catch(Exception e){
                buffer.append("exactPath=[COULD NOT COMPUTE:{" + e.getMessage() + "}");
            }
            buffer.append(", IndexPath = " + getIndexPath());
            buffer.append(", location id =" + m_locationCategoryId);
            buffer.append(", failedTypeConversionLastSetAttempt =" + m_failedTypeConversionLastSetAttempt);
            buffer.append(", node = " + getNode());
            if (isValue()){
                try{
                    Object value = getEntryNodeManager().getValueAtIndex(m_indexPath.getLastIndex(), true);
                    buffer.append(", value = " + value);
                }catch(Exception e){
                    buffer.append(", value = [COULD NOT GET VALUE: {" + e.getMessage() + "}]");
                }
            }else{
                // Whatever is not a value is labelled DIRECTORY when isDirectory() is true and
                // MULTI-DIRECTORY otherwise.
                buffer.append(", entry node is a " + (isDirectory()?"DIRECTORY":"MULTI-DIRECTORY"));
            }
            try{
                buffer.append(", m_dbEntry = " + ((AbstractEntry)getEntry()).getDBEntry());
            }catch(Exception e){
                buffer.append(", m_dbEntry = [COULD NOT GET m_dbEntry: {" + e.getMessage() + "}]");
            }
        }catch(Exception e){
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            return e + "\n" + sw.toString();
        }
        return buffer.toString();
    }

    /**
     * Runs the non-persisted attribute rules for this EntryNode and its
     * own descendants.
     *
     * @param nodeIdSet set of model node ids to affect, or null for all nodes
     */
    public void populateNonPersisted(FastIntHashSet nodeIdSet) {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_26, this, this, nodeIdSet));
       }
       populateNonPersistedWithFilter(this, nodeIdSet, null);
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_26);
       }
    }

    /**
     * Runs the non-persisted attribute rules for this EntryNode and its
     * own descendants.
     *
     * @param nodeIdSet set of model node ids to affect, or null for all nodes
     * @param context The context for the calculations.
     */
    public void populateNonPersisted(FastIntHashSet nodeIdSet, Map context) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_27, this, this, nodeIdSet, context));
      }
      populateNonPersistedWithFilter(this, nodeIdSet, context);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_27);
      }
   }

    /**
     * Recursively runs the non-persisted attribute rules with the option
     * of filtering entries based on their numeric node id.
     *
     * @param en The EntryNode to work with
     * @param nodeIdSet set of model node ids to affect, or null for all nodes
     * @param context The context for the calculations.
     */
    private void populateNonPersistedWithFilter(EntryNode en, FastIntHashSet nodeIdSet, Map context) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_28, this, this, new Object[]{en, nodeIdSet, context}));
      }

      if(en != null){
         // The root has no node, so it is never populated itself, but its children are still
         // walked.
         if ((!en.isRoot())) { 
             // A null set means every node. Filtering applies only to this EntryNode, so the
             // descendants of a filtered-out node are still visited.
             if (nodeIdSet == null || nodeIdSet.contains(en.getModelNodeId())){
                 en.populateNonPersistedForEntryNode(context);
             }	
         }
 
         if(!en.isValue()) {
            // Only own children are walked. Inherited children are not populated from here.
            EntryNode[] children = en.getOwnChildren();
            if(children != null){
               for (int i = 0; i < children.length; i++) {
                  EntryNode child = children[i];
                  populateNonPersistedWithFilter(child, nodeIdSet, context);
               }
            }
         }

      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_28);
      }
   }

    /**
     * Runs the non-persisted attribute rule for this EntryNode if it is not
     * the root and its node is non-persisted.
     *
     * @param context The context used for the calculation
     */
    public void populateNonPersistedForEntryNode(Map context) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_29, this, this, context));
      }

        // isRoot() must come first, because getNode() returns null for the root.
        if (!isRoot() && getNode().isNonPersisted()) {
            EntryPopulator.runNonPersistedAttributeRule(this, context);
        }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_29);
      }
   }

    /**
     * Returns true if any of the own children has an own value, checked
     * recursively, or, for an EntryNode without own children, if it is a
     * value with an own value.
     *
     * @return boolean true if an own value was found
     */
    public boolean hasOwnValueRecursive(){
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_30, this, this));
      }

      EntryNode[] children = getOwnChildren();
      boolean hasValue = false;
      // An empty own-children array is treated like null, so the EntryNode is then checked as a
      // value.
      if (children != null && children.length > 0) {
         for (int i = 0; i < children.length; i++) {
            if (children[i].hasOwnValueRecursive()) {
               hasValue = true;
               break;
            }
         }
      } else {
         // A directory with no own children yields false, because isValue() short-circuits before
         // hasOwnValue(), which would throw on a directory.
         hasValue = isValue() && hasOwnValue();
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(hasValue),
               ajc$tjp_30);
      }
      return hasValue;
    }

    /**
     * Gets the failedTypeConversionLastSetAttempt field. This is the
     * value from the last value that was tried but failed due to
     * type conversion errors.
     *
     * @return - the value from the last type conversion failure, if there
     * was one, null if not.
     */
    public String getFailedTypeConversionLastSetAttempt() {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_31, this, this));
       }
       String failed = m_failedTypeConversionLastSetAttempt;
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(failed, ajc$tjp_31);
       }
       return failed;
    }

   /**
    * Returns the last start and end date set while used in search.
    */
   public String getLastStartAndEndDate () {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_32, this, this));
      }
      String lastStartAndEndDate = m_lastStartAndEndDate;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(lastStartAndEndDate, ajc$tjp_32);
      }
      return lastStartAndEndDate;
   }

    /**
     * Gets the used in search data member.
     *
     * @return boolean true if this EntryNode was used by Search.
     */
    public boolean getUsedInSearch(){
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_33, this, this));
      }
      boolean usedInSearch = m_usedInSearch;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(usedInSearch),
               ajc$tjp_33);
      }
      return usedInSearch;
    }

    /**
     * Returns the value the last setValue() failed on, or the current value
     * if there was no failure.
     *
     * @return Object The value
     */
    public Object getLastSetAttemptValue(){
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_34, this, this));
       }
       Object failedValue = getFailedTypeConversionLastSetAttempt();
       // A recorded failure takes precedence over the stored value. Without one, getValue() is
       // used, which throws on an invalid EntryNode or a multi directory.
       Object value = failedValue == null ? getValue() : failedValue;
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, ajc$tjp_34);
       }
       return value;
    }

    /**
     * @return The DbTypeEnum of the node.
     */
    public DbTypeEnum getDbType () {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_35, this, this));
      }
      // A node is required. The root has none and fails here.
      INode node = getNode();
      BasicTypeEnum bte = node.getBasicType();
      DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(bte);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dbType, ajc$tjp_35);
      }
      return dbType;
    }

    /**
     * This method allows you to turn inheritance on and off. It is an
     * alternative to setting the value itself.
     *
     * @param bUseInheritance If true, this will now behave like an inheriting node
     * at this location
     */
    public void useInheritance(boolean bUseInheritance) {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_36, this, this, Conversions.booleanObject(bUseInheritance)));
       }

       if (m_node == null) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_CALLED_USEINHERITANCE_WITH_NO_NODE, new Object[]{this}));
       }
       if (isDirectory()) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_CALLED_ON_A_DIRECTORY));
       }
       // Nothing changes when the node is already in the requested mode or does not support
       // inheritance at this location. Plain directories fall through both branches below
       // unchanged.
       if (isInheriting() != bUseInheritance && supportsInheritance()) {
          if (isValue()) {
             if (bUseInheritance) {
                unset();
             } else {
                Object ownValue = getOwnValue(false);
                // A value that was unset would fall back to the inherited value. A null override
                // is written so that turning inheritance off leaves an own empty value. An
                // existing own value is kept.
                if (ownValue instanceof UnsetObject) {
                   setNullOverride();
                }
             }
          } else if (isMultiDir()) {
             if (bUseInheritance) {
                unset();
             } else {
                int lastIndex = m_indexPath.getLastIndex();
                ModelBasedSerializedTree mbst = getEntryNodeManager().getModelBasedSerializedTree();
                // A raw dir count of Integer.MIN_VALUE is what unset() writes when there were no
                // own occurrences to save. Any other negative count is a saved own count, negated
                // by unset().
                int rawDirCount = mbst.readRawDirCount(lastIndex);
                boolean isMultiDirInheritingAndNoSavedInheritedValues = rawDirCount == Integer.MIN_VALUE;
                if (isMultiDirInheritingAndNoSavedInheritedValues) {
                   int minOccurrence = m_node.getMinOccurrence();
                   // An inheriting multi directory with nothing saved gets fresh occurrences up to
                   // the node's minimum occurrence. With a minimum of 0 it gets a null override
                   // (dir count 0) instead, so it still stops inheriting. When a negative count
                   // was saved, the branch below restores it: unset() turned 3 into -3, and
                   // writing -(-3) gives back 3 own occurrences.
                   if (minOccurrence != 0) {
                      for (int i = 0; i < minOccurrence; ++i) {
                         addOccurrence();
                      }
                   } else {
                      setNullOverride();
                   }
                } else {
                   // Restore the saved own occurrences
                   mbst.writeDirCount(lastIndex, -rawDirCount);
                }
             }
          }
       }

       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_36);
       }
    }

    /**
     * Tells whether this EntryNode is in inherited mode. For a value this is
     * whether its value is inherited; for a multi directory whether its raw dir
     * count is negative; otherwise the parent's state is returned.
     */
    public boolean isInheriting() {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_37, this, this));
       }

       boolean inheriting;
       if (isValue()) {
          inheriting = isValueInherited();
       } else if (isMultiDir()) {
          int lastIndex = m_indexPath.getLastIndex();
          ModelBasedSerializedTree mbst = getEntryNodeManager().getModelBasedSerializedTree();
          int dirCount = mbst.readRawDirCount(lastIndex);
          // Any negative raw count counts as inheriting, including the Integer.MIN_VALUE written
          // by unset().
          if (dirCount < 0) {
             inheriting = true;
          } else {
             inheriting = false;
          }
       } else {
          // A plain directory has no mode of its own and takes its parent's. This recurses up
          // until a value or multi directory is reached, and getParent() throws on an invalid
          // EntryNode.
          EntryNode parent = getParent();
          inheriting = parent.isInheriting();
       }

       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(inheriting),
                ajc$tjp_37);
       }
       return inheriting;
    }

    /**
     * This method tells you if this EntryNode supports inheritance at its
     * location.
     *
     * @return boolean
     */
    public boolean supportsInheritance() {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_38, this, this));
       }
       ModelBasedSerializedTree mbst = m_entryNodeManager.getModelBasedSerializedTree();
       boolean supports = mbst.supportsInheritance(getLocationCategoryId(), getNode().getId(), false);
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(supports),
                ajc$tjp_38);
       }
       return supports;
    }

    /**
     * Returns true only if the node supports inheritance and its own value
     * is UnsetObject.
     *
     * @return boolean
     */
    public boolean isValueInherited() {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_39, this, this));
       }
       Object rawValue = getOwnValue(false);
       boolean inherited;
       // getOwnValue(false) throws when this EntryNode is not a value, so this method only works
       // on values.
       if (rawValue instanceof UnsetObject && supportsInheritance()) {
          inherited = true;
       } else {
          inherited = false;
       }
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(inherited),
                ajc$tjp_39);
       }
       return inherited;
    }

    /**
     * Returns true if this EntryNode has an own value or an inherited value.
     *
     * @return true if there is an own or inherited value
     */
    public boolean hasValue() {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_40, this, this));
       }
       boolean hasValue;
       // The inherited value is looked up only when there is no own value.
       if (!hasOwnValue() && !hasInheritedValue()) {
          hasValue = false;
       } else {
          hasValue = true;
       }
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(hasValue),
                ajc$tjp_40);
       }
       return hasValue;
    }

    /**
     * This method just calls getInheritedValue() and returns true if a non-null value was
     * returned.
     *
     * @return true if this EntryNode inherits a value.
     */
    public boolean hasInheritedValue() {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_41, this, this));
       }
       boolean inherited;
       // This is true whenever an InheritanceValue object comes back, even if the value it wraps
       // is null or a null override. hasInheritedValueOtherThanNullOverride checks the wrapped
       // value.
       if (getInheritedValue() != null) {
          inherited = true;
       } else {
          inherited = false;
       }
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(inherited),
                ajc$tjp_41);
       }
       return inherited;
    }

   /**
    * This method is like hasInheritedValue() but also verifies that the inherited value
    * is neither null nor a NullOverrideObject.
    * 
    * @return true iff there is an inherited value that is neither null nor a NullOverrideObject.
    */
    public boolean hasInheritedValueOtherThanNullOverride() {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_42, this, this));
       }
       InheritanceValue iObject = getInheritedValue();
       boolean result;
       if (iObject == null) {
          result = false;
       } else {
          Object value = iObject.getValue();
          result = value != null & !(value instanceof NullOverrideObject);
       }
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result),
                ajc$tjp_42);
       }
       return result;
    }
    /**
     * Check if it has own value
     *
     * @return true if the value is not UnsetObject or NullOverrideObject
     */
    public boolean hasOwnValue() {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_43, this, this));
       }
       Object value = getOwnValue(false);
       boolean hasOwn;
       // A null own value counts as an own value. Only UnsetObject and NullOverrideObject mean
       // there is none.
       if (!(value instanceof UnsetObject) && !(value instanceof NullOverrideObject)) {
          hasOwn = true;
       } else {
          hasOwn = false;
       }
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(hasOwn),
                ajc$tjp_43);
       }
       return hasOwn;
    }

    /**
     * Returns the children of an EntryNode, including inherited children.
     * @return The children or null.
     */
    public EntryNode[] getChildren() {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_44, this, this));
       }
       EntryNode[] children = getChildren(true);
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(children, ajc$tjp_44);
       }
       return children;
    }

   /**
    * Returns the children of an EntryNode. If getInheritedChildren is false, it will be an own only children lookup.
    * @return The children, or null if this EntryNode represents a value.
    */
   public EntryNode[] getChildren(boolean getInheritedChildren) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_45, this, this, Conversions.booleanObject(getInheritedChildren)));
      }

      EntryNode[] children;
      // A value returns null before the invalid check, so an invalid value does not throw here.
      if (isValue()) {
         children = null;
      } else {
         if (isInvalid()) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_CALLED_GETCHILDREN_ON_A_INVALID));
         }
         EntryNode[] ownChildren = getOwnChildren();
         // Inherited children are used only by a location EntryNode whose own children are null.
         // An empty own array is returned as is and does not trigger inheritance.
         if (!isGlobalEntryNode() && ownChildren == null && getInheritedChildren) {
            InheritanceValue inheritedChildren = getInheritedChildren();
            // A null InheritanceValue leaves the children null, which is the same result a value
            // gets.
            children = inheritedChildren != null ? (EntryNode[]) inheritedChildren.getValue() : null;
         } else {
            children = ownChildren;
         }
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(children, ajc$tjp_45);
      }
      return children;
   }

    /**
     * Gets the inherited children of this EntryNode from the entry node manager.
     *
     * @return An InheritanceValue holding the children, or null.
     */
    public InheritanceValue getInheritedChildren() {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_46, this, this));
       }
       InheritanceValue inheritedChildren = getEntryNodeManager().getInheritedChildrenForEntryNode(this);
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(inheritedChildren, ajc$tjp_46);
       }
       return inheritedChildren;
    }

    /**
     * Gets the own children of this EntryNode from the entry node manager.
     *
     * @return The own children.
     */
    public EntryNode[] getOwnChildren() {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_47, this, this));
       }
       EntryNode[] ownChildren = getEntryNodeManager().getOwnChildrenForEntryNode(this);
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ownChildren, ajc$tjp_47);
       }
       return ownChildren;
    }

   /**
     * Gets the own value of an EntryNode with raw values processed.
     *
     * @return Returns an Object, which will be basic type or null.
     */
    public Object getOwnValue() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_48, this, this));
      }
      Object ownValue = getOwnValue(true);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ownValue, ajc$tjp_48);
      }
      return ownValue;
   }

    /**
     * Gets the own value of an EntryNode. This will throw an AustinException if
     * this EntryNode does not represent a field value.
     *
     * @param processRawValue If true, a non-serialized version of the value
     * will be returned.
     * @return Returns an Object, which will be basic type or null.
     */
    public Object getOwnValue(boolean processRawValue)
    {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_49, this, this, Conversions.booleanObject(processRawValue)));
       }

       ModelBasedSerializedTree mbs = m_entryNodeManager.getModelBasedSerializedTree();
       // The location check runs before the value check. Unlike getValue(), this does not check
       // isInvalid().
       mbs.checkLocationExists(getLocationCategoryId());
       // Directories and multi directories throw, and the message carries this EntryNode and the
       // tree.
       if (!isValue()) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_GETOWNVALUE, new Object[]{this, getEntry().getModelBasedSerializedTree()}));
       }
       Object ownValue = getEntryNodeManager().getValueAtIndex(m_indexPath.getLastIndex(), processRawValue);
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ownValue, ajc$tjp_49);
       }
       return ownValue;
    }

    /**
     * Gets the inherited value for the entry path of this EntryNode.
     *
     * @return InheritanceValue, or null if this EntryNode does not support
     * inheritance.
     */
    public InheritanceValue getInheritedValue()
    {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_50, this, this));
       }
       InheritanceValue inheritedValue;
       // Without inheritance support at this location, no lookup is made and null is returned.
       if (!supportsInheritance()) {
          inheritedValue = null;
       } else {
          inheritedValue = m_entryNodeManager.getInheritedValueForEntryPath(getEntryPath());
       }
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(inheritedValue, ajc$tjp_50);
       }
       return inheritedValue;
    }

    /**
     * Gets the value with raw values processed.
     *
     * @return Returns an Object, which will be basic type or null.
     * @see #getValue(boolean)
     */
    public Object getValue()
    {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_51, this, this));
      }
      Object value = getValue(true);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, ajc$tjp_51);
      }
      return value;
   }

    /**
     * Gets the value of an EntryNode: the own value, or for a location entry
     * node without own value the inherited value. This will throw an
     * AustinException if this EntryNode is invalid or a multi directory.
     *
     * @param processRawValues If true, a non-serialized version of the value
     * will be returned.
     * @return Returns an Object, which will be basic type or null.
     */
    public Object getValue(boolean processRawValues)
    {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_52, this, this, Conversions.booleanObject(processRawValues)));
       }

       // The invalid check comes before the multi-directory check, so an invalid multi directory
       // reports the invalid error.
       if (isInvalid()) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_CALLED_GETVALUE_ON_A_INVALID, new Object[]{this}));
       }
       if (isMultiDir()) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_CALLED_GETVALUE, new Object[]{this}));
       }
       // Only a location EntryNode whose own value is UnsetObject falls back to inheritance. A
       // NullOverrideObject blocks the fallback, and a global EntryNode never inherits here.
       Object returnValue = getOwnValue(false);
       // A location entry node without own value falls back to the inherited value
       if (isLocationEntryNode() && returnValue instanceof UnsetObject) {
          InheritanceValue iv = getInheritedValue();
          if (iv != null) {
             // With no inherited value available, the UnsetObject itself is what gets returned or
             // processed below.
             returnValue = iv.getValue(processRawValues);
          }
       }

       Object value = processRawValues ? EntryNodeManager.processRawValue(returnValue) : returnValue;
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, ajc$tjp_52);
       }
       return value;
    }

    /**
     * Unsets this node. A value is set to UnsetObject. For a directory a
     * positive dir count is negated, otherwise it is set to Integer.MIN_VALUE.
     */
    public void unset()
    {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_53, this, this));
       }

      if (isValue()) {
          UnsetObject uo = UnsetObject.getUnsetObjectForBasicType(getNode().getBasicType());
          setValue(uo);
      } else {
          // Plain directories take this branch as well as multi directories, so their raw dir
          // count is rewritten too.
          int dirIndex = m_indexPath.getLastIndex();
          ModelBasedSerializedTree mbst = getEntryNodeManager().getModelBasedSerializedTree();
          int dirCount = mbst.readRawDirCount(dirIndex);
            // A positive count is negated, so the own occurrences are kept and can be restored by
            // useInheritance(false). For example, 3 becomes -3.
            if (dirCount > 0) {
                mbst.writeDirCount(dirIndex, -dirCount);
            }
            else {
                // A count of 0 (null override) or an already negative count becomes
                // Integer.MIN_VALUE. Negating 0 would leave 0, which still reads as own data. The
                // MIN_VALUE marker also tells useInheritance that no own occurrences were saved.
                mbst.writeDirCount(dirIndex, Integer.MIN_VALUE);
            }
      }

       // This runs after setValue(), so a conversion failure recorded during the unset is cleared
       // again.
       setFailedTypeConversionLastSetAttempt(null);
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_53);
       }
    }

    /**
     * Sets a null override. A value is set to a NullOverrideObject; for a
     * multi directory the dirCount is set to 0.
     */
    public void setNullOverride()
    {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_54, this, this));
       }

      int dirIndex = m_indexPath.getLastIndex();
       // Plain directories are left unchanged here, and only the failed-attempt record below is
       // cleared.
       if (isValue()) {
          NullOverrideObject nu = NullOverrideObject.getNullObjectForBasicType(getNode().getBasicType());
           setValue(nu);
       } else if (isMultiDir()) {
          ModelBasedSerializedTree mbst = getEntryNodeManager().getModelBasedSerializedTree();
          // A dir count of 0 is an own, empty multi directory, and isInheriting() then reports
          // false.
          mbst.writeDirCount(dirIndex, 0);
          // The location is marked as holding data, so the own empty state counts as data there.
          mbst.rememberLocationHasData(getLocationCategoryId(), 1);
       }

       setFailedTypeConversionLastSetAttempt(null);
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_54);
       }
    }

    /**
     * Gets the entry node manager.
     *
     * @return The EntryNodeManager.
     */
    public EntryNodeManager getEntryNodeManager()
    {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_55, this, this));
       }
       EntryNodeManager manager = m_entryNodeManager;
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(manager, ajc$tjp_55);
       }
       return manager;
    }

    /**
     * Gets the locationId for this EntryNode
     *
     * @return The location of this EntryNode or -1 is the field is not at a
     * location
     */
    public int getLocationCategoryId()
    {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_56, this, this));
       }
       int locationCategoryId = m_locationCategoryId;
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(locationCategoryId),
                ajc$tjp_56);
       }
       return locationCategoryId;
   }

   /**
    * Not supported for EntryNode; always throws a RuntimeException.
    *
    * @return never returns normally
    */
   public String getPipeDelimitedCSVRepresentation() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_57, this, this));
      }
 	  // This always throws, so the tracing after it never runs.
 	  throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_PIM_ENTRYNODE_GETPIPEDELIMITEDCSVREPRESENTATION));
   }

    /**
     * Not implemented; logs a warning and returns an empty string.
     *
     * @return the empty string
     */
    public String getXMLRepresentation() {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_58, this, this));
       }
       // A warning is logged on every call.
       logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_GENERIC_WARNING, new Object[]{"EntryNode::getXMLRepresentation not implemented"}));
       String xml = "";
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(xml, ajc$tjp_58);
       }
       return xml;
    }

   /**
     * Sets the failed type conversion last set attempt field.
     *
     * @param failedTypeConversionLastSetAttempt - the failed value.
     */
   public void setFailedTypeConversionLastSetAttempt (String failedTypeConversionLastSetAttempt) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_59, this, this, failedTypeConversionLastSetAttempt));
      }

     // Passing null clears the record. The manager is told in either case, so its tracking follows
     // this field.
     m_failedTypeConversionLastSetAttempt = failedTypeConversionLastSetAttempt;
     boolean typeConversionError = failedTypeConversionLastSetAttempt != null;

     getEntryNodeManager().trackFailedTypeConversion(this, typeConversionError);

     // A failed conversion is queued for validation only when validation is on
     if (typeConversionError) {
       // Validation is queued only when the container has validation on.
       boolean validationOn = getEntry().getContainer().bAnyValidation();
       if (validationOn) {
           getEntryNodeManager().addToEntryNodesToValidate(this);
       }
     }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_59);
      }
   }

   /**
     * Sets the usedInSearch data member.
     * 
     * @param value - if true, then the node is used in Search.
     */
   public void setUsedInSearch (boolean value) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_60, this, this, Conversions.booleanObject(value)));
      }

     m_usedInSearch = value;

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_60);
      }
   }

   /**
     * Gets whether or not the EntryNode is using inherited multi-occurrence
     * group occurrences.
     * 
     * @return boolean  Whether or not the group is inheriting
     *     from multi-occurrence
     */
   public boolean isUsingInheritedMultiOccurrenceGroupData () {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_61, this, this));
      }
      // getValue() is compared against a fixed marker string, so this inherits getValue()'s
      // exceptions for invalid EntryNodes and multi directories.
      boolean usingInherited = "\uf8ff".equals(getValue());
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(usingInherited),
               ajc$tjp_61);
      }
      return usingInherited;
   }
   
   /**
     * Returns the IndexPath of this EntryNode.
     */
   IndexPath getIndexPath() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_62, this, this));
      }
      IndexPath indexPath = m_indexPath;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexPath, ajc$tjp_62);
      }
      return indexPath;
   }

    /**
     * Invalidates this EntryNode. Afterwards setValue, getValue, getParent
     * and getChildren throw an AustinException.
     */
   public void invalidate() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_63, this, this));
      }

     m_invalid = true;

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_63);
      }
   }
   
   /** 
     * Returns whether or not this EntryNode is invalid. 
     * 
     * @see #invalidate
     */
   public boolean isInvalid() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_64, this, this));
      }
      boolean invalid = m_invalid;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(invalid),
               ajc$tjp_64);
      }
      return invalid;
   }

   /**
     * Adds an occurrence to this multi-directory and returns the EntryNode
     * for that occurrence. Throws an AustinException if this is not a
     * multi-directory.
     *
     * @return EntryNode - The entry node for the added occurrence
     */
   public EntryNode addOccurrence() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_65, this, this));
      }

      // Only a multi directory accepts occurrences. useInheritance also calls this to reach the
      // minimum occurrence count.
      if (!isMultiDir()) {
         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_ATTEMPTED_TO_ADD_AN_OCCURENCE));
      }
      EntryNode node = m_entryNodeManager.addOccurrence(this);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(node, ajc$tjp_65);
      }
      return node;
   }

   /**
    * @return the multi-occurrence id for the index path of this EntryNode,
    * as given by the serialized tree with -1 as default.
    */
   int getMultiOccurrenceId() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_66, this, this));
      }
      IndexPath dip = getIndexPath();
      ModelBasedSerializedTree mbst = getEntry().getModelBasedSerializedTree();
      // -1 is the default passed to the tree.
      int multiOccurrenceId = mbst.getMultiOccurrenceId(dip, -1);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(multiOccurrenceId),
               ajc$tjp_66);
      }
      return multiOccurrenceId;
   }

   /**
    * @return true if getInheritedChildren() returns a non-null value.
    */
   public boolean hasInheritedChildren(){
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_67, this, this));
      }
      boolean hasInherited = getInheritedChildren() != null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(hasInherited),
               ajc$tjp_67);
      }
      return hasInherited;
   }

   /**
     * Gets the entry nodes matching a path relative to this EntryNode. Path
     * levels are separated by '/', and a level may end in '#n' to select
     * the n-th matching occurrence within multi directories.
     *
     * @param sPath The path relative to this EntryNode.
     *
     * @return the EntryNodes found, or an empty list if none are found at this path
     */
   public ArrayList getEntryNodes(String sPath) throws AustinException{
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf()
                     .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                     Factory.makeJP(ajc$tjp_68, this, this, sPath));
            }
            // The 50 is only the starting capacity of the list.
            ArrayList result = new ArrayList(50);
            getEntryNodesRecursive(sPath, result);
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf()
                     .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_68);
            }
            return result;
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf()
                     .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_68);
            }
            // The exception is rethrown unchanged after both tracing hooks have seen it.
            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf()
               .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
     * Adds the entry nodes matching pathToMatch to result.
     *
     * @param pathToMatch The path relative to this EntryNode
     * @param result The list to be populated
     */
   private void getEntryNodesRecursive(String pathToMatch, List result)
         throws AustinException{
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf()
                     .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                     Factory.makeJP(ajc$tjp_69, this, this, pathToMatch, result));
            }

      // Matching consumes the path one level at a time. An empty or null rest adds this EntryNode.
      // A leading '/' is stripped and matching continues, so "a//b" and "/a/b" match like "a/b",
      // and "a/" adds child a.
      if (pathToMatch == null || pathToMatch.length() == 0) {

         // We've found the entry node we want
         result.add(this);
      } else if (pathToMatch.charAt(0) == '/') {

         // Leading slashes are skipped
         getEntryNodesRecursive(pathToMatch.substring(1), result);
      } else {

         // Search the children of the current EntryNode
         EntryNode[] children = getChildren();
         // A value has no children, so a non-empty path below a value adds nothing.
         if (children != null) {

            // Split off the first level of the path, with an optional '#' occurrence
            // number, from the rest of the path
            int firstSlashIndex = pathToMatch.indexOf("/");
            // The first level is split off the path. For example, "b#1/c" gives the level "b#1"
            // and the rest "c".
            String currentLevelOfPathToMatch = (firstSlashIndex < 0) ? pathToMatch : pathToMatch.substring(0, firstSlashIndex);
            int firstPoundBeforeSlashIndex = currentLevelOfPathToMatch.indexOf("#");
            // For example, the level "b#1" gives the name "b" and occurrence 1, and "b" alone
            // gives occurrence -1, which matches every occurrence.
            String nodeNameOfCurrentLevelOfPathToMatch = (firstPoundBeforeSlashIndex < 0) ? currentLevelOfPathToMatch
                                : currentLevelOfPathToMatch.substring(0, firstPoundBeforeSlashIndex);
            // The occurrence number goes to StringUtils.checkInt with 0 as the fallback argument.
            int occurrenceToMatch = (firstPoundBeforeSlashIndex < 0) ? -1 :
                        StringUtils.checkInt(currentLevelOfPathToMatch.substring(firstPoundBeforeSlashIndex + 1), 0);
            String restOfPathToMatch = (firstSlashIndex < 0) ? "" : pathToMatch.substring(firstSlashIndex + 1);

            // The counter lives outside the child loop, so occurrences are numbered from 0 across
            // all multi directories among the children that hold a matching name, not per multi
            // directory.
            int occurrenceCount = 0;
            for (int i = 0; i < children.length; i++) {
               EntryNode childEntryNode = children[i];

               // Only multi directories are looked through to their occurrences' children. Other
               // children are matched by their own name, and an occurrence number in the path is
               // ignored for them.
               if (childEntryNode.isMultiDir()) {
                  EntryNode[] dirChildren = childEntryNode.getChildren();
                  if ( dirChildren != null ) {
                     for (int j = 0; j < dirChildren.length; j++) {
                        EntryNode dirChild = dirChildren[j];
                        String childEntryNodeNodeName = dirChild.getNode().getName();
                        if (nodeNameOfCurrentLevelOfPathToMatch.equals(childEntryNodeNodeName)) {
                           // With no occurrence number, every matching occurrence is searched, so
                           // the result can hold many EntryNodes.
                           if (occurrenceToMatch == -1) {
                              // lazy mode, no occurrence number specified in path
                              dirChild.getEntryNodesRecursive(restOfPathToMatch, result);
                           } else if (occurrenceCount == occurrenceToMatch) {
                              // occurrence count matches the requested occurrence. Recurse
                              dirChild.getEntryNodesRecursive(restOfPathToMatch, result);
                              // The break only leaves the inner loop. Later children are still
                              // scanned, but the counter is already past the requested occurrence,
                              // so none of them can match again.
                              break;
                           } else {
                              occurrenceCount++;
                           }
                        }
                     }
                  }
               } else {
                  String childEntryNodeNodeName = childEntryNode.getNode().getName();
                  if (nodeNameOfCurrentLevelOfPathToMatch.equals(childEntryNodeNodeName)) {
                     childEntryNode.getEntryNodesRecursive(restOfPathToMatch, result);
                  }
               }
            }
         }
      }

            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf()
                     .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_69);
            }
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf()
                     .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_69);
            }
            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf()
               .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

    /**
     * Returns true if this EntryNode is a Location EntryNode, or
     * false if it's a global EntryNode
     */
   public boolean isLocationEntryNode () {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_70, this, this));
      }
      boolean location = getLocationCategoryId() != -1;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(location),
               ajc$tjp_70);
      }
      return location;
   }

   /**
   * Returns true if any relation container of the entry's container supports
   * inheritance for the node of this EntryNode.
   */
   public boolean isInheritanceDefined() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_71, this, this));
      }

     boolean res = false;
     RelationContainer[] conts = getEntry().getContainer().getRelationContainers();
     if (conts != null) {
       for (int i=0; i<conts.length; i++) {
         if (conts[i] != null) {
           INode node = getNode();
           if (node != null) {
             // Once res is true, || skips further calls to supportsInheritanceForNode, but the
             // loop still runs to the end. The root, which has no node, always gets false.
             res = res || conts[i].supportsInheritanceForNode(node);
           }
         }
       }
     }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(res),
               ajc$tjp_71);
      }
      return res;
   }

    /**
     * Indicates whether or not this node should use multi-inheritance.
     *
     * This returns true if the entry node 1) has no own children and
     * 2) supports inheritance.
     *
     * @return boolean - true if this should use multi-inheritance, false if not.
     */
    public boolean shouldUseMultiInheritance () {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_72, this, this));
      }
      // Only null own children count as having none; an empty array does not. getNode() must be
      // non-null, so the root is excluded.
      boolean useMulti = getOwnChildren() == null && supportsInheritance();
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(useMulti),
               ajc$tjp_72);
      }
      return useMulti;
    }

   /**
     * Returns a compact serialized form of this EntryNode: the node id, the
     * location category id, the pointer to the final index and the resolved
     * parent indices, each int written as two chars.
     *
     * @see #getEntryNodeFromSerializedForm
     */
   public String getSerializedForm()  {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_73, this, this));
      }

      IndexPath ip = getIndexPath();
      int [] parentIndices = ip.getResolvedParentIndices();
   	  // The form holds three fixed ints (node id, location category id, pointer to the final
   	  // index) plus one int per parent index. For example, two parent indices give 5 ints, which
   	  // is 10 chars.
   	  int numIntegers = 3 + parentIndices.length;
   	  StringBuffer sb = new StringBuffer(numIntegers * CHAR_SERIALIZED_INTEGER_LENGTH);
   	  // The write order here must match the read order in getEntryNodeFromSerializedForm.
   	  // getNode() must be non-null, so the root cannot be serialized.
   	  appendInt(sb, getNode().getId());
      appendInt(sb, getLocationCategoryId());
      appendInt(sb, ip.getPointerToFinalIndex());
   	  for (int i=0; i<parentIndices.length; i++) {
   		  int parentIndice = parentIndices[i];
   		  appendInt(sb, parentIndice);
   	  }
      String serializedForm = sb.toString();

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(serializedForm, ajc$tjp_73);
      }
      return serializedForm;
   }

    /**
     * Appends an int as two chars, upper 16 bits first.
     */
    private static void appendInt(StringBuffer sb, int i) {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_74, null,
                null, sb, Conversions.intObject(i)));
       }

        // The unsigned shift keeps the sign bits in the high char, and the char casts keep the low
        // 16 bits of each half. For example, 70000 (0x00011170) is written as 0x0001, 0x1170, and
        // -1 as 0xFFFF, 0xFFFF.
        sb.append((char) (i >>> 16));
        sb.append((char) (i & 0xFFFF));

       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_74);
       }
    }

    /**
     * Reads an int written by appendInt from the two chars at index.
     */
    private static int readIntAt(String s, int index) {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_75, null,
                null, s, Conversions.intObject(index)));
       }

      // The string needs chars at index and index + 1, or charAt throws
      // StringIndexOutOfBoundsException.
      char c1 = s.charAt(index);
      char c2 = s.charAt(index+1);
      // Chars are unsigned, so c2 adds without sign extension, and c1 << 16 brings the sign back.
      // For example, 0xFFFF, 0xFFFF gives -65536 + 65535 = -1, and 0x0001, 0x1170 gives 70000.
      int thisOne = (c1 << 16) + c2;

       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(thisOne),
                ajc$tjp_75);
       }
      return thisOne;
    }

    /**
     * Returns the EntryNode for this serialized form.
     *
     * @param enm - the EntryNodeManager
     * @param serForm - the serialized form of the desired entry node.
     * @return EntryNode - the desired entry node, or null if its node no
     * longer exists or the form doesn't fit the serialized tree.
     */
    public static EntryNode getEntryNodeFromSerializedForm (EntryNodeManager enm, String serForm) {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_76, null,
                null, enm, serForm));
       }

       EntryNode entryNode = null;
       int index = 0;

         // the first 2 chars are the node id
        int nodeId = readIntAt(serForm, index);
        // A node id with no node in the entry ends decoding here and yields null, so stored forms
        // can outlive deletions in the spec. A form shorter than two chars throws
        // StringIndexOutOfBoundsException in readIntAt before this point.
        INode node = enm.getEntry().getNode(nodeId);
        if (node == null){
       		if (logger.isDebugEnabled()) {
      			logger.debug("getEntryNodeFromSerializedForm returning null for node id " 
      					+ nodeId + " because no node with that id found. It is likely that the spec node was deleted");
      		}
        } else {
            // then there are 2 chars for the locationCategoryId (-1 = global)
            index += CHAR_SERIALIZED_INTEGER_LENGTH;
            // With a node found, the form must hold at least six chars, or one of the next two
            // reads throws StringIndexOutOfBoundsException.
            int locationId = readIntAt(serForm, index);
            // then there is the pointerToFinalIndex
            index += CHAR_SERIALIZED_INTEGER_LENGTH;
            int pointerTolastIndex = readIntAt(serForm, index);

            // A cached EntryNode for the same final-index pointer is returned as is. The parent
            // indices are then not read, and the location id read above is not used.
            EntryNode existing = enm.getEntryNodeForPointerToFinalIndex(pointerTolastIndex);
            if (existing != null) {
                // already constructed
                entryNode = existing;
            } else {
                // what's left are the parentIndices, 2 chars per each, to be converted to integers
                int sizeOfParentIndices = (serForm.length() - 3*CHAR_SERIALIZED_INTEGER_LENGTH) / CHAR_SERIALIZED_INTEGER_LENGTH;
                int [] parentIndices = new int [sizeOfParentIndices];
                for (int i=0; i< parentIndices.length; i++) {
                    parentIndices[i] = readIntAt(serForm, 3*CHAR_SERIALIZED_INTEGER_LENGTH + i*CHAR_SERIALIZED_INTEGER_LENGTH);
                }

                // If the deepest parent index resolves to a value, it has to be the final
                // index itself and is dropped from the parent indices; otherwise the
                // serialized form doesn't fit the tree
                ModelBasedSerializedTree mbst = enm.getModelBasedSerializedTree();
                boolean fitsTree = true;
                // getSerializedForm writes the resolved parent indices. When the deepest one
                // resolves to a value rather than a directory, it can only stand for the final
                // index itself.
                if (sizeOfParentIndices > 0) {
                	int resolvedParentIndex = mbst.resolveJumps(parentIndices[sizeOfParentIndices-1]);
                	if (mbst.isValue(resolvedParentIndex)) {
                		// The final index is read through the pointer, so the comparison is
                		// between resolved tree positions, not raw pointers.
                		int finalIndex = mbst.readIntAt(pointerTolastIndex);
                		if (resolvedParentIndex == finalIndex) {
                			// The matching deepest entry is dropped, leaving one parent index
                			// fewer. For example, {a, b, f} with f equal to the final index
                			// becomes {a, b}.
                			int [] newParentIndices = new int [sizeOfParentIndices- 1];
                            System.arraycopy(parentIndices, 0, newParentIndices, 0, newParentIndices.length);
                            parentIndices = newParentIndices;
                		}
                		else {
                			// A deepest parent that is a value but not the final index means the
                			// form no longer fits this tree, and null is returned.
                			fitsTree = false;
                		}
                	}
                }

                if (fitsTree) {
                    // Each EntryNode built from a form is created through the manager and cached,
                    // so a later lookup of the same pointer reuses it.
                    IndexPath ip = new IndexPath(parentIndices, pointerTolastIndex, mbst);
                    entryNode = enm.createAndCacheEntryNode(node, ip, locationId);
                }
            }
        }

       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(entryNode, ajc$tjp_76);
       }
        return entryNode;
    }

   /**
    * Gets the number of own occurrences of this multi directory.
    *
    * @return the number of own occurrences, 0 if it is inheriting, or -1 if
    * this is not a multi directory
    */
   public int getNumOwnChildren() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
               Factory.makeJP(ajc$tjp_77, this, this));
      }

      int numOwnChildren;
      if (!isMultiDir()) {
         numOwnChildren = -1;
      } else {
         IndexPath dirIndexPath = getIndexPath();
         int dirIndex = dirIndexPath.getLastIndex();
         ModelBasedSerializedTree mbst = getEntryNodeManager().getModelBasedSerializedTree();
         int dirCount = mbst.readRawDirCount(dirIndex);
         // A negative raw count means inheriting, so no own occurrences are reported, whether or
         // not a count was saved. For example, -3 gives 0.
         if (dirCount < 0) {
             numOwnChildren = 0;
         } else {
             numOwnChildren = dirCount;
         }
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(numOwnChildren),
               ajc$tjp_77);
      }
      return numOwnChildren;
   }

   /**
    * Rethrows any throwable without declaring it.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked Throwable leave without being declared or wrapped.
      // Because of the return type, callers can write throw rethrow(e), so the block is seen to
      // end abruptly and the final fields still count as assigned.
      throw (T) thrown;
   }

   static {
      try {
      // Class.forName on this class's own name is expected to succeed. Any Throwable from building
      // the join points is passed on unwrapped.
      Factory factory = new Factory("EntryNode.java", Class.forName("com.ibm.ccd.serialized.common.EntryNode"));
      ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.ibm.ccd.serialized.common.EntryNode", "com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.serialized.common.EntryNodeManager:com.ibm.ccd.serialized.common.IndexPath:int:", "node:enm:dirIndexPath:locationCategoryId:", ""), 89);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntry", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "com.ibm.ccd.element.interfaces.IEntry"), 101);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModelNodeId", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "int"), 108);
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRoot", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 116);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModelPath", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "java.lang.String"), 123);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExactPath", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "java.lang.String"), 136);
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValue", "com.ibm.ccd.serialized.common.EntryNode", "java.lang.Object:", "value:", "", "int"), 152);
      ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "doAfterSetValue", "com.ibm.ccd.serialized.common.EntryNode", "java.lang.Object:", "value:", "", "void"), 201);
      ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 218);
      ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildrenIncludingMultiOccurrenceListedOut", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "java.util.ArrayList"), 224);
      ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMultiDir", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 236);
      ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDirectory", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 245);
      ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isValue", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 254);
      ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "expandMultiDir", "com.ibm.ccd.serialized.common.EntryNode", "com.ibm.ccd.serialized.common.EntryNode:", "en:", "", "java.util.List"), 263);
      ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "expandMultiDirs", "com.ibm.ccd.serialized.common.EntryNode", "[Lcom.ibm.ccd.serialized.common.EntryNode;:", "ens:", "", "java.util.List"), 278);
      ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNode", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "com.ibm.ccd.element.interfaces.INode"), 292);
      ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParent", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "com.ibm.ccd.serialized.common.EntryNode"), 299);
      ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocationCategoryTreeId", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "int"), 311);
      ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntryPath", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "com.ibm.ccd.serialized.common.EntryPath"), 327);
      ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isGlobalEntryNode", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 332);
      ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getEntryNode", "com.ibm.ccd.serialized.common.EntryNode", "java.lang.String:boolean:boolean:", "relativePath:bFollowInheritance:createOccurrencesIfNeeded:", "", "com.ibm.ccd.serialized.common.EntryNode"), 345);
      ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "existsInSerializedForm", "com.ibm.ccd.serialized.common.EntryNode", "com.ibm.ccd.content.interfaces.ICategory:java.lang.String:", "location:attributePath:", "", "boolean"), 359);
      ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isValueVoid", "com.ibm.ccd.serialized.common.EntryNode", "java.lang.Object:", "rawValue:", "", "boolean"), 401);
      ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntryNode", "com.ibm.ccd.serialized.common.EntryNode", "java.lang.String:", "relativePath:", "", "com.ibm.ccd.serialized.common.EntryNode"), 411);
      ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntryNodeCreateOcurrencesIfNecessary", "com.ibm.ccd.serialized.common.EntryNode", "java.lang.String:", "relativePath:", "", "com.ibm.ccd.serialized.common.EntryNode"), 432);
      ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readableToString", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "java.lang.String"), 563);
      ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateNonPersisted", "com.ibm.ccd.serialized.common.EntryNode", "com.ibm.ccd.common.fastcollections.FastIntHashSet:", "nodeIdSet:", "", "void"), 629);
      ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateNonPersisted", "com.ibm.ccd.serialized.common.EntryNode", "com.ibm.ccd.common.fastcollections.FastIntHashSet:java.util.Map:", "nodeIdSet:context:", "", "void"), 633);
      ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateNonPersistedWithFilter", "com.ibm.ccd.serialized.common.EntryNode", "com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.common.fastcollections.FastIntHashSet:java.util.Map:", "en:nodeIdSet:context:", "", "void"), 641);
      ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateNonPersistedForEntryNode", "com.ibm.ccd.serialized.common.EntryNode", "java.util.Map:", "context:", "", "void"), 664);
      ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasOwnValueRecursive", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 867);
      ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFailedTypeConversionLastSetAttempt", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "java.lang.String"), 886);
      ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLastStartAndEndDate", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "java.lang.String"), 890);
      ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsedInSearch", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 894);
      ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLastSetAttemptValue", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "java.lang.Object"), 905);
      ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDbType", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "com.ibm.ccd.common.enums.gen.DbTypeEnum"), 914);
      ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "useInheritance", "com.ibm.ccd.serialized.common.EntryNode", "boolean:", "bUseInheritance:", "", "void"), 938);
      ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInheriting", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 996);
      ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "supportsInheritance", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 1015);
      ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isValueInherited", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 1021);
      ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasValue", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 1030);
      ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasInheritedValue", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 1040);
      ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasInheritedValueOtherThanNullOverride", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 1044);
      ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasOwnValue", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 1058);
      ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildren", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "[Lcom.ibm.ccd.serialized.common.EntryNode;"), 1071);
      ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildren", "com.ibm.ccd.serialized.common.EntryNode", "boolean:", "getInheritedChildren:", "", "[Lcom.ibm.ccd.serialized.common.EntryNode;"), 1083);
      ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInheritedChildren", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "com.ibm.ccd.element.common.InheritanceValue"), 1104);
      ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOwnChildren", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "[Lcom.ibm.ccd.serialized.common.EntryNode;"), 1115);
      ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOwnValue", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "java.lang.Object"), 1122);
      ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOwnValue", "com.ibm.ccd.serialized.common.EntryNode", "boolean:", "processRawValue:", "", "java.lang.Object"), 1129);
      ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInheritedValue", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "com.ibm.ccd.element.common.InheritanceValue"), 1144);
      ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "java.lang.Object"), 1163);
      ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.ibm.ccd.serialized.common.EntryNode", "boolean:", "processRawValues:", "", "java.lang.Object"), 1167);
      ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unset", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "void"), 1194);
      ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNullOverride", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "void"), 1212);
      ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntryNodeManager", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "com.ibm.ccd.serialized.common.EntryNodeManager"), 1227);
      ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocationCategoryId", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "int"), 1235);
      ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPipeDelimitedCSVRepresentation", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "java.lang.String"), 1314);
      ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLRepresentation", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "java.lang.String"), 1420);
      ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFailedTypeConversionLastSetAttempt", "com.ibm.ccd.serialized.common.EntryNode", "java.lang.String:", "failedTypeConversionLastSetAttempt:", "", "void"), 1432);
      ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUsedInSearch", "com.ibm.ccd.serialized.common.EntryNode", "boolean:", "value:", "", "void"), 1445);
      ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUsingInheritedMultiOccurrenceGroupData", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 1449);
      ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getIndexPath", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "com.ibm.ccd.serialized.common.IndexPath"), 1453);
      ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidate", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "void"), 1457);
      ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInvalid", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 1461);
      ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addOccurrence", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "com.ibm.ccd.serialized.common.EntryNode"), 1470);
      ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getMultiOccurrenceId", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "int"), 1485);
      ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasInheritedChildren", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 1490);
      ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntryNodes", "com.ibm.ccd.serialized.common.EntryNode", "java.lang.String:", "sPath:", "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 1495);
      ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getEntryNodesRecursive", "com.ibm.ccd.serialized.common.EntryNode", "java.lang.String:java.util.List:", "pathToMatch:result:", "com.ibm.ccd.common.error.AustinException:", "void"), 1502);
      ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLocationEntryNode", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 1589);
      ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInheritanceDefined", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 1593);
      ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldUseMultiInheritance", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "boolean"), 1643);
      ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSerializedForm", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "java.lang.String"), 1650);
      ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "appendInt", "com.ibm.ccd.serialized.common.EntryNode", "java.lang.StringBuffer:int:", "sb:i:", "", "void"), 1665);
      ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "readIntAt", "com.ibm.ccd.serialized.common.EntryNode", "java.lang.String:int:", "s:index:", "", "int"), 1673);
      ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getEntryNodeFromSerializedForm", "com.ibm.ccd.serialized.common.EntryNode", "com.ibm.ccd.serialized.common.EntryNodeManager:java.lang.String:", "enm:serForm:", "", "com.ibm.ccd.serialized.common.EntryNode"), 1685);
      ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNumOwnChildren", "com.ibm.ccd.serialized.common.EntryNode", "", "", "", "int"), 1753);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
