package com.ibm.ccd.integration.iis;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.w3c.dom.Document;

public class MetadataExtractor {
    public static final String copyright = "Licensed Material - Property of Example Corp "
            + ", 5724-I68. Copyright Example Corp. 2000"
            + ", 2007 - All Rights Reserved. US Government Users Restricted "
            + "Rights - Use, duplication or disclosure restricted by GSA "
            + "ADP Schedule Contract with Example Corp.";

    /**
     * CVS revision keyword substitution.
     */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/projects/2007/usability/src/java/com/ibm/ccd/integration/iis/MetadataExtractor.java#1 $";
    /**
     * CVS selected tag substitution.
     */
    private static final String cvsTagName = "$Name$";

    /** Class Logger Object */
    private static Logger logger =
            Logger.getLogger(MetadataExtractor.class.getName());

    private AustinContext ctx;
    private IAttrGroup attrGroup;
    private String attrGroupName;
    private Document doc;

    /**
     * The name is kept even when no group matches it, so getSchemaDocument can report which group
     * was missing.
     */
    public MetadataExtractor(AustinContext _ctx, String attrGroupName) {
        this.ctx = null;
        this.attrGroup = null;
        this.attrGroupName = null;
        this.doc = null;

        this.ctx = _ctx;

        // Cache the attrgroup name as well, it might be needed
        // for error messages
        this.attrGroupName = attrGroupName;

        // find the attr group for this name.
        AttrGroupDataGatherer gatherer = new AttrGroupDataGatherer();
        this.attrGroup = gatherer.getByName(attrGroupName);
    }

    public MetadataExtractor(AustinContext _ctx, int attrGroupId) {
        this.ctx = null;
        this.attrGroup = null;
        this.attrGroupName = null;
        this.doc = null;

        this.ctx = _ctx;

        // find the attr group for this id.
        AttrGroupDataGatherer gatherer = new AttrGroupDataGatherer();
        this.attrGroup = gatherer.getById(attrGroupId);
        // Unlike the name constructor, this one reads the name from the group at once, so an id
        // that resolves to no group fails here rather than in getSchemaDocument.
        this.attrGroupName = this.attrGroup.getName();
    }

    public MetadataExtractor(AustinContext _ctx, IAttrGroup _attrGroup) {
        this.ctx = null;
        this.attrGroup = null;
        this.attrGroupName = null;
        this.doc = null;

        this.ctx = _ctx;
        this.attrGroup = _attrGroup;
        // The group passed in must not be null, since its name is read immediately.
        this.attrGroupName = this.attrGroup.getName();
    }

    public Document getSchemaDocument() throws AustinException {

        // A null group means the lookup by name found nothing, so the cached name is what goes
        // into the error message.
        if (this.attrGroup == null) {
            throw new AustinException(ctx
                    .getInfoMessage(
                            ResourceList.ELEMENT_INFO_ATTRIBUTE_COLLECTION_NOT_FOUND,
                            new String[] { attrGroupName }));
        } else {
            // The schema is built on the first call and cached; later calls return the same
            // document even if the attribute group changes.
            if (this.doc == null) {
                List trees = constructTrees();
                AttrCollSchemaGenerator schemaGenerator =
                        new AttrCollSchemaGenerator(this.ctx, this.attrGroup,
                                trees);
                doc = schemaGenerator.getSchemaDocument();
            }
            return this.doc;
        }

    }

    /**
     * Construct tree of attributes based on spec structure.
     */
    private List constructTrees() {
        List specTrees = new ArrayList();

        // get spec nodes associated with attrgroup
        AttrGroupDataGatherer attrGroupDataGatherer =
                new AttrGroupDataGatherer();
        // The attribute group's spec nodes can share a spec, so only the spec id of each node is
        // kept and collected into a set; each distinct spec then yields exactly one tree.
        final Set specNodeIds =
                attrGroupDataGatherer.getSpecNodeIdSet(
                        this.attrGroup.getId(),
                        Const.MAX_VERSION);

        // get dynamic spec ids qualifying for attrgroup
        Set dynamicSpecNodeIds = getDynamicSpecIds();

        // construct set of distinct spec ids
        Iterator iter = specNodeIds.iterator();
        Set specIds = new HashSet();
        while (iter.hasNext()) {
            SpecNodeId specNodeId =
                    (SpecNodeId) iter.next();
            specIds.add(new Integer(specNodeId.getSpecId()));
        }

        Iterator specIter = specIds.iterator();
        while (specIter.hasNext()) {
            Tree tree = new Tree();
            
            //find out whether and how many locales there are.
            Set attrGroupLocales = this.attrGroup.getLocales();
            Iterator itr=(attrGroupLocales != null) ? attrGroupLocales.iterator() : new HashSet().iterator();
            while(itr.hasNext()){
            	Locale element = (Locale)itr.next();
            	System.out.println("element="+element);
            }

            if (attrGroupLocales != null && attrGroupLocales.size() > 0) {
                tree.setAttrGroupLocales(attrGroupLocales);
            }            

            Integer specId = (Integer) specIter.next();
            ArrayList specTreeNodes = null;
            // Dynamic specs are queried with flag "G", which includes spec and group nodes; all
            // other specs use "N", which leaves them out.
            if (dynamicSpecNodeIds.contains(specId)) {
                // mark the tree as representing dynamic spec
                tree.setRepresentsDynamicSpec(true);
                specTreeNodes =
                        getAttrGroupLeafAndDynamicTreeNodesForSpec(this.ctx,
                                specId.intValue(), this.attrGroup.getId(), "G");
            } else {
                // handle with existing functionality
                specTreeNodes =
                        getAttrGroupLeafAndDynamicTreeNodesForSpec(this.ctx,
                                specId.intValue(), this.attrGroup.getId(), "N");
            }

            Iterator attrIter = specTreeNodes.iterator();
            while (attrIter.hasNext()) {
                TreeNode leafTreeNode = (TreeNode) attrIter.next();
                // don't add the root node if it is a leaf/dynamic node
                if (!leafTreeNode.isRoot()) {
                    tree.addLeafNode(leafTreeNode);
                }
            }

            // construct tree from leaf nodes
            tree.constructTree();

            specTrees.add(tree);
        }

        return specTrees;
    }


    /**
     * Fetch the leaf as well as dynamic-nodes.
     * 
	 * It gets the attribute entities that are defined for a specified 
	 * attribute group and a specified specification. 
	 * 
     * @param ctx
     * @param specId
     * @param groupId
     * @param agnIncluded
     *            flag to indicate whether Spec and Group Nodes are to be
     *            included
     * @return the tree nodes for the spec nodes found
     * @throws AustinException
     */
    private static ArrayList getAttrGroupLeafAndDynamicTreeNodesForSpec(
        AustinContext ctx, int specId, int groupId, String agnIncluded)
        throws AustinException {

        ArrayList treeNodeList = new ArrayList();

        // exempt version id
        int versionId = Const.MAX_VERSION;

        IQuery q =
                ThreadResource.getResourceForCurrentThread().getDBContext()
                        .newQuery(
                                SQLConstJava
                                        .attributeGroupServerGetAttrsForSpecQuery(
                                                specId, groupId, versionId,
                                                agnIncluded));
        // Rows are ordered by noh_order so that leaf nodes reach the tree in spec order.
        q = q.getOrderByQuery("noh_order", true); //$NON-NLS-1$

        ICatalogMgr catMgr = ctx.getCatalogMgr();

        ISpec spec = catMgr.getSpecById(specId);
        String[][] res = (String[][]) q.execute();
        // An empty result gives an empty list, which produces a tree with no leaves.
        for (int i = 0; i < res.length; i++) {
            // create a leaf node
            INode node = spec.getINode(res[i][1]);
            if (node != null) {
                TreeNode treeNode = new TreeNode();
                treeNode.setSpecNode(node);
                treeNodeList.add(treeNode);
            }
        }
        return treeNodeList;
    }


    /**
     * Retrieves the unversioned dynamic Spec ids associated with an attribute
     * group.
     * 
     * @return A <code>Set</code> containing <code>Integer</code> ids for
     *         dynamic Specs.
     */
    private Set getDynamicSpecIds() {
        // Version 999999999 is the same exempt version id used for the spec node lookup, so both
        // sets describe the same unversioned state.
        Set dynamicSpecIds = new HashSet();
        AttrGroupDataGatherer attrGroupDataGatherer =
                new AttrGroupDataGatherer();
        int versionId = Const.MAX_VERSION;
        final int[] dynamicSpecIdsArray =
                attrGroupDataGatherer.getDynamicSpecIdsForVersion(this.attrGroup.getId(),
                        versionId);

        for (int i = 0; i < dynamicSpecIdsArray.length; i++) {
            final int dynamicSpecId = dynamicSpecIdsArray[i];
            dynamicSpecIds.add(new Integer(dynamicSpecId));
        }
        return dynamicSpecIds;
    }
    
	public static void main(String[] args){
		// The context is initialized once here and requested again below for the extractor.
		AustinContext
		.getInitializedContext("trigo", "Admin");

		 String attrGroupName = args[0];
    	System.out.println("attrGroupName >>>"+attrGroupName+"<<<");

		MetadataExtractor extractor = new MetadataExtractor(AustinContext
             .getInitializedContext("trigo", "Admin"), attrGroupName);
        Document doc = extractor.getSchemaDocument();
        try {
                // The schema file is named after the attribute group and written to a fixed
                // directory; any write failure is printed and not rethrown.
                AustinWriter outfile = new AustinWriter("C:/temp/"+attrGroupName+".xsd");
                XMLUtils.write(doc, outfile);
                outfile.close();
                XMLUtils.docToString(doc);
        } catch (Exception e) {
               e.printStackTrace();
        }
}
}
