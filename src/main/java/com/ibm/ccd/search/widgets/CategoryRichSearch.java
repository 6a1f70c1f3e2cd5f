package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;
import java.util.List;

/**
 * Rich search widget for categories. Offers a search by the category's own
 * tree, a search by each mapped category tree and a search by spec.
 */
@SuppressWarnings("unchecked")
public class CategoryRichSearch extends AbstractRichSearch {

    /** @exclude */
    public static final String copyright = "Licensed Material - Property of Example Vendor " + //$NON-NLS-1$
            ", 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights " + //$NON-NLS-1$
            "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor"; //$NON-NLS-1$

    /** @exclude */
    protected SearchByCategoryMapping m_wMainSearchByCategory;

    /** @exclude */
    protected SearchBySpec m_wSearchBySpec;

    /** @exclude */
    protected SearchByCategoryMapping[]  m_awSearchByMappedCategory;

    /** @exclude */
    public final static IWidget.IWidgetName WIDGET_WMAINSEARCHBYCATEGORY=
            new IWidget.WidgetName("m_wMainSearchByCategory", "MSC", "search/SearchByCategoryMapping"); //$NON-NLS-1$ //$NON-NLS-2$

    /** @exclude */
    public final static IWidget.IWidgetName WIDGET_WSEARCHBYCATEGORY=
            new IWidget.WidgetName("wSearchByCategory", "SBC", "search/SearchByCategoryMapping"); //$NON-NLS-1$ //$NON-NLS-2$

    /** @exclude */
    public final static IWidget.IWidgetName WIDGET_WSEARCHBYSPEC=
            new IWidget.WidgetName("m_wSearchBySpec", "SBS", "search/SearchBySpec"); //$NON-NLS-1$ //$NON-NLS-2$

    public CategoryRichSearch() 
    {
    }

    /**
     * Initializes widget.
     */
    protected void _init() throws Exception {
        // The base widgets must be built first, since the code below relies on what the base class
        // sets up.
        super._init() ;

        // Search by category
        m_wMainSearchByCategory = (SearchByCategoryMapping)buildWidget(
                WIDGET_WMAINSEARCHBYCATEGORY);

        m_wMainSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_LABEL,
                AustinContext.
                getCurrentContext().
                getMessage(ResourceList.CONTENT_INFO_NODE_COMMON_ATTRIBUTES));

        // This forwards the work list holder to the main category search under that widget's own
        // property name.
        pushPropertyToWidget(AbstractRichSearch.PROPERTY_WORKLIST_HOLDER,
                m_wMainSearchByCategory, SearchByCategoryMapping.PROPERTY_WORKLIST_HOLDER);

        // Search by spec
        m_wSearchBySpec = (SearchBySpec) buildWidget(WIDGET_WSEARCHBYSPEC);
    }

    /**
     * Copies search entry holder into its own widgets.
     *
     * @param oValue the property value to set
     * @param f flags of type ISetPropertyFlag
     */
    protected void setPropertySearchEntryHolder(
            Object oValue, IWidget.ISetPropertyFlag f) {
        super.setPropertySearchEntryHolder(oValue, f);
        // The base class may leave the holder null. The child widgets are only updated once a
        // holder exists.
        if (m_wSearchEntryHolder != null) {
            // The raw value goes to the work entry holder, while the holder kept by the base class
            // goes to the search entry holders.
            m_wMainSearchByCategory.setProperty(
                SearchByCategoryMapping.PROPERTY_WORKENTRY_HOLDER, oValue, f);
            m_wMainSearchByCategory.setProperty(
                SearchByCategoryMapping.PROPERTY_SEARCHENTRY_HOLDER, m_wSearchEntryHolder);
            m_wSearchBySpec.setProperty(SearchBySpec.PROPERTY_SEARCHENTRY_HOLDER,
                    m_wSearchEntryHolder);
            if (m_awSearchByMappedCategory != null) {
                for (int i = 0; i < m_awSearchByMappedCategory.length; i++) {
                    m_awSearchByMappedCategory[i].setProperty(
                        SearchByCategoryMapping.PROPERTY_SEARCHENTRY_HOLDER, m_wSearchEntryHolder);
                }
            }
        }
    }
    
    /**
     * Constructs widget list of search by mapped category widget
     * @param oValue the property value to set
     */
    protected void setPropertyContainer(Object oValue) {
        super.setPropertyContainer(oValue);
        if (getContainer() != null) {
            // The main search uses the container itself as its category tree, while the loop below
            // covers the trees mapped to it.
            m_wMainSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_CATEGORYTREE,
                    getContainer());
            // A container is always cast to ICategoryTree here, so a container of any other type
            // makes this method fail.
            List listCategoryTrees = ((ICategoryTree) getContainer()).getMappedCategoryTreeList();
            // The array is rebuilt each time a container is set, with one widget per mapped tree.
            // An empty mapping list leaves an empty array, so nothing is rendered for mapped
            // trees.
            m_awSearchByMappedCategory = new SearchByCategoryMapping[ listCategoryTrees.size()];
            for (int i = 0; i < listCategoryTrees.size(); i++) {
                ICategoryTree ctr = (ICategoryTree) listCategoryTrees.get(i);
                // Each child widget's name joins the shared base name with the tree id, so every
                // mapped tree gets its own distinct widget. For example, a tree with id 12 gets
                // the suffix "12".
                SearchByCategoryMapping wSearchByCategory = (SearchByCategoryMapping)
                    buildWidget(new IWidget.WidgetName(WIDGET_WSEARCHBYCATEGORY, ctr.getId() + "")); //$NON-NLS-1$
                wSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_LABEL,
                    AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_MAPPING_IN,
                            new Object[] {ctr.getName()}).toString());
                wSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_CATEGORYTREE,
                        ctr);
                // This passes whatever holder is set at this moment. If the holder is set later,
                // setPropertySearchEntryHolder copies it into these widgets.
                wSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_SEARCHENTRY_HOLDER,
                        m_wSearchEntryHolder);
                m_awSearchByMappedCategory[i] = wSearchByCategory;
            }
        }
    }

    /**
     * Makes the root node widget skip rendering of the category's path entry node.
     */
    protected void initEntryNodeWidgets() {
        super.initEntryNodeWidgets();
        
        // The search entry is cast to ICategory here, so this widget only works when the entry it
        // searches is a category.
        ICategory category = (ICategory) m_searchEntry;
        ICategoryTree ctr = category.getCategoryTree();
        String pathAttributePath = ctr.getPathAttribute().getPath();
        EntryNode rootEntryNode = m_searchEntry.getMasterNode();
        // The path attribute belongs to the category's tree, so its entry node is looked up by
        // that path under the entry's master node.
        EntryNode pathEntryNode = rootEntryNode.getEntryNode(pathAttributePath);
        m_wRootNodeWidget.addEntryNodeToSkip(pathEntryNode);
    }

    /**
     * Renders the part below the topbar.
     *
     * @param out where to render to
     * @throws Exception rendering exception or exceptions thrown up by children
     */
    protected void renderBelowTopBar(Writer out) throws Exception
    {
        // Template selection
        m_wSelectTemplate.render(out, this);

        // Clear criteria set
        m_wSearchEntryHolder.clearCriteriaSet();

        // Search by category
        m_wMainSearchByCategory.render(out, this);

        // Global attributes.
        renderGlobalAttributes(out, false);

        // Search by mapped category
        for (int i = 0; i < m_awSearchByMappedCategory.length; i++) {
            // Each entry of the array is built in setPropertyContainer, so this loop needs a
            // container to have been set first; until then the array is null.
            m_awSearchByMappedCategory[i].render(out, this);
        }

        // Search by spec
        m_wSearchBySpec.render(out, this);
    }
}
