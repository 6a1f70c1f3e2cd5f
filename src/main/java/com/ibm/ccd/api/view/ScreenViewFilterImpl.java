/*
 * Adapts a screen-view tab (CtgTab) to the ScreenViewFilter API. Every public read reaches the tab
 * through getBaseScreenViewFilter, which first asks the owning view to confirm that its base view
 * exists. Tab rows become attribute definitions, and ordered attribute group ids become attribute
 * collections. setAttributeCollections checks access, nulls and membership, stores the ids, and
 * marks the owning screen view as needing an update. Any AustinException is rethrown as a
 * PIMInternalException.
 */
package com.ibm.ccd.api.view;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.common.CtgTabRow;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.view.ScreenView;
import com.ibm.pim.view.ScreenViewFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ScreenViewFilterImpl extends PIMObject implements ScreenViewFilter {

    /**
     * Parameter name reported when a null argument is rejected.
     */
    private static final String PARAM_NAME_ATTRIBUTE_COLLECTIONS = "attributeCollections"; //$NON-NLS-1$

    private static final String EMPTY_STRING = ""; //$NON-NLS-1$

    private CtgTab tab;

    /*
     * The screen view that owns this filter, used for access checks on the view.
     */
    private ScreenView screenView;

    /**
     * Loads the stored tab with this id from the base screen view. The cast means the screen view
     * must be a ScreenViewImpl.
     */
    public ScreenViewFilterImpl(DefaultContextImpl context, int id, ScreenView screenView) {
        super(context, id);
        this.tab = ((ScreenViewImpl) screenView).getBaseScreenView().getTabById(id);
        this.screenView = screenView;
    }

    /**
     * Wraps a tab that is already loaded; the object id is taken from the tab.
     */
    public ScreenViewFilterImpl(DefaultContextImpl context, CtgTab tab, ScreenView screenView) {
        super(context, tab.getTabId());
        this.tab = tab;
        this.screenView = screenView;
    }

    /**
     * Builds a new named tab attached to the base screen view, passing -1 as the object id instead
     * of a tab id.
     */
    public ScreenViewFilterImpl(DefaultContextImpl context, String name, ScreenView screenView) {
        super(context, -1);
        this.tab = new CtgTab(name, ((ScreenViewImpl) screenView).getBaseScreenView());
        this.screenView = screenView;
    }

    public Collection<AttributeDefinition> getAttributes() {

        try {
            // Rows come back in display order, so the returned definitions keep that order.
            List<CtgTabRow> tabRows = getBaseScreenViewFilter().getOrderedTabRow();
            Collection<AttributeDefinition> attributeDefinitions = new ArrayList<AttributeDefinition>();
            for (CtgTabRow tabRow : tabRows) {
                // Each row holds a spec id and a node id; the spec is resolved through the current
                // context's catalog manager, and the node is then found inside it.
                ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(tabRow.getSpecId());
                INode node = spec.getINode(tabRow.getNodeId());
                attributeDefinitions.add(new AttributeDefinitionImpl(getContext(), node, spec));
            }
            return attributeDefinitions;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public Collection<AttributeCollection> getAttributeCollections() {

        try {
            List<String> attrGroupIdList = getBaseScreenViewFilter().getOrderedAttrGroupList();
            AttrGroupDataGatherer attrGroupDataGatherer = new AttrGroupDataGatherer();
            Collection<AttributeCollection> attributeCollections = new ArrayList<AttributeCollection>();

            for (String attrGroupId : attrGroupIdList) {
                // Group ids are kept as decimal strings, so "12" is parsed to 12 and looked up in
                // the gatherer.
                attributeCollections.add(new AttributeCollectionImpl(getContext(), attrGroupDataGatherer
                        .getById(Integer.parseInt(attrGroupId))));
            }
            return attributeCollections;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * The name comes straight from the tab, after the base-view check.
     */
    public String getName() {
        try {
            return getBaseScreenViewFilter().getTabName();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
    /**
     * Returns the owning view that was given at construction.
     */
    public ScreenView getScreenView() {
        return this.screenView;
    }

    /**
     * Access is checked first, then null, then membership, so no state changes unless every check
     * passes.
     */
    public void setAttributeCollections(List<AttributeCollection> attributeCollections) {
        ((ViewImpl) getScreenView().getView()).checkViewAccess();
        APIUtils.checkParameterForNull(attributeCollections, PARAM_NAME_ATTRIBUTE_COLLECTIONS);
        validateAttributeCollections(attributeCollections);

        try {
            ArrayList<String> attributeCollectionNames = new ArrayList<String>();
            for (AttributeCollection attributeCollection : attributeCollections) {
                // Concatenating with the empty string turns the int id into text, for example 12
                // becomes "12". This is the form that getAttributeCollections parses back.
                attributeCollectionNames.add(EMPTY_STRING
                        + ((AttributeCollectionImpl) attributeCollection).getID());
            }
            // Replaces the whole ordered list in the order given. The owning view is then flagged
            // so that the change is written on its next update.
            getBaseScreenViewFilter().setOrderedAttrGroupList(attributeCollectionNames);
            ((ScreenViewImpl) getScreenView()).updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Every tab access passes through here, so a missing base view is detected before the tab is
     * used.
     */
    public CtgTab getBaseScreenViewFilter() {
        ((ViewImpl) getScreenView().getView()).checkBaseViewExists();
        return this.tab;
    }

    /**
     * Membership relies on the collections' equals. An empty list passes and leaves the tab with
     * no groups.
     */
    private void validateAttributeCollections(Collection<AttributeCollection> attributeCollections) {
        // check to see whether all the objects passed in via the
        // attributeCollections belong to the view
        if (!(getScreenView().getAttributeCollections().containsAll(attributeCollections))) {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_INVALID_ATTRIBUTE_COLLECTION_FOR_SCREEN_VIEW_FILTER));
        }
        // Each element must be non-null; this runs after the membership test.
        for (AttributeCollection attributeCollection : attributeCollections) {
            APIUtils.checkParameterForNull(attributeCollection, PARAM_NAME_ATTRIBUTE_COLLECTIONS);
        }
    }
}
