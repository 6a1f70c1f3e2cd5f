package com.ibm.ccd.search.javaquery;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.serialized.common.ModelNode;
import com.ibm.ccd.serialized.common.PosPath;

/**
 * The spec path of an attribute that a search predicate evaluates in Java, e.g. "Spec/a/b",
 * global or under the locations of a location category tree. getPosPath resolves it against its
 * spec; the node, attribute type and predicate type are known only after that.
 */
public class TextPath
{
    private String m_specPath;
    private int m_iLocationCategoryTreeId;

    // set by getPosPath()
    private INode m_node;
    private int m_iPredicateType;
    private int m_iAttrType;
    private boolean m_bIsMulti;

    /**
     * @param specPath the spec name followed by the attribute path, separated by slashes
     * @param locationCategoryTreeId the location category tree, or -1 for a global attribute
     */
    public TextPath(String specPath, int locationCategoryTreeId)
    {
        m_specPath = specPath;
        m_iLocationCategoryTreeId = locationCategoryTreeId;
        // Until getPosPath runs, the predicate type is unknown, the attribute type -1 and the path
        // not multi.
        m_iPredicateType = PosPathBinOpPredicate.TYPE_UNKNOWN;
        m_iAttrType = -1;
        m_bIsMulti = false;
    }

    public int getLocationCategoryTreeId()
    {
        return m_iLocationCategoryTreeId;
    }

    boolean isLocationPath()
    {
        // -1 is the marker of a global attribute, as given to the constructor.
        return m_iLocationCategoryTreeId != -1;
    }

    /**
     * Finds the spec and the attribute node of the path and builds its position path: the
     * marker -1000 and the spec root id before a global path; -1002, the category tree id, a slot
     * for the location and the spec root id before a location path. Occurrences of multi-occurring
     * nodes are left open (Integer.MAX_VALUE).
     *
     * @return the position path of the attribute
     * @exception AustinException if the spec or an attribute of the path is not found
     */
    public PosPath getPosPath(ISearchDataSource searchDataSource)
    {
        // split drops trailing empty strings, so "Spec/a/" is read as "Spec/a".
        String[] aElements = m_specPath.split("/");
        String sSpecName = aElements[0];
        ISpec spec = searchDataSource.getSpec(sSpecName);
        if (spec == null)
            throw new AustinException(MessageUtils.getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_SPEC_NAME, new Object[] { sSpecName }));

        // the first element names the spec, the others the nodes below its root
        int iSize = aElements.length - 1;
        // A bare spec name such as "Spec" has no attribute and is rejected here.
        if (iSize <= 0)
            throw new AustinException(MessageUtils.getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_ATTRIBUTE_PATH, new Object[] { m_specPath }));
        String[] aNames = new String[iSize];
        int[] aOccs = new int[iSize];
        for (int i = 0; i < iSize; i++)
        {
            aNames[i] = aElements[i + 1];
            // Every name is passed with occurrence -1, since the text path names no occurrence.
            aOccs[i] = -1;
        }

        INode root = spec.getRootNode();
        PosPath pos = ((ModelNode) root).getPosPath(aNames, aOccs, true);

        // The last id of the position path is that of the attribute node itself.
        m_node = spec.getINode(pos.idAt(pos.length() - 1));
        m_iAttrType = JavaSearchUtils.convertBasicTypeToSymType(m_node.getBasicType());

        // id -69 marks the occurrence entry that follows a multi-occurring node
        for (int k = 0; k < pos.length(); k++)
        {
            // Any multi-occurring node along the way, not only the attribute, makes the path
            // multi.
            if (pos.idAt(k) != -69 && spec.getINode(pos.idAt(k)).getMaxOccurrence() > 1)
                m_bIsMulti = true;
        }

        if (!isLocationPath())
        {
            // Global predicates split by whether the attribute is indexed; location predicates do
            // not.
            m_iPredicateType = m_node.isIndexed() ? PosPathBinOpPredicate.TYPE_GLOBAL_INDEXED
                : PosPathBinOpPredicate.TYPE_GLOBAL_NON_INDEXED;
            // For a path of ids 5, 7 under root 1 the result begins -1000, 1 and goes on 5, 7.
            return pos.prepend(new int[2], new int[] { -1000, root.getId() });
        }

        m_iPredicateType = PosPathBinOpPredicate.TYPE_LOCATION;
        // the location slot (index 2) is filled in for each location of the entry
        int[] aPositions = new int[4];
        aPositions[0] = 2;
        return pos.prepend(aPositions, new int[] { -1002, m_iLocationCategoryTreeId, Integer.MAX_VALUE, root.getId() });
    }

    /**
     * @return the attribute node; set by getPosPath()
     */
    public INode getNode()
    {
        // Null until getPosPath has run.
        return m_node;
    }

    /**
     * @return the symbolic type of the attribute; set by getPosPath()
     */
    public int getiAttrType()
    {
        // -1 until getPosPath has run.
        return m_iAttrType;
    }

    /**
     * @return the symbolic type the attribute's values are compared as: a number for basic types
     *         10 and 14, else the attribute type; set by getPosPath()
     */
    public int getProcessingAttrType()
    {
        // Called before getPosPath this throws, since the node is not known yet.
        if (m_node == null)
            throw new AustinException(MessageUtils.getErrorMessage(ResourceList.SERIALIZED_ERROR_THIS_METHOD_CANNOT_BE_CALLED));
        // Lookup table and relationship attributes are compared as LITERAL_NUMBER whatever their
        // own type.
        switch (m_node.getBasicType().num)
        {
            case BasicTypeEnum.LOOKUP_TABLE:
            case BasicTypeEnum.RELATIONSHIP:
                return sym.LITERAL_NUMBER;
            default:
                return m_iAttrType;
        }
    }

    /**
     * @return one of the PosPathBinOpPredicate TYPE_ constants; set by getPosPath()
     */
    public int getPredicateType()
    {
        return m_iPredicateType;
    }

    /**
     * @return true if a node along the path occurs more than once; set by getPosPath()
     */
    public boolean isMulti()
    {
        // False until getPosPath has run; once set true it is never set back to false.
        return m_bIsMulti;
    }

    public String toString()
    {
        return m_specPath;
    }
}
