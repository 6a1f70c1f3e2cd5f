package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.icu.util.StringTokenizer;
import com.ibm.pim.attribute.AttributePathHelper;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.common.exceptions.PIMInvalidPathException;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.spec.Spec;
import com.ibm.pim.spec.SpecManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A helper class for working with <code>Attribute</code> paths.
 * <p>
 * The form of a path which uniquely identifies an <code>Attribute</code>
 * instance in terms of the <code>Spec</code>s it is aggregated from looks as
 * follows
 * 
 * <pre>
 * ElectronicData/runtime_requirements/operating_systems/operating_system/dependency
 * </pre>
 * 
 * But the form of the path which uniquely identifies an <code>Attribute</code>
 * instance in terms of the <code>Category</code> hierarchy looks as follows
 * 
 * <pre>
 * TV/runtime_requirements#0/operating_systems#1/operating_system#0/dependency
 * </pre>
 * 
 * where
 * <em>#</em><em>n</em> signifies the "occurrence index" of an <code>Attribute</code>
 * instance in its own parent <code>Attribute</code>.
 */
public class AttributePathHelperImpl implements AttributePathHelper {

  /**
   * Singleton instance of this class.
   */
  private static AttributePathHelperImpl instance = null;

  /**
   * Delimiter for <code>Attribute</code> instance path.
   */
  private static final String PATH_DELIMITER = "/";

  /**
   * Occurrence index delimiter for <code>Attribute</code> instance path.
   */
  private static final String PATH_OCCURRENCE_DELIMITER = "#";

  /**
   * Positions in the array returned by parseAttributeName: the name at 0 and, when present, the
   * occurrence text at 1.
   */
  private final static int TOKEN_NAME = 0;

  private final static int TOKEN_INDEX = 1;

  /**
   * The Spec name is always the first path token.
   */
  private final static int SPECNAME_TOKEN_INDEX = 0;

  /**
   * Default <code>Context</code> of this session.
   */
  private final DefaultContextImpl m_context;

  /**
   * Creates a constructor for an <code>AttributePathHelperImpl</code>
   * object.
   * 
   * @param context
   *          A <code>DefaultContextImpl</code> object.
   */
  public AttributePathHelperImpl(DefaultContextImpl context) {
    m_context = context;
  }

  /**
   * Gets the shared instance of the helper, creating it on first use.
   * 
   * @param context
   *          A <code>DefaultContextImpl</code> object.
   * @return The shared instance of <code>AttributePathHelperImpl</code>.
   */
  public static synchronized AttributePathHelperImpl getInstance(DefaultContextImpl context) {
    // The shared instance is kept while callers pass the same context. A different context
    // replaces it with an instance bound to that context.
    if (instance == null || instance.m_context != context) {
      instance = new AttributePathHelperImpl(context);
    }
    return instance;
  }

  /**
   * Checks for the validity of the given path.
   * 
   * @param path
   *          A <code>String</code> object.
   * @return <code>true</code> if the given path is valid.
   */
  public boolean isValidPath(final String path) {
    APIUtils.checkParameterForNullOrEmpty(path, "path");
    boolean valid;
    // These are the same three steps as verifyPath. An invalid path is reported as false instead
    // of an exception, while internal errors still propagate.
    try {
      final ArrayList pathTokens = parsePathTokens(path);
      checkSyntax(pathTokens, path);
      checkSemantics(pathTokens, path);
      valid = true;
    } catch (PIMInvalidPathException e) {
      valid = false;
    } catch (AustinException ae) {
      throw new PIMInternalException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    return valid;
  }

  /**
   * Checks for the validity of the given path and throws an exception if it is
   * invalid.
   * 
   * @param path
   *          A <code>String</code> object.
   * @throws PIMInvalidPathException
   *           if the path is invalid.
   */
  public void checkPath(final String path) throws PIMInvalidPathException {
    verifyPath(path);
  }

  /**
   * Extracts the <code>Spec</code> name from the given path.
   * 
   * @param path
   *          A <code>String</code> object.
   * @return The <code>Spec</code> name.
   * @throws PIMInvalidPathException
   *           if the path is invalid.
   */
  public String getSpecName(final String path)
      throws PIMInvalidPathException {
    APIUtils.checkParameterForNullOrEmpty(path, "path");
    // The whole path, including Spec and node lookups, is verified before the first token is
    // taken.
    final List pathTokens = verifyPath(path);
    String result = null;
    try {
      result = (String) pathTokens.get(SPECNAME_TOKEN_INDEX);
    } catch (AustinException ae) {
      throw new PIMInternalException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    return result;
  }

  /**
   * Extracts the <code>Attribute</code> name from the given path.
   * 
   * @param path
   *          A <code>String</code> object.
   * @return The <code>Attribute</code> name.
   * @throws PIMInvalidPathException
   *           if the path is invalid.
   */
  public String getAttributeName(final String path)
      throws PIMInvalidPathException {
    APIUtils.checkParameterForNullOrEmpty(path, "path");
    String result = null;
    try {
      final List attrNames = verifyPath(path);
      result = (String) attrNames.get(attrNames.size() - 1);
    } catch (AustinException ae) {
      throw new PIMInternalException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    return result;
  }

  /**
   * Extracts the <code>Attribute</code> names from the given path.
   * 
   * @param path
   *          A <code>String</code> object.
   * @param omitLeafName
   *          Whether the name of the last (leaf) Attribute should be left
   *          out of the returned names.
   * @return An <code>ArrayList</code> object of <code>String</code>s.
   * @throws PIMInvalidPathException
   *           if the path is invalid.
   */
  public ArrayList<String> getAttributeNames(final String path, boolean omitLeafName)
      throws PIMInvalidPathException {
    APIUtils.checkParameterForNullOrEmpty(path, "path");
    ArrayList result = null;
    try {
      final List pathTokens = verifyPath(path);
      int listSize = pathTokens.size();
      if (omitLeafName) {
        // TOKEN_INDEX (1) is reused here as the list start, which skips the Spec name at position
        // 0. parsePathTokens guarantees at least two tokens, so listSize - 1 is never below 1 and
        // the sub list can be empty but never invalid. For "TV/a#0/b" the result is [a#0, b], or
        // [a#0] with omitLeafName; occurrence suffixes are kept.
        result = new ArrayList(pathTokens.subList(TOKEN_INDEX, listSize - 1));
      } else {
        result = new ArrayList(pathTokens.subList(TOKEN_INDEX, listSize));
      }
    } catch (AustinException ae) {
      throw new PIMInternalException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    return result;
  }

  /**
   * Combines an <code>Attribute</code> name and the occurrence index into a
   * qualified representation.
   * 
   * @param name
   *          A <code>String</code> object.
   * @param index
   *          An <code>int</code> representing the occurrence index.
   * @return A qualified representation of an <code>Attribute</code> name.
   */
  public String qualifyAttributeName(String name, int index) {
    APIUtils.checkParameterForNullOrEmpty(name, "name");
    // The index is appended unchecked. ("b", 2) gives "b#2", while a negative index produces text
    // that the parsing methods later reject.
    return name + PATH_OCCURRENCE_DELIMITER + index;
  }

  /**
   * Strips the given <code>Attribute</code> name of the occurrence index
   * information.
   * 
   * @param name
   *          A <code>String</code> object.
   * @return A <code>Attribute</code> name without occurrence index
   *         information.
   */
  public String stripAttributeName(String name) {
    // A '#' at position 0 is left in place. Otherwise everything from the last '#' on is removed:
    // "a#b#1" gives "a#b".
    if (name == null || name.length() == 0) {
      throw new IllegalArgumentException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_PARAMETER_IN_METHOD_CALL_MISSING,
              new Object[]{"name", "stripAttributeName"}));
    }
    String stripped = null;
    try {
      int idx = name.lastIndexOf(PATH_OCCURRENCE_DELIMITER);
      switch (idx) {
      case -1:
        stripped = name;
        break;
      case 0:
        stripped = name;
        break;
      default:
        stripped = name.substring(0, idx);
      }
    } catch (AustinException ae) {
      throw new PIMInternalException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    return stripped;
  }

  /**
   * Strips the <code>Attribute</code> name list of the occurrence index
   * information from the final <code>Attribute</code> (leaf
   * <code>Attribute</code>).
   * 
   * @param attributePath
   *          A <code>String</code> object.
   * @return A <code>Attribute</code> name without occurrence index
   *         information.
   */
  public String stripFinalOccurrence(String attributePath) {
    if (attributePath == null || attributePath.length() == 0) {
      throw new IllegalArgumentException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_PARAMETER_IN_METHOD_CALL_MISSING,
              new Object[]{"attributePath", "stripFinalOccurrence"}));
    }
    final int idxLastHash = attributePath.lastIndexOf(PATH_OCCURRENCE_DELIMITER);
    final int idxLastSlash = attributePath.lastIndexOf(PATH_DELIMITER);
    String stripped = null;
    // Only a '#' after the last '/' is treated as the final occurrence. "TV/a#0/b" is returned
    // unchanged, and "TV/a#0/b#2" becomes "TV/a#0/b". Everything from that '#' on is cut, whether
    // or not it is numeric.
    if (idxLastSlash > idxLastHash || idxLastHash < 0) {
      stripped = attributePath;
    } else {
      stripped = attributePath.substring(0, idxLastHash);
    }
    return stripped;
  }

  /**
   * Creates a valid <code>Attribute</code> path based on its
   * <code>Spec</code> name and the <code>Attribute</code> names.
   * 
   * @param specName
   *          A <code>String</code> object.
   * @param attributeNames
   *          An ArrayList of <code>String</code> objects.
   * @return A valid <code>Attribute</code> path.
   */
  public String createAttributePath(String specName, ArrayList<String> attributeNames) {
    if (specName == null || specName.length() == 0) {
      throw new IllegalArgumentException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_PARAMETER_IN_METHOD_CALL_MISSING,
              new Object[]{"specName", "createAttributePath"}));
    }
    if (attributeNames == null || attributeNames.size() == 0) {
      throw new IllegalArgumentException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_PARAMETER_IN_METHOD_CALL_MISSING,
              new Object[]{"attributeNames", "createAttributePath"}));
    }
    // Names are appended verbatim, occurrence suffixes included, and no leading delimiter is
    // added. "TV" with [a#0, b] gives "TV/a#0/b".
    final StringBuffer sbuff = new StringBuffer(specName);
    try {
      for (final Iterator itAttrNames = attributeNames.iterator(); itAttrNames
          .hasNext();) {
        final String attrName = (String) itAttrNames.next();
        sbuff.append(PATH_DELIMITER);
        sbuff.append(attrName);
      }
    } catch (AustinException ae) {
      throw new PIMInternalException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    return sbuff.toString();
  }

  /**
   * Extracts the occurrence index of an <code>Attribute</code> within an
   * <code>Attribute</code> path.
   * 
   * @param attributeName
   *          An <code>Attribute</code> name.
   * @param path
   *          A <code>String</code> object.
   * @return The occurrence index, or <em>-1</em> if unspecified.
   * @throws PIMInvalidPathException
   *           if the path is invalid.
   */
  public int getOccurrenceIndex(String attributeName, String path)
      throws PIMInvalidPathException {
    APIUtils.checkParameterForNullOrEmpty(attributeName, "attributeName");
    APIUtils.checkParameterForNullOrEmpty(path, "path");
    int result = 0;
    try {
      // Returns -1 when the name has no '#'. The path argument is used only in error messages.
      final String[] attrNameTokens = parseAttributeName(attributeName, path);
      result = getOccurrenceIndexFromTokens(attrNameTokens, path);
    } catch (AustinException ae) {
      throw new PIMInternalException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    return result;
  }

  /**
   * Returns another <code>Attribute</code> path based on a potentially
   * "incomplete" <code>Attribute</code> path.
   * 
   * @param attributeInstancePath
   *          A <code>String</code> object.
   * @return A complete <code>Attribute</code> instance path that conforms
   *         to the convention.
   */
  public String getAttributeInstanceOccurrencePath(String attributeInstancePath, Category location, EntryNode masterEntryNode)
      throws PIMInvalidPathException {
    APIUtils.checkParameterForNullOrEmpty(attributeInstancePath,
        "attributeInstancePath");
    String occurrencePath = null;
    try {
      List pathTokens = null;
      // With a master entry node, the path is fully verified and must belong to the entry at the
      // given location, or globally when location is null. Without one, it is only tokenized. A
      // malformed token still throws below through getOccurrenceIndex.
      if (masterEntryNode != null) {
        pathTokens = verifyPathWithAttributeInstance(attributeInstancePath, location, masterEntryNode);
      } else {
        pathTokens = parsePathTokens(attributeInstancePath);
      }
      StringBuffer buffer = new StringBuffer((String) pathTokens.get(0));
      int count = pathTokens.size(); // skip the spec to start with 1
      for (int idx = 1; idx < count; idx++) {
        buffer.append(PATH_DELIMITER);
        String rawAttrName = (String) pathTokens.get(idx);
        int occurrenceIndex = getOccurrenceIndex(rawAttrName, attributeInstancePath);
        // Tokens without an index get "#0", and tokens with an index are copied as written.
        // "TV/a/b#2" becomes "TV/a#0/b#2".
        if (occurrenceIndex == -1)
          buffer.append(qualifyAttributeName(rawAttrName, 0));
        else
          buffer.append(rawAttrName);
      }
      occurrencePath = buffer.toString();
    } catch (AustinException ae) {
      throw new PIMInternalException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    return occurrencePath;
  }

  /**
   * Gets the <code>Attribute</code> definition path from an
   * <code>Attribute</code> instance path.
   * 
   * @param attributeInstancePath
   *          A <code>String</code> object.
   * @return The <code>Attribute</code> definition path.
   * @throws PIMInvalidPathException
   *           if the path is invalid.
   */
  public String getAttributeDefinitionPath(String attributeInstancePath)
      throws PIMInvalidPathException {
    APIUtils.checkParameterForNullOrEmpty(attributeInstancePath,
        "attributeInstancePath");
    String attributeDefinitionPath = getAttributeDefinitionPath(
        attributeInstancePath, true);
    return attributeDefinitionPath;
  }

  /**
   * Gets the <code>Attribute</code> definition path from an
   * <code>Attribute</code> instance path with an additional flag as to
   * whether the path should be checked for any invalidity.
   * 
   * @param attributeInstancePath
   *          A <code>String</code> object.
   * @param checkPath
   *          Whether the given <code>Attribute</code> instance path should
   *          be checked for validity before proceeding.
   * @return The <code>Attribute</code> definition path.
   * @throws PIMInvalidPathException
   *           if the path is invalid.
   */
  public String getAttributeDefinitionPath(String attributeInstancePath, boolean checkPath)
      throws PIMInvalidPathException {
    APIUtils.checkParameterForNullOrEmpty(attributeInstancePath,
        "attributeInstancePath");
    String definitionPath = null;
    try {
      // Tokens are parsed even when checkPath is false. A path that is only a Spec name, or only
      // delimiters, is therefore still rejected, but the Spec and its nodes are not looked up.
      final ArrayList pathTokens = parsePathTokens(attributeInstancePath);
      if (checkPath) {
        verifyPath(attributeInstancePath);
      }
      final StringBuffer buffer = new StringBuffer((String) pathTokens
          .get(SPECNAME_TOKEN_INDEX));
      final int count = pathTokens.size(); // skip the spec to start with 1
      for (int idx = 1; idx < count; idx++) {
        buffer.append(PATH_DELIMITER);
        final String rawAttrName = (String) pathTokens.get(idx);
        // Each token contains no '/', so this cuts from its last '#'. "TV/a#0/b#1/c" becomes
        // "TV/a/b/c", and a leading '/' in the input is dropped.
        buffer.append(stripFinalOccurrence(rawAttrName));
      }
      definitionPath = buffer.toString();
    } catch (AustinException ae) {
      throw new PIMInternalException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    return definitionPath;
  }

  /**
   * Converts a legacy attribute path to a path that conforms to the new
   * convention.
   * 
   * @param legacyPath
   *          A <code>String</code> object that represents a legacy
   *          attribute path.
   * @return A path that conforms to the CCD convention.
   * @throws PIMInvalidPathException
   *           if the path is invalid.
   */
  public String convertLegacyPath(final String legacyPath)
      throws PIMInvalidPathException {
    APIUtils.checkParameterForNullOrEmpty(legacyPath, "legacyPath");
    final int pathLen = legacyPath.length();
    final int pathDelimiterIdx = legacyPath.indexOf(PATH_DELIMITER);

    // A lone "/" has no Spec name. A path longer than one character with no '/' would be a Spec
    // name without Attributes. A single character without any '/' is not caught here and is
    // returned as is.
    if ((pathLen == 1 && pathDelimiterIdx == 0)
        || (pathLen > 1 && pathDelimiterIdx == -1)) {
      throw new PIMInvalidPathException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_SPEC_NAME_IS_MISSING_IN_ATTRIBUTE_PATH,
              new Object[]{legacyPath}));
    }

    String converted = null;
    // Only one leading delimiter is removed: "/TV/a" gives "TV/a", while "//TV/a" gives "/TV/a".
    if (pathDelimiterIdx == 0) {
      converted = legacyPath.substring(pathDelimiterIdx + 1);
    } else {
      converted = legacyPath;
    }
    return converted;
  }
  
  /**
   * Converts an <code>Attribute</code> instance path to the legacy form,
   * which starts with the path delimiter.
   * 
   * @param attributeInstancePath
   *          A <code>String</code> object.
   * @return The path in the legacy form.
   */
  public String convertTolegacyPath(String attributeInstancePath) {
    APIUtils.checkParameterForNullOrEmpty(attributeInstancePath,
        "attributeInstancePath");
    // Length and delimiter position are taken from the untrimmed input, while the result is built
    // from the trimmed text.
    int pathLen = attributeInstancePath.length();
    String path = attributeInstancePath.trim();

    final int pathDelimiterIdx = attributeInstancePath.indexOf(PATH_DELIMITER);

    if ((pathLen == 1 && pathDelimiterIdx == 0)) {
      throw new PIMInvalidPathException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_SPEC_NAME_IS_MISSING_IN_ATTRIBUTE_PATH,
              new Object[]{attributeInstancePath}));
    }

    StringBuilder converted = null;
    // The delimiter is prefixed only when the first '/' comes after position 0. "TV/a" gives
    // "/TV/a". A path already starting with '/', or containing none, is returned trimmed but
    // otherwise unchanged.
    if (pathDelimiterIdx > 0) {
      converted = new StringBuilder(PATH_DELIMITER).append(path);
    } else {
      converted = new StringBuilder(path);
    }
   
    return converted.toString();
  }

  /**
   * Determines if the <code>Attribute</code> path is relevant to the global
   * entry node.
   * 
   * @param attributeInstancePath
   *          A <code>String</code> object.
   * @param entryNodeManager
   *          An <code>EntryNodeManager</code> object.
   * @return <code>true</code> if a global entry path exists for the path.
   */
  protected boolean isPathRelevantToGlobalEntryNode(String attributeInstancePath, EntryNodeManager entryNodeManager) {
    EntryPath ep = entryNodeManager.getGlobalEntryPath(attributeInstancePath);
    if (ep != null) return true;
    return false;
  }

  /**
   * Determines if the <code>Attribute</code> path is relevant to the given
   * <code>Category</code>.
   * 
   * @param attributeInstancePath
   *          A <code>String</code> object.
   * @param location
   *          The <code>Category</code> whose location entry node is checked.
   * @return <code>true</code> if a location entry path exists for the path;
   *         <code>false</code> otherwise or on an internal error.
   */
  protected boolean isPathRelevantToLocationEntryNode(String attributeInstancePath, Category location,
      EntryNodeManager entryNodeManager) {
    if (location == null)
        throw new IllegalArgumentException(AustinContext.getCurrentContext()
            .getMessage(ResourceList.JAVAAPI_ERROR_LOCATION_CANNOT_BE_NULL));
    try {
      // The cast requires the CategoryImpl implementation. Any AustinException during the lookup
      // is reported as "not relevant", which the caller turns into a not-associated error.
      ICategory legacyLocation = ((CategoryImpl) location).getBaseCategory();
      int locationCategoryId = legacyLocation.getId();
      EntryPath ep = entryNodeManager.getLocationEntryPath(attributeInstancePath, locationCategoryId);
      return (ep != null) ? true : false;
    } catch (AustinException ae) {
      return false;
    }
  }

  /**
   * Verifies the given tokens that are returned from parsing an
   * <code>Attribute</code> instance path.
   * 
   * @param attrNameTokens
   *          An array of <code>String</code> objects.
   * @param path
   *          A <code>String</code> object.
   * @return The occurrence index.
   * @throws PIMInvalidPathException
   *           if the path is invalid.
   */
  protected int getOccurrenceIndexFromTokens(String[] attrNameTokens, String path)
      throws PIMInvalidPathException {
    int result = 0;
    try {
      // The array length decides the result. Two elements mean an index was written; anything else
      // means none was given and -1 is returned.
      switch (attrNameTokens.length) {
      case 2:
        final String occIdxString = attrNameTokens[TOKEN_INDEX];
        try {
          // Integer.parseInt rejects surrounding spaces and values beyond int range with
          // NumberFormatException, so " 1" or "99999999999" are reported as not numeric. A
          // negative value such as "-1" parses and is then refused below.
          final int occIdxInt = Integer.parseInt(occIdxString);
          if (occIdxInt >= 0) {
            result = occIdxInt;
          } else {
            throw new PIMInvalidPathException(AustinContext.getCurrentContext()
                .getMessage(ResourceList.JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_IS_NOT_ZERO_OR_POSITIVE_INTEGER,
                    new Object[]{occIdxString, path}));
          }
        } catch (NumberFormatException e) {
          throw new PIMInvalidPathException(AustinContext.getCurrentContext()
              .getMessage(ResourceList.JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_IS_NOT_NUMERIC,
                  new Object[]{occIdxString, path}));
        }
        break;
      default:
        result = -1; // means no occurrence is specified
        break;
      }
    } catch (AustinException ae) {
      throw new PIMInternalException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    return result;
  }

  /**
   * Extracts an <code>Attribute</code> name and its occurrence index from an
   * <code>Attribute</code> name token.
   * 
   * @param attributeName
   *          A <code>String</code> object.
   * @param path
   *          A <code>String</code> object.
   * 
   * @return An array holding the name and, if given, the occurrence index;
   *         <code>null</code> if the name is <code>null</code>.
   * @throws PIMInvalidPathException
   *           if the path is invalid.
   */
  protected String[] parseAttributeName(String attributeName, String path)
      throws PIMInvalidPathException {
    String[] tokens = null;
    if (attributeName == null) {
      tokens = null;
    } else {
      // The last '#' is the split point, so "a#b#1" yields name "a#b" and index "1".
      int idx = attributeName.lastIndexOf(PATH_OCCURRENCE_DELIMITER);
      String[] result = null;

      if (idx > 0) {
        // A trailing '#', as in "a#", is reported as a missing occurrence index rather than an
        // empty one.
        if (idx + 1 == attributeName.length()) {
          throw new PIMInvalidPathException(AustinContext.getCurrentContext()
              .getMessage(ResourceList.JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_IS_MISSING,
                  new Object[]{path}));
        } else {
          result = new String[2];
          final String attrName = attributeName.substring(0, idx);
          // A blank name before the '#', as in " #1", is rejected the same way as a leading '#'.
          if (attrName.trim().equals("")) {
            throw new PIMInvalidPathException(AustinContext.getCurrentContext()
                .getMessage(ResourceList.JAVAAPI_ERROR_ATTRIBUTE_NAME_IN_PATH_MUST_PRECEDE_OCCURRENCE_INDEX_DELIMITER,
                    new Object[]{path}));
          } else {
            result[TOKEN_NAME] = attrName;
          }
          final String occurrenceIdxString = attributeName.substring(idx + 1,
              attributeName.length());
          // An all-blank index, as in "a# ", counts as missing. Any other text is left for
          // getOccurrenceIndexFromTokens to parse.
          if (occurrenceIdxString.trim().equals("")) {
            throw new PIMInvalidPathException(AustinContext.getCurrentContext()
                .getMessage(ResourceList.JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_IS_MISSING,
                    new Object[]{path}));
          } else {
            result[TOKEN_INDEX] = occurrenceIdxString;
          }
        }
      } else {
        if (idx == 0) {
          throw new PIMInvalidPathException(AustinContext.getCurrentContext()
              .getMessage(ResourceList.JAVAAPI_ERROR_ATTRIBUTE_NAME_IN_PATH_MUST_PRECEDE_OCCURRENCE_INDEX_DELIMITER,
                  new Object[]{path}));
        } else { // idx < 0
          // No '#': a one-element array, which getOccurrenceIndexFromTokens maps to -1.
          result = new String[1];
          if (attributeName.trim().equals("")) {
            throw new PIMInvalidPathException(AustinContext.getCurrentContext()
                .getMessage(ResourceList.JAVAAPI_ERROR_ATTRIBUTE_NAME_IN_PATH_MUST_NOT_BE_WHITE_SPACES,
                    new Object[]{path}));
          } else {
            result[TOKEN_NAME] = attributeName;
          }
        }
      }
      tokens = result;
    }
    return tokens;
  }

  /**
   * Tokenizes the parts of an <code>Attribute</code> path.
   * 
   * @param path
   *          A <code>String</code> object.
   * @return A ArrayList.
   * @throws PIMInvalidPathException
   *           if the path is invalid.
   */
  public ArrayList<String> parsePathTokens(final String path)
      throws PIMInvalidPathException {
    APIUtils.checkParameterForNullOrEmpty(path, "path");
    ArrayList result = null;
    try {
      // StringTokenizer skips empty tokens, so leading, trailing and repeated delimiters vanish:
      // "/TV//a/" yields [TV, a]. Spaces are not delimiters, so " " survives as a token for
      // checkSyntax to reject.
      final StringTokenizer tokenizer = new StringTokenizer(path,
          PATH_DELIMITER);
      int tokenCount = tokenizer.countTokens();
      result = new ArrayList(tokenCount);

      for (int idx = 0; tokenizer.hasMoreTokens(); ++idx) {
        final String token = tokenizer.nextToken(); // in the case of Author#0
        result.add(token);
      }

      // An empty list can only come from a path made of delimiters alone, such as "/" or "//". A
      // single token is a Spec name without any Attribute. Every list returned therefore holds at
      // least two tokens, which the callers index on.
      if (result.size() == 0) {
        throw new PIMInvalidPathException(AustinContext.getCurrentContext()
            .getMessage(ResourceList.JAVAAPI_ERROR_PATH_CANNOT_BE_NULL, new Object[]{path}));
      } else if (result.size() == 1) {
        throw new PIMInvalidPathException(AustinContext.getCurrentContext()
            .getMessage(ResourceList.JAVAAPI_ERROR_PATH_CANNOT_BE_SPEC_NAME_ONLY,
                new Object[]{path}));
      }
    } catch (AustinException ae) {
      throw new PIMInternalException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    return result;
  }

  /**
   * Validates the syntax of an <code>Attribute</code> path.
   * 
   * @param pathTokens
   *          A <code>List</code> object.
   * @param path
   *          A <code>String</code> object.
   * @throws PIMInvalidPathException
   *           if the path is invalid.
   */
  public void checkSyntax(final List<String> pathTokens, final String path)
      throws PIMInvalidPathException {

    // The list is passed as its toString() text. The real guarantees on size come from
    // parsePathTokens, which must run first.
    APIUtils.checkParameterForNullOrEmpty(pathTokens.toString(), "pathTokens");
    APIUtils.checkParameterForNullOrEmpty(path, "path");

    try {
      final String specName = pathTokens.get(SPECNAME_TOKEN_INDEX);
      // A Spec name of only spaces is refused here, since the tokenizer keeps spaces.
      if (specName.trim().equals("")) {
        throw new PIMInvalidPathException(AustinContext.getCurrentContext()
            .getMessage(ResourceList.JAVAAPI_ERROR_SPEC_NAME_IS_MISSING_IN_ATTRIBUTE_PATH,
                new Object[]{path}));
      } else {
        final int count = pathTokens.size(); // skip the spec to start with 1
        for (int idx = 1; idx < count; idx++) {
          final String rawAttrName = pathTokens.get(idx);
          // Called only for its exceptions. The returned index is discarded, and the full path is
          // used only in error messages.
          getOccurrenceIndex(rawAttrName, path);
        }
      }
    } catch (AustinException ae) {
      throw new PIMInternalException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
  }

  /**
   * Validates the semantics of an <code>Attribute</code> path.
   * 
   * @param pathTokens
   *          A <code>List</code> object.
   * @param path
   *          A <code>String</code> object.
   * @throws PIMInvalidPathException
   *           if the path is invalid.
   */
  public void checkSemantics(final List<String> pathTokens, final String path)
      throws PIMInvalidPathException {

    APIUtils.checkParameterForNullOrEmpty(pathTokens, "pathTokens");
    APIUtils.checkParameterForNullOrEmpty(path, "path");

    try {
      final String specName = pathTokens.get(SPECNAME_TOKEN_INDEX);
      final ISpec legacySpec = getSpec(specName, path);
      // The sub path is built cumulatively without occurrence suffixes. "TV/a#0/b#1" looks up
      // "TV/a" and then "TV/a/b" in the Spec, so each step checks that the name exists under its
      // parent definition.
      final StringBuffer subPathBuffer = new StringBuffer(specName);
      final int count = pathTokens.size(); // skip the spec to start with 1
      for (int idx = 1; idx < count; idx++) {
        final String pathToken = pathTokens.get(idx);
        final String[] attrNameTokens = parseAttributeName(pathToken, path);
        subPathBuffer.append(PATH_DELIMITER);
        // parseAttributeName throws rather than return null here, because pathToken comes from the
        // tokenizer and is never null.
        subPathBuffer.append(attrNameTokens[0]); // add valid name sans occurrence
        String subPath = subPathBuffer.toString();
        final INode legacySpecNode = legacySpec.getINode(subPath);
        // The third argument is the cumulative sub path, not the bare Spec name. It appears in the
        // "not found in the Spec" message.
        checkAttributeSemantics(attrNameTokens, legacySpecNode, subPath, path);
      }
    } catch (AustinException ae) {
      throw new PIMInternalException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
  }

  /**
   * Verifies the given <code>Attribute</code> path.
   * 
   * @param path
   *          A <code>String</code> object.
   * @return The tokens of the path.
   * @throws PIMInvalidPathException
   *           if the path is invalid.
   */
  protected List<String> verifyPath(String path)
      throws PIMInvalidPathException {
    ArrayList result = null;
    try {
      result = parsePathTokens(path);
      checkSyntax(result, path);
      checkSemantics(result, path);
    } catch (AustinException ae) {
      throw new PIMInternalException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    return result;
  }

  /**
   * Invoke the verification of the given <code>Attribute</code> instance
   * path in the contect of global and <code>Category</code> specific entry
   * node manager's relevance peculiarity.
   * 
   * @param attributeInstancePath
   *          A <code>String</code> object.
   * @param location
   *          A <code>Category</code> object.
   * @param masterEntryNode
   *          A <code>EntryNode</code> object.
   * @return A <code>List</code> object.
   * @throws PIMInvalidPathException
   *           if the path is invalid.
   */
  protected List<String> verifyPathWithAttributeInstance(String attributeInstancePath,
      Category location, EntryNode masterEntryNode)
      throws PIMInvalidPathException {
    EntryNodeManager entryNodeManager = masterEntryNode.getEntryNodeManager();
    // Syntax and Spec errors are raised before the relevance check, so the not-associated message
    // is only seen for an otherwise valid path.
    final List result = verifyPath(attributeInstancePath);
    // A non-null location selects the Category-specific entry paths. Null falls back to the global
    // entry path.
    if (location != null) {
      if (!isPathRelevantToLocationEntryNode(attributeInstancePath, location, entryNodeManager))
        throw new PIMInvalidPathException(AustinContext.getCurrentContext()
            .getMessage(ResourceList.JAVAAPI_ERROR_SPEC_NAME_IN_PATH_IS_NOT_ASSOCIATED_WITH_THE_GIVEN_ENTITY,
                new Object[]{result.get(0), attributeInstancePath, entryNodeManager.getEntry().getName()}));
    } else {
      if (!isPathRelevantToGlobalEntryNode(attributeInstancePath, entryNodeManager))
        throw new PIMInvalidPathException(AustinContext.getCurrentContext()
            .getMessage(ResourceList.JAVAAPI_ERROR_SPEC_NAME_IN_PATH_IS_NOT_ASSOCIATED_WITH_THE_GIVEN_ENTITY,
                new Object[]{result.get(0), attributeInstancePath, entryNodeManager.getEntry().getName()}));
    }
    return result;
  }

  /**
   * Gets the legacy <code>Spec</code>.
   * 
   * @param specName
   *          A <code>String</code> object.
   * @param path
   *          A <code>String</code> object.
   * @return The <code>ISpec</code> object.
   * @throws PIMInvalidPathException
   *           if the path is invalid.
   */
  private ISpec getSpec(String specName, String path)
      throws PIMInvalidPathException {

    final SpecManager specMgr = m_context.getSpecManager();
    Spec spec = null;
    spec = specMgr.getSpec(specName);
    if (spec == null) {
      throw new PIMInvalidPathException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_SPEC_NAME_IN_PATH_IS_NOT_FOUND_AMONG_KNOWN_SPECS,
              new Object[]{specName, path}));
    }

    // The cast requires the SpecImpl implementation returned by the context's SpecManager.
    return ((SpecImpl) spec).getBaseSpec();
  }

  /**
   * Checks the valid attribute name and occurrence index within semantics of
   * an <code>Attribute</code> path.
   * 
   * @param attrNameTokens
   *          An array of <code>String</code> objects.
   * @param legacySpecNode
   *          An <code>INode</code> object.
   * @param specName
   *          A <code>String</code> object that represents a
   *          <code>Spec</code> name.
   * @param path
   *          A <code>String</code> object.
   * @throws PIMInvalidPathException
   *           if the path is invalid.
   */
  private void checkAttributeSemantics(final String[] attrNameTokens,
      final INode legacySpecNode, final String specName, final String path)
      throws PIMInvalidPathException {

    if (legacySpecNode == null) {
      throw new PIMInvalidPathException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_ATTRIBUTE_NAME_IN_PATH_IS_NOT_FOUND_IN_THE_SPEC,
              new Object[]{attrNameTokens[TOKEN_NAME], path, specName}));
    }

    // Only tokens written with an explicit '#n' are limited. A bare name is accepted whatever its
    // maxOccurrence.
    if (attrNameTokens.length > 1) {
      final String occIdxString = attrNameTokens[TOKEN_INDEX];
      final int occIdxInt = getOccurrenceIndexFromTokens(attrNameTokens, path);
      // getOccurrenceIndexFromTokens already throws on a negative index, so for a two-element
      // array this always holds.
      if (occIdxInt >= 0) {
        final int maxOccurInSpec = legacySpecNode.getMaxOccurrence();
        // The index is zero based: a maxOccurrence of 3 allows 0, 1 and 2 and rejects 3.
        if (occIdxInt >= maxOccurInSpec) {
          throw new PIMInvalidPathException(AustinContext.getCurrentContext()
              .getMessage(ResourceList.JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_EXCEEDS_MAX_OCCURRENCE_LIMIT,
                  new Object[]{occIdxString, path, Integer.toString(maxOccurInSpec)}));
        }
      }
    }
  }
}
