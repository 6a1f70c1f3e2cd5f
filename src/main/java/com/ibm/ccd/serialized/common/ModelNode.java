package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.InvalidAttributeException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.interfaces.IModelNode;
import com.ibm.ccd.serialized.interfaces.ITreeNode;

import java.util.ArrayList;

/**
 * The Model Node. It is a tree node that describes the model: occurrence
 *      limits, maximum length and node type. It does not contain any value.
 */
public class ModelNode extends TreeNode implements IModelNode
{
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    protected int m_minOccur; // how many occurrence minimum
    protected int m_maxOccur; // how many occurrence maximum
    protected int m_maxLength; // up to how many characters
    protected byte m_modelNodeType; // type of this node

    protected static final byte STRING_NODE_TYPE = (byte)'s';
    protected static final int NO_MAX_LENGTH = -1;

    /**
     * The constructor. Occurrence is 0 to 1; string nodes get a max length
     *      of 30, all others no max length.
     *
     * @param id Field id.
     * @param name Field name.
     * @param modelNodeType Type of this node.
     */
    public ModelNode(int id, String name, byte modelNodeType)
    {
        // Only string nodes get a default length limit of 30; every other type defaults to
        // NO_MAX_LENGTH (-1).
        this(id, name, modelNodeType, 0, 1,
             modelNodeType==STRING_NODE_TYPE?30:NO_MAX_LENGTH);
    }

     /**
     * The constructor.
     *
     * @param id Field id.
     * @param name Field name.
     * @param modelNodeType Type of this node.
     * @param minOccur How many occurrence minimum.
     * @param maxOccur How many occurrence maximum.
     * @param maxLength how many characters long at most.
     */
    public ModelNode(int id, String name, byte modelNodeType, int minOccur, int maxOccur, int maxLength)
    {
        super(id, name);
        m_modelNodeType = modelNodeType;
        m_minOccur = minOccur;
        m_maxOccur = maxOccur;
        m_maxLength = maxLength;
    }

    /**
     * Get the node for a path. path is like "/eeesatype/aaddrline" for example.
     *      (occurrence information after "#" is ignored.)
     *
     * @param path position of the field in the tree.
     * @return returns the node if it exists.
     */
    public IModelNode getNode(String path)
    {
        return (IModelNode)getNode(getModelPosPath(path));
    }

    /**
     * Get a model PosPath for a path of form /a/b/c. Occurrence
     *      information after "#" is ignored.
     *
     * @param path position of the field in the tree.
     * @return returns the model PosPath for the path.
     */
    public PosPath getModelPosPath(String path)
    {
        java.util.List tokens = com.ibm.ccd.common.util.StringUtils.split(path, "/");
        String[] aNames = new String[tokens.size()];
        for (int i = 0; i < aNames.length; i++)
        {
            String token = (String)tokens.get(i);
            int pound = token.indexOf("#");
            // A pound sign at index 0 keeps the whole token, so a token such as "#2" is looked up
            // as a child name including the "#"; only a pound after at least one character strips
            // the occurrence.
            aNames[i] = (pound > 0)?token.substring(0, pound):token;
        }

        // get the PosPath.
        return getPosPath(aNames, null, false);
    }

    /**
     * Get a PosPath for a path (passed in). The path is of form /a/b/c.
     *
     *      The path can include occurrence information on any element. The
     *      syntax for that is "#" followed by the occurrence. For example:
     *      /dad/loan#2/addr/aNumericField. A negative occurrence is rejected.
     *
     * @param path position of the field in the tree.
     * @return returns the content PosPath for the path.
     */
    public PosPath getContentPosPath(String path)
    {
        java.util.List tokens = com.ibm.ccd.common.util.StringUtils.split(path, "/");
        String[] aNames = new String[tokens.size()];
        int[] aOccs = new int[tokens.size()];
        for (int i = 0; i < aNames.length; i++)
        {
            String token = (String)tokens.get(i);
            int pound = token.indexOf("#");
            // Unlike the model path, a pound at index 0 is accepted here and yields an empty name
            // with the given occurrence.
            if (pound >= 0)
            {
                aNames[i] = token.substring(0, pound);
                // A non-numeric occurrence such as "loan#x" throws NumberFormatException from the
                // Integer constructor rather than an AustinException.
                aOccs[i] = new Integer(token.substring(pound+1)).intValue();
                if (aOccs[i] < 0)
                {
                    String errorMsgString = AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.SERIALIZED_ERROR_INVALID_OCCURRENCE_NUMBER_IN_PATH, new Object[] {path}).toString();
                    throw new AustinException(errorMsgString);
                }
            }
            else
            {
                aNames[i] = token;
                // -1 means no occurrence was given; getPosPath then chooses 0, a search wildcard,
                // or stops, depending on position and bForSearch.
                aOccs[i] = -1;
            }
        }

        // get the PosPath.
        return getPosPath(aNames, aOccs, false);
    }

    /**
     * Converts the ContentPosPath to a path of child names separated by "/",
     *      with occurrence entries written as "#" followed by the position.
     *
     * @param contentPosPath in-memory path to convert to path.
     * @return returns the config-like path for the PosPath passed in.
     */
    public String getPathForContentPosPath(PosPath contentPosPath)
    {
        // build a config-like path.
        StringBuffer pathBuilder = new StringBuffer();

        ITreeNode treeNode = this;
        for (int i = 0; i < contentPosPath.length(); i++)
        {
            int id = contentPosPath.rawIdAt(i);
            // -69 marks an occurrence entry
            if (id == -69)
            {
                pathBuilder.append(
                    "#".concat(Integer.toString(contentPosPath.posAt(i))));
            }
            else
            {
                // Each real id moves one level down from this node, so the PosPath must have been
                // built from this same node or the ids will not match its children.
                treeNode = treeNode.getChildById(id);
                String name = treeNode.getName();
                pathBuilder.append("/" + name);
            }
        }
        return pathBuilder.toString();
    }

    /**
     * Get a PosPath for a set of names (passed in), one name per level of
     *      the model tree.
     *
     *      aOccs has one occurrence per names element (-1 when none is given).
     *      If aOccs is null, the PosPath is built for the model only and no
     *      occurrence entries are added.
     *
     * @param aNames child names from this node down.
     * @param aOccs occurrences per name, or null for the model.
     * @param bForSearch whether a missing occurrence on a multi node means any.
     * @return returns the PosPath described by the arguments.
     */
    public PosPath getPosPath(String[] aNames, int[] aOccs, boolean bForSearch)
    {
        int length = aNames.length;
        ArrayList alPositions = new ArrayList(length);
        ArrayList alIds = new ArrayList(length);
        IModelNode parent = this;
        // With no occurrences the result has exactly one entry per name; with occurrences, multi
        // nodes add a second entry.
        boolean bForModel = (null == aOccs);
        for (int i = 0; i < length; i++)
        {
            int pos = parent.getChildPosByName(aNames[i]);

            IModelNode child = (IModelNode)parent.getChildByPos(pos);
            if (null == child)
            {
                // Identity comparison works here because trim() returns the same String when there
                // is nothing to strip, so a different object means leading or trailing spaces were
                // present.
                String additionalExceptionString =
                    (aNames[i] == aNames[i].trim()) ? "" : " (suplus space(s) on the attribute name may be the problem)";
                String exceptionMessage = "Invalid attribute name [".concat(aNames[i]) + "]" +
                    additionalExceptionString + " children = " + m_children;
                throw new InvalidAttributeException(exceptionMessage,
                    ResourceList.COMMON_INFO_INVALID_ATTRIBUTE.getIndex(),
                    new Object[] { aNames[i] });
            }
            int id = child.getId();
            alPositions.add(new Integer(pos)); // fixed node
            alIds.add(new Integer(id));

            if (!bForModel)
            {
                int occurrence = aOccs[i];
                // validate occurrence number
                if ((occurrence > 0) && !(child.isMulti()))
                {
                    String errorMsgString = AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.SERIALIZED_ERROR_GETPOSPATH_CALLED_ASKING_FOR_MULTI_OCCUR,
                        new Object[] {new Integer(occurrence), child}).toString();
                    throw new AustinException(errorMsgString);
                }

                // multi nodes get an extra occurrence entry
                if (child.isMulti())
                {
                    if (-1 == occurrence) // no occurrence given
                    {
                        if (bForSearch)
                        {
                            // mark for search to return any(*)th element in file.
                            occurrence = child.getMaxOccurrence()>1 ? Integer.MAX_VALUE : 0;
                        }
                        else if (i != length-1)
                        {
                            // Intermediate multi nodes default to their first occurrence so the
                            // path below them stays resolvable.
                            occurrence = 0;
                        }
                        else
                            break;
                    }

                    alPositions.add(new Integer(occurrence));
                    // -69 is the id marker that getPathForContentPosPath reads back as an
                    // occurrence entry; the two places must use the same value.
                    alIds.add(new Integer(-69));
                }
            }
            parent = child;
         }

        // For example, names [loan, addr] with loan multi and addr single give 3 entries: loan,
        // its occurrence, addr.
        int actualLength = alPositions.size(); // includes multi nodes.

        int[] aPositions = new int[actualLength];
        int[] aIds = new int[actualLength];
        for (int i = 0; i < actualLength; i++)
        {
            aPositions[i] = ((Integer)alPositions.get(i)).intValue();
            aIds[i] = ((Integer)alIds.get(i)).intValue();
        }
        return new PosPath(aPositions, aIds);
    }

    /**
     * Get minimum occurrences of this node.
     *
     * @return returns minimum occurrences of this node.
     */
    public int getMinOccurrence()
    {
        return m_minOccur;
    }

    /**
     * Get maximum occurrences of this node.
     *
     * @return returns maximum occurrences of this node.
     */
    public int getMaxOccurrence()
    {
        return m_maxOccur;
    }

    /**
     * Is this node multi (more than one occurrence allowed, or has children)?
     *
     * @return returns true if node can be multi.
     */
    public boolean isMulti()
    {
        // Nodes with children count as multi, so getPosPath adds an occurrence entry for them.
        return (getMaxOccurrence() > 1 || (getChildrenCount() > 0));
    }

    /**
     * The field Type.
     *
     * @return returns field type.
     */
    public byte getModelNodeType()
    {
        return m_modelNodeType;
    }
    
    /**
     * The field max length when converted into string.
     *
     * @return returns field max length.
     */
    public int getMaxLength()
    {
        return m_maxLength;
    }

    /**
     * Used in place of toString() for limiting recursion of the objects
     *      in method output.
     *
     * @return returns method output parameter as String.
     */
    @Override
    public String toStringNoRecursion()
    {
        StringBuffer result = new StringBuffer();
        result.append("((id=").append(getId()).append(")")
              .append("(name=").append(getName()).append(")")
              .append("(modelNodeType=").append(getModelNodeType()).append(")")
              .append("(minOcc=").append(getMinOccurrence()).append(")")
              .append("(maxOcc=").append(getMaxOccurrence()).append(")")
              .append("(maxLength=").append(getMaxLength()).append(")")
              .append(")");

        return result.toString();
    }
}
