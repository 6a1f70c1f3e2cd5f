package com.ibm.ccd.api.view;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.AttrGroupCtrl;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.view.ScreenView;
import com.ibm.pim.view.ScreenViewFilter;
import com.ibm.pim.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps one screen (sub view) of a View. Filter and attribute-collection changes are kept in
 * memory and flagged by updateRequired. They reach the database only when save runs.
 */
public class ScreenViewImpl implements ScreenView {

	/** Copyright notice */
	public static final String		copyright		= "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private DefaultContextImpl											context;
	private ICtgView													subView;
	private View														view;

	/**
	 * Loaded from the sub view on first use and then kept. Null means not loaded yet, not empty.
	 * Both lists are written together by save.
	 */
	private Collection<AttributeCollection>	editableAttributeCollections;

	private Collection<AttributeCollection>	viewableAttributeCollections;


	private static final String	PARAM_NAME_NAME					= "name";
	private static final String	PARAM_NAME_ATTRIBUTE_COLLECTIONS= "attributeCollections";
	private static final String	PARAM_NAME_FILTERS				= "filters";

	/**
	 * privilege used to set an attribute group as viewable.
	 */
	private static final String	VIEW							= "V";

	/**
	 * privilege used to set an attribute group as editable.
	 */
	private static final String	EDIT							= "E";

	/**
	 * a flag to check whether there are updations to be made to the DB
	 */
	protected boolean			updateRequired;

	/**
	 * To be used only used internally to create the ScreenView from a View
	 * @param context The current Context of operation
	 * @param viewId the id of the ViewScreen
	 * @param screenType the type of the screen
	 * @param view view to which this ScreenView belongs to
	 */
	public ScreenViewImpl(DefaultContextImpl context, int viewId, CatalogViewEnum screenType, View view) {
		updateRequired = false;
		this.context = context;
		this.subView = AustinContext.getCurrentContext().getCtgViewMgr().getById(viewId, new CtgSubView(screenType ,0));
		this.view = view;
	}

	/**
	 * To be used only used internally to create the ScreenView from the View for BaseScreenView provided the base View is persisted
	 * @param context The current Context of operation
	 * @param subView the subview of the ScreenView
	 * @param view view to which this ScreenView belongs to
	 */
	public ScreenViewImpl(DefaultContextImpl context, ICtgView subView, View view) {
		updateRequired = false;
		this.context = context;
		this.subView = subView;
		this.view = view;
	}

	/**
	 * Accessor for context.
	 * @return the context of operation.
	 */
	public DefaultContextImpl getContext() {
		return context;
	} // getContext()

	/**
	 * Add a new filter with the specified name at the last position in the filter list allowed for the view.
	 * 
	 * @param name Name of the new filter.
	 * @return The newly created filter.
	 * @throws IllegalArgumentException Thrown if the filter name is empty or null.
	 */

	public ScreenViewFilter addFilter(String name) {
		((ViewImpl) getView()).checkViewAccess();
		// Passing the current tab count as the position appends the filter at the end.
		return addFilter(name, getBaseScreenView().getTabsCount());
	}

	/**
	 * Add a new filter with the specified name at the specified position in the filter list allowed for the view.
	 * 
	 * @param name Name of the new filter.
	 * @param position Position of the new filter.
	 * @return The newly created filter.
	 * @throws IllegalArgumentException Thrown if the filter name is empty or null or if the specified position is
	 *             invalid.
	 */
	public ScreenViewFilter addFilter(String name, int position) {

		((ViewImpl) getView()).checkViewAccess();
		APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
		ScreenViewFilterImpl filter;
		// Valid positions run from 0 to the tab count inclusive. With 3 tabs, 0 to 3 are accepted
		// and 3 appends.
		if (position > getBaseScreenView().getTabsCount() || position < 0) {
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_INVALID_POSITION_FOR_TAB_INSERTION, new Object[] { Integer.valueOf(position) }));
		}
		try {
			// A duplicate name is raised as AustinException inside this try, so the caller
			// receives it wrapped in PIMInternalException.
			if (getBaseScreenView().getTabByName(name) != null) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.JAVAAPI_ERROR_TAB_ALREADY_EXISTS, new Object[] { name }));
			}
			filter = new ScreenViewFilterImpl(getContext(), name, this);
			getBaseScreenView().insertCtgTabAt(filter.getBaseScreenViewFilter(), position);
			// The tab is inserted only in memory; save writes it.
			updateRequired = true;
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return filter;
	}

	/**
	 * Returns all the attribute collections associated with the view screen.
	 * 
	 * @return Collection of associated attribute collections.
	 */
	public Collection<AttributeCollection> getAttributeCollections() {
		Collection attrCollections;
		try {
			// Copied first so adding the viewable groups leaves the cached editable list
			// unchanged. Because the editable getter runs first, this throws
			// UnsupportedOperationException for ITEM_LIST and ITEM_POPUP screens.
			attrCollections = new ArrayList(getEditableAttributeCollections());
			attrCollections.addAll(getViewableAttributeCollections());

		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return attrCollections;
	}

	/**
	 * Get all the attributes associated with the view screen.
	 * 
	 * @return Collection of associated attributes.
	 */
	public Collection<AttributeDefinition> getAttributes() {
		Collection attributes;
		try {
			// getAttributes(char) returns a new set, so adding to it touches no cached state. The
			// editable call makes this throw for ITEM_LIST and ITEM_POPUP screens as well.
			attributes = getEditableAttributes();
			attributes.addAll(getViewableAttributes());

		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return attributes;
	}

	/**
	 * Get all the editable attributes associated with the view screen.
	 * 
	 * @return Collection of editable attributes.
	 * @throws UnsupportedOperationException in case the screen type is ITEM_LIST or ITEM_POPUP.
	 */
	public Collection<AttributeDefinition> getEditableAttributes() {
		checkIfOperationNotSupported();
		return getAttributes('E');
	}

	/**
	 * Get all the filters associated with the view screen object.
	 * 
	 * @return List of associated filters, ordered by the filter position.
	 */
	public List<ScreenViewFilter> getFilters() {
		List filters;
		try {
			List tabs = getBaseScreenView().getTabs();
			filters = new ArrayList();
			for (Iterator baseTabIter = tabs.iterator(); baseTabIter.hasNext();) {
				// Each call builds new wrappers in base tab order, so the returned list is a
				// snapshot.
				filters.add(new ScreenViewFilterImpl(getContext(), (CtgTab) baseTabIter.next(), this));
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return filters;
	}

	/**
	 * Get all the viewable attributes associated with the view screen.
	 * 
	 * @return Collection of viewable attributes.
	 */
	public Collection<AttributeDefinition> getViewableAttributes() {
		// No screen-type check is made here, unlike getEditableAttributes.
		return getAttributes('V');
	}

	/**
	 * Get the attribute collection types view that can be edited for the view screen.
	 * Modify this collection to edit the attribute groups in this view. The changes are saved only if the view is also
	 * saved.
	 * 
	 * @return Collection of editable attribute collections.
	 * @throws UnsupportedOperationException in case the screen type is ITEM_LIST or ITEM_POPUP.
	 */
	public Collection<AttributeCollection> getEditableAttributeCollections() {
		checkIfOperationNotSupported();
		try {
			// Loaded once. Later calls return this same list, so edits made to it are what save
			// writes.
			if (editableAttributeCollections == null) {
				editableAttributeCollections = initEditableAttributeCollections();
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		// The caller may change the returned list, so save writes it.
		updateRequired = true;
		return editableAttributeCollections;
	}

	/**
	 * initialises the attribute collections that can be edited
	 * @return the attribute collections that can be edited
	 */

	private Collection<AttributeCollection> initEditableAttributeCollections() {
		// ITEM_LIST and ITEM_POPUP get an empty list rather than an exception, so save and
		// setViewableAttributeCollections still work for those screens.
		return isTypeItemListOrItemPopup() ? new ArrayList<AttributeCollection>() : getAttributeCollections('E');

	}

	/**
	 * initialises the attribute collections that can be Viewed
	 * @return the attribute collections that can be viewed
	 */
	private Collection<AttributeCollection> initViewableAttributeCollections() {
		return getAttributeCollections('V');
	}

	/**
	 * utility that returns a collection of AttributeCollections that satisfy the give privilegeLevel
	 * @param privilegeLevel the type of attributes that have to be returned
	 * @return the Collection of AttributeCollections that satisfy the give privilegeLevel
	 */
	private Collection<AttributeCollection> getAttributeCollections(char privilegeLevel) {
		List attrColls;
		try {
			attrColls = new ArrayList<AttributeCollection>();

			int[] attrGroupCollectionIds;
			try {
				attrGroupCollectionIds = subView.getListofAttrGroupIds(privilegeLevel);
			} catch (NullPointerException npe) {
				// A NullPointerException from the sub view is treated as no groups assigned for
				// this privilege.
				attrGroupCollectionIds = new int[0];
			}
			for (int i = 0; i < attrGroupCollectionIds.length; i++) {
				// One lookup per id, keeping the order of the ids.
				attrColls.add(new AttributeCollectionImpl(getContext(), new AttrGroupDataGatherer()
				.getById(attrGroupCollectionIds[i])));

			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return attrColls;
	}

	/******************************************************************************************************************
	 * Returns the filter with the specified name.
	 * 
	 * @param name Name of the filter.
	 * @return Filter, if such a filter exists; otherwise, null.
	 * @throws IllegalArgumentException Thrown if the filter name is empty or null.
	 *****************************************************************************************************************/
	public ScreenViewFilter getFilter(String name) {
		ScreenViewFilterImpl filter;
		APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
		try {
			CtgTab baseTab = getBaseScreenView().getTabByName(name);
			// Null when no tab has this name. A new wrapper is built on each call.
			filter = baseTab == null ? null : new ScreenViewFilterImpl(getContext(), baseTab, this);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return filter;
	}

	/**
	 * Gets the screen type of screen view.
	 * 
	 * @return Screen type.
	 */
	public ScreenType getScreenType() {
		ScreenType screenType;
		try {
			CatalogViewEnum ctgViewType = getBaseScreenView().getSubView().getType();
			screenType = ViewImpl.getScreenType(ctgViewType);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return screenType;
	}

	/**
	 * Gets the view to which the screen view belongs.
	 * 
	 * @return View to which the screen view belongs.
	 */
	public View getView() {
		return this.view;
	}

	/**
	 * Get the attribute collection types view that can be viewed for the view screen.
	 * Modify this collection to edit the attribute groups in this view. The changes are saved only if the view is also
	 * saved.
	 * 
	 * @return Collection of viewable attribute collections.
	 */
	public Collection<AttributeCollection> getViewableAttributeCollections() {
		// Unlike the editable getter, this is allowed for every screen type.
		try {
			if (viewableAttributeCollections == null) {
				viewableAttributeCollections = initViewableAttributeCollections();
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		// The caller may change the returned list, so save writes it.
		updateRequired = true;
		return viewableAttributeCollections;
	}

	/**
	 * Set the attribute collection types view that can be edited
	 * 
	 * @param attributeCollections Attribute collection types to be edited
	 * @throws UnsupportedOperationException If an attempt is made to add attribute collections to the view screen
	 *             corresponding to screen types ITEM_LIST or ITEM_POPUP.
	 * @throws IllegalArgumentException If the attributeCollection instance passed in is is not associated with context.
	 */
	public void setEditableAttributeCollections(Collection<AttributeCollection> attributeCollections) {
		((ViewImpl) getView()).checkViewAccess();
		checkIfOperationNotSupported();
		APIUtils.checkParameterForNull(attributeCollections, PARAM_NAME_ATTRIBUTE_COLLECTIONS);
		validateAttributeCollections(attributeCollections);
		// Load the viewable list first so the removal below acts on the stored groups. Otherwise
		// save would load them later, and a group could end up both editable and viewable.
		if (viewableAttributeCollections == null) {
			viewableAttributeCollections = initViewableAttributeCollections();
		}
		// A group made editable is dropped from viewable, keeping the two lists disjoint.
		viewableAttributeCollections.removeAll(attributeCollections);
		// Copied so later changes to the caller's collection do not change what is saved.
		editableAttributeCollections = new ArrayList<AttributeCollection>(attributeCollections);
		updateRequired = true;
	}

	/******************************************************************************************************************
	 * Set the collection of filters for the view screen. If the current filters do not exist in the specified collection,
	 * they are deleted. This collection is used to rearrange the order of filters.
	 * 
	 * @param filters collection of filters.
	 *****************************************************************************************************************/
	public void setFilters(Collection<ScreenViewFilter> filters) {
		((ViewImpl) getView()).checkViewAccess();
		APIUtils.checkParameterForNull(filters, PARAM_NAME_FILTERS);
		try {
			List tabIds = new ArrayList();
			int order = 0;
			CtgTab tempFilterTab;
			for (Iterator filtersIter = filters.iterator(); filtersIter.hasNext();) {
				// Only ScreenViewFilterImpl instances are accepted; any other implementation fails
				// the cast. Orders 0, 1, 2 and so on follow the iteration order of the given
				// collection.
				tempFilterTab = ((ScreenViewFilterImpl) filtersIter.next()).getBaseScreenViewFilter();
				tabIds.add(tempFilterTab.getTabId());
				tempFilterTab.setTabOrder(order++);
			}
			// Reordered after the new orders are set, so the base tab list follows them before
			// removal.
			getBaseScreenView().reorderTabs();
			// Work on a copy because removeCtgTabAt changes the base tab list during the loop.
			List currentTabs = new ArrayList(getBaseScreenView().getTabs());
			int currentTabsNum = currentTabs.size();

			for (int i = 0; i < currentTabsNum; i++) {
				// Any current tab whose id is not among the given filters is removed.
				if (!tabIds.contains(((CtgTab) currentTabs.get(i)).getTabId())) {
					getBaseScreenView().removeCtgTabAt(((CtgTab) currentTabs.get(i)).getTabOrder());
				}
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		updateRequired = true;
	}

	/******************************************************************************************************************
	 * Set the collection of attribute collections allowed as viewable for the view screen.
	 * 
	 * @param attributeCollections Viewable attribute collection types.
	 * @throws IllegalArgumentException If the attributeCollection instance passed in is is not associated with context.
	 *****************************************************************************************************************/
	// The collection of attributes need to exists inorder to be part of ViewScreen
	public void setViewableAttributeCollections(Collection<AttributeCollection> attributeCollections) {
		((ViewImpl) getView()).checkViewAccess();
		APIUtils.checkParameterForNull(attributeCollections, PARAM_NAME_ATTRIBUTE_COLLECTIONS);
		validateAttributeCollections(attributeCollections);
		// Mirrors setEditableAttributeCollections. initEditableAttributeCollections is used rather
		// than the getter, so ITEM_LIST and ITEM_POPUP screens do not throw here.
		if (editableAttributeCollections == null) {
			editableAttributeCollections = initEditableAttributeCollections();
		}
		editableAttributeCollections.removeAll(attributeCollections);
		viewableAttributeCollections = new ArrayList<AttributeCollection>(attributeCollections);
		updateRequired = true;
	}

	/**
	 * Get the base screen view object corresponding to the current screen view wrapper object.
	 * 
	 * @return Base screen view object.
	 */
	public ICtgView getBaseScreenView() {
		((ViewImpl) getView()).checkBaseViewExists();
		// Every access to the base sub view passes through checkBaseViewExists first.
		return subView;
	}

	/**
	 * Persists the pending tab and attribute collection changes, if any.
	 */
	protected void save() {
		// Nothing is written unless addFilter, setFilters or an attribute-collection setter or
		// getter flagged a change.
		if (updateRequired) {
			//code to update the tabs in db
			getBaseScreenView().tabsToDB(true);

			// update the attrColleciton Ids wherein attrColls belong to the Tab
			
			if(editableAttributeCollections == null)
				editableAttributeCollections = initEditableAttributeCollections();
			
			// Both lists must be loaded before the holder is built. A side never loaded is read
			// from the sub view here, so its groups are written back rather than dropped.
			if(viewableAttributeCollections == null)
				viewableAttributeCollections = initViewableAttributeCollections();
			
			Collection attrGroupCollections = new ArrayList();

			// Editable ids go first and viewable ids after, and getStringArray emits privileges in
			// the same order, so position i of the ids pairs with position i of the privileges.
			// With 2 editable and 1 viewable: ids [e1, e2, v1], privileges [E, E, V].
			int editCollSize = editableAttributeCollections.size();
			attrGroupCollections.addAll(editableAttributeCollections);
			int viewCollSize = viewableAttributeCollections.size();
			attrGroupCollections.addAll(viewableAttributeCollections);
			int attrGroupCollectionIds[] = getIdsFromCollection(attrGroupCollections);
			String priviliges[] = getStringArray(editCollSize, viewCollSize);
			String attrGroupCollsCommaSeperatedList = StringUtils.getCommaSeperatedList(attrGroupCollectionIds);
			String attrGroupPriviligesCommaSeperatedList = StringUtils.getCommaSeperatedList(priviliges);
			// The two comma-separated lists are matched by position to build the group holder.
			HashMap hmAttrGroupHolder = AttrGroupCtrl.buildAttrGroupHolderHashMap(attrGroupCollsCommaSeperatedList,
					attrGroupPriviligesCommaSeperatedList);

			// A new CtgView built from the view's id, name, container and this screen's type
			// carries the new group assignments.
			ICtgView updatedSubView = new CtgView(((ViewImpl) view).getID(), view.getName(), ((ViewImpl) view)
					.getBaseView().getContainer(), getBaseScreenView().getSubView().getType(), null, hmAttrGroupHolder);
			// If toDB throws, subView is not replaced and updateRequired stays true, so the
			// changes remain pending.
			updatedSubView.toDB(DatabaseActionEnum.UPDATE);

			// set the subView to the latest subview
			subView = updatedSubView;

			// setting the flag to flase after persisting to db
			updateRequired = false;
		}
	}

	/**
	 * retrieves the Ids from the attribute group collections and
	 * returns the array of attrCollectionIds
	 * @param attrGroupCollectioncs the attribute collections
	 * @return array of type int of CollectionIds
	 */
	private int[] getIdsFromCollection(Collection attrGroupCollectioncs) {
		// Elements must be AttributeCollectionImpl. Ids are taken in the collection's iteration
		// order.
		int[] array = new int[attrGroupCollectioncs.size()];
		int counter = 0;
		for (Iterator iterator = attrGroupCollectioncs.iterator(); iterator.hasNext();) {
			array[counter++] = ((AttributeCollectionImpl) iterator.next()).getID();
		}
		return array;
	}

	/**
	 * returns the array of privliges whose values can be EDIT or VIEW 
	 * @param editSize the number of AttributeGroups with EDIT privlege
	 * @param viewSize the number of attributeGroups with View privliges
	 * @return the array of Strings with privleges
	 */
	private String[] getStringArray(int editSize, int viewSize) {
		// With editSize 2 and viewSize 1 the result is [E, E, V]. Both zero gives an empty array.
		String[] array = new String[editSize + viewSize];
		for (int i = 0; i < editSize; i++) {
			array[i] = EDIT;
		}
		if (viewSize != 0) {
			for (int i = editSize; i < editSize + viewSize; i++) {
				array[i] = VIEW;
			}
		}
		return array;
	}
	/**
	 * Validates given list of attribute collections.
	 * @param attributeCollections to be validated for null and illegal state
	 */
	private void validateAttributeCollections(Collection<AttributeCollection> attributeCollections) {
		for (Iterator iterator = attributeCollections.iterator(); iterator.hasNext();) {
			AttributeCollection attrCollection = (AttributeCollection) iterator.next();
			// Each element must be non-null and an AttributeCollectionImpl; a different
			// implementation fails the cast.
			APIUtils.checkParameterForNull(attrCollection, PARAM_NAME_ATTRIBUTE_COLLECTIONS);
			APIUtils.checkParameterForIllegalObjectState(((AttributeCollectionImpl) attrCollection), PARAM_NAME_ATTRIBUTE_COLLECTIONS);
		}
	}

	/**
	 * checks if the operation is supported or not
	 * @throws UnsupportedOperationException in case the screen type is ITEM_LIST or ITEM_POPUP
	 */
	private void checkIfOperationNotSupported() {
		if (isTypeItemListOrItemPopup()) {
			throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_SCREEN_TYPE));
		}
	}

	/**
	 * @return true if the ScreenViewType if ITEM_LIST or ITEM_POPUP or else return false if the ScreenViewType is some other type
	 */
	private boolean isTypeItemListOrItemPopup() {
		// Reads the type through getBaseScreenView, so checkBaseViewExists also runs here.
		return getBaseScreenView().getSubView().getType().equals(CatalogViewEnum.ITEM_LIST_ENUM)
		|| getBaseScreenView().getSubView().getType().equals(CatalogViewEnum.ITEM_POPUP_ENUM) ? true : false;
	}

	/**
	 * returns the attributes of the given privliges  Editable or Viewable
	 * @param privliges 'E' for editable attributes, any other value for viewable attributes
	 * @return the collection of EditableAttributes or ViewableAttributes depending on the parameter passed
	 */
	private Collection<AttributeDefinition> getAttributes(char privliges) {
		Collection attr;
		try {
			// Uses the cached lists when loaded, so unsaved set calls are reflected. Otherwise it
			// reads the group ids stored in the sub view.
			Collection attrGroupCollections = privliges == 'E' ? editableAttributeCollections : viewableAttributeCollections;
			//Code to retrieve the Attributes part of ScreenView/Views
			
			AttrGroupDataGatherer  attrGroupDataGatherer = new AttrGroupDataGatherer();
			
			//this arrayList will have all the attributeGroups for which the attributes have to be retrieved
			ArrayList attrGroupList = new ArrayList();
			
			//if attributeGroupCollections for editable or viewable is not loaded then derive this from the subview
			if (attrGroupCollections != null){
					for (Iterator iterator = attrGroupCollections.iterator(); iterator.hasNext();) {
						AttributeCollectionImpl type = (AttributeCollectionImpl) iterator.next();
						attrGroupList.add(type.getBaseAttrGroup());
					}
				} else {
					int attrGroupIds[] = null;

					try {
						attrGroupIds = getBaseScreenView().getListofAttrGroupIds(privliges);
					} catch (NullPointerException npe) {
						// A NullPointerException from the sub view is treated as no groups for
						// this privilege.
						attrGroupIds = new int[0];
					}
		
					for (int i = 0; i < attrGroupIds.length; i++) {
						attrGroupList.add(attrGroupDataGatherer.getById(attrGroupIds[i]));
					}
				}

				//after getting the agList call the getNodes(arrAttrGroups) to retrieve the atribueDefnss belonging to attribegroups part of the list
			
				ArrayList attributeslist  = attrGroupDataGatherer.getNodes(attrGroupList);
			
				//put the attribute nodes in a Set to remove duplicates
				attr = new HashSet();
			
				for ( Iterator data = attributeslist.iterator(); data.hasNext(); ){
					INode element = (INode) data.next();
					// The set drops repeats only as far as AttributeDefinitionImpl defines equals
					// and hashCode.
					attr.add(new AttributeDefinitionImpl(getContext(), element, element.getSpec()));
				}
		
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return attr;
	}
} // class ScreenViewImpl
