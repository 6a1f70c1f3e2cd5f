package com.ibm.ccd.api.view;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.view.ScreenView;
import com.ibm.pim.view.View;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Wraps one ICtgView. It lazily caches a ScreenView per ScreenType, and save() writes them all
 * after the base view.
 */
public class ViewImpl extends PIMObject implements View {
   
   /** Header for license */
   public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
   
   private ICtgView view;
   
   private Map<ScreenType, ScreenView> screenTypeToScreenViewMap;
   
   private static final String PARAM_NAME_SCREEN_TYPE = "screenType";
   
   /**
    * Constructor for a View from the DB.
    * @param context - a ContextImpl object.
    * @param id - the ID of the PIMObject.
    * @param screen - the preferred screen of the View.
    */
   public ViewImpl(DefaultContextImpl context, int id, CatalogViewEnum screen) {
	   // Loads the view by ID with the given preferred screen as its subview.
	   super(context, id);
	   view = 
	   AustinContext.getCurrentContext().getCtgViewMgr().getById(id, new CtgSubView(screen, 0));
   }
   
   /**
    * Constructor for a Staged View.
    * @param context - a ContextImpl object.
    * @param view - a ICtgView that is staged to the DB.
    */
   public ViewImpl(DefaultContextImpl context, ICtgView view) {
      // The ID comes from the staged view, so it must already hold its view ID.
      super(context, view.getViewId());      
      this.view = view;
   }
   
   /**
    * Constructor for a new View.
    * @param context - a ContextImpl object.
    */
   public ViewImpl(DefaultContextImpl context, String viewName, IContainer container, CatalogViewEnum catalogViewEnum) {
      // A new view has ID -1 until save() stages it and calls updateID.
      super(context, -1); 
      view = new CtgView(viewName, container, catalogViewEnum, null, new HashMap());
   }

   /* (non-Javadoc)
    * @see com.ibm.ccd.api.common.PIMObject#delete()
    */
   public void delete() {
      // checkViewAccess goes through getBaseView, so a deleted view already fails here with
      // IllegalStateException.
      checkViewAccess();
      this.checkBaseViewExists();             
      try {     
         // A view that was never saved has no DB row, so only the in-memory reference is dropped.
         if (persisted()) {
             // this is a view in the DB so we call delById on the actual View ID.
        	 AustinContext.getCurrentContext().getCtgViewMgr().delById(getID());
         }         
         // After this every getBaseView call throws IllegalStateException, so this object can no
         // longer be used.
         view = null;
      } catch (AustinException ae) {
         throw new PIMInternalException(
            AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }      
   }
   /**
   * {@inheritDoc}
    */
   public String getName() {
      try {
         return getBaseView().getName();
      } catch (AustinException ae) {
            throw new PIMInternalException(
               AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }               
   }
   
   /* (non-Javadoc)
    * @see com.ibm.pim.view.View#getScreenView(com.ibm.pim.view.ScreenType)
    */
   public ScreenView getScreenView(ScreenType screenType) {
      APIUtils.checkParameterForNull(screenType, PARAM_NAME_SCREEN_TYPE);      
      // Checks run before the cache lookup, so a null or inapplicable type is never cached.
      checkScreenTypeApplicability(screenType);
      if (screenTypeToScreenViewMap == null) {
         screenTypeToScreenViewMap = new EnumMap<ScreenType, ScreenView>(ScreenType.class);
      }
      // if screen type already exists in map, we return it, otherwise we create a new screen view for this type of screen and add it to map
      if (screenTypeToScreenViewMap.containsKey(screenType)) {
         // Repeated calls return the same instance, so edits made through it are the ones save()
         // writes.
         return screenTypeToScreenViewMap.get(screenType);
      } else {
         ScreenView screenView = null;         
         try {
             // If the screen type of the base view's subview is the requested one,
        	 // then we get a ScreenView for the base view
        	 if (getScreenType(getBaseView().getSubView().getType()).equals(screenType)) {
        		// If the requested type is the base view's own subview type, the base view itself
        		// backs the ScreenView and nothing more is loaded.
        		screenView = new ScreenViewImpl(getContext(), getBaseView(), this);
        	 } else {
            	 ICtgView subView = null;
            	 // we've already made sure base view is valid here, so if view is persisted,
            	 // we do a getById like for the base view, with a subview
            	 if (persisted()) {
            		 // Reloads the same view ID with the subview for the requested screen type.
            		 subView = AustinContext.getCurrentContext().getCtgViewMgr().getById(getID(), new CtgSubView(getCatalogViewEnum(screenType), 0)); 
            	 } else {
            		 // Screen View is not persisted because view it belongs to is not persisted, create a new CtgView with same attributes as base view
            		 subView = new CtgView(getBaseView().getName(), getBaseView().getContainer(), getCatalogViewEnum(screenType), null, new HashMap());
            	 }
            	 screenView = new ScreenViewImpl(getContext(), subView, this);
             }        	 
         } catch (AustinException ae) {
             throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
         }         
         // Only ScreenViewImpl instances are ever put in the map, which the cast in save() relies
         // on.
         screenTypeToScreenViewMap.put(screenType, screenView);         
         return screenView;         
      }
   }
   /**
   * {@inheritDoc}
    */
   public Type getType() {
      try {
         // Any container type other than the catalog one is reported as a hierarchy view.
         if (getBaseView().getContainer().getType().equals(SessionBeanEnum.CTG_ENUM.db)){ 
           return View.Type.CATALOG_VIEW;  
         } else {
           return View.Type.HIERARCHY_VIEW;
         }
      } catch (AustinException ae) {
            throw new PIMInternalException(
               AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
   }

   /**
   * {@inheritDoc}
    */
   public void save()  {
      checkViewAccess();      
      try {      
         // The base view is staged first so its generated ID is known before any cached screen
         // view is saved.
         if (!persisted()) {
            /* View is not currently persisting to the DB
                we stage the base view, which will create new CtgView and all its subviews 
                we get the ID back and use it to set the ID of this PIMObject            
             */            
            getBaseView().toDB(DatabaseActionEnum.UPDATE);
            updateID(getBaseView().getViewId());
         }
         
         // The map is null until getScreenView is first called, so in that case only the base view
         // is handled.
         if (screenTypeToScreenViewMap != null) {
            /* ScreenViews have been created by user for this View, either for a new or existing View. Either way they need to be saved */
            Iterator it = screenTypeToScreenViewMap.keySet().iterator();
            // EnumMap iterates in ScreenType declaration order, so screen views are saved in that
            // order.
            while (it.hasNext()) {
               ScreenView subView = screenTypeToScreenViewMap.get((ScreenType)it.next());
               ((ScreenViewImpl)subView).save();                     
            }
         }
      } catch (AustinException ae) {
            // Any AustinException is rethrown as PIMInternalException with the generic
            // internal-error message and the original as its cause.
            throw new PIMInternalException(
               AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }                     
   }

   /* 
    *  Convenience method for getting the base view when needed - for views created in the API, the base model
         view is of course the View itself but that not true in general for Views in the DB.
   */
   public ICtgView getBaseView() {
      checkBaseViewExists();
      return view;
   }
   
   /*  Throws IllegalStateException if there is no base view, e.g. after the view was deleted */
   protected void checkBaseViewExists() {
	   // Null only after delete(), since every constructor assigns the view.
	   if (view == null) {
		   throw new IllegalStateException(
				   AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
	   }  
   }
   
   /*  returns the CatalogViewEnum that corresponds to the given ScreenType */
   private CatalogViewEnum getCatalogViewEnum(com.ibm.pim.view.ScreenType screenType) {
      // Unmapped screen types fall through to the UnsupportedOperationException below.
      switch (screenType) {
         case ITEM_SINGLE_EDIT : return CatalogViewEnum.ITEM_EDIT_ENUM;          
         case ITEM_MULTI_EDIT : return CatalogViewEnum.BULK_EDIT_ENUM;          
         case ITEM_LIST : return CatalogViewEnum.ITEM_LIST_ENUM;
         case ITEM_POPUP : return CatalogViewEnum.ITEM_POPUP_ENUM;
         case ITEM_LOCATION_DATA : return CatalogViewEnum.ITEM_LOCATION_ENUM;
         case CATEGORY_SINGLE_EDIT : return CatalogViewEnum.CATEGORY_EDIT_ENUM;
         case CATEGORY_MULTI_EDIT : return CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM;
      }
      throw new UnsupportedOperationException(
            AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_CATALOG_VIEW_ENUM_NOT_FOUND, new Object[] {screenType.toString()}));
   }
   
   /*  returns the ScreenType that corresponds to the given CatalogViewEnum (same as getCatalogViewEnum but in opposite direction) */
   @SuppressWarnings("deprecation")
	static ScreenType getScreenType(CatalogViewEnum catalogViewEnum) {
      ScreenType screenType = null;
      // This is the inverse of getCatalogViewEnum, keyed on num. Any num not listed yields null.
      switch (catalogViewEnum.num) {
         case CatalogViewEnum.ITEM_EDIT: screenType = ScreenType.ITEM_SINGLE_EDIT; break;          
         case CatalogViewEnum.BULK_EDIT : screenType = ScreenType.ITEM_MULTI_EDIT; break;        
         case CatalogViewEnum.ITEM_LIST : screenType = ScreenType.ITEM_LIST; break;
         case CatalogViewEnum.ITEM_POPUP : screenType = ScreenType.ITEM_POPUP; break;
         case CatalogViewEnum.ITEM_LOCATION : screenType = ScreenType.ITEM_LOCATION_DATA; break;
         case CatalogViewEnum.CATEGORY_EDIT : screenType = ScreenType.CATEGORY_SINGLE_EDIT; break;
         case CatalogViewEnum.CATEGORY_BULK_EDIT : screenType = ScreenType.CATEGORY_MULTI_EDIT; 
      }
      return screenType;      
   }
   
   /* throws IllegalArgumentException if screen type is not applicable to this view - 
      if view is catalog view, then list of applicable screen types is the one of the catalog manager,
      if view is hierarchy view, then list of applicable screen types is the one of the hierarchy manager.
   */
   private void checkScreenTypeApplicability(ScreenType screenType) {    
      // Catalog views are checked against the catalog manager's applicable types and all others
      // against the hierarchy manager's.
      if (getBaseView().getContainer().getType().equals(SessionBeanEnum.CTG_ENUM.db)) {
        if (!getContext().getCatalogManager().getApplicableScreenTypes().contains(screenType)) {
              throw new IllegalArgumentException(
                 AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_SCREEN_TYPE_NOT_APPLICABLE_TO_CATALOG_VIEW, new Object[] {screenType}));
        }
      } else {
        if (!getContext().getHierarchyManager().getApplicableScreenTypes().contains(screenType)) {
            throw new IllegalArgumentException(
                 AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_SCREEN_TYPE_NOT_APPLICABLE_TO_HIERARCHY_VIEW, new Object[] {screenType}));
        }
      }      
   }
   /**
    * This method checks if user has access to EDIT_CATALOG_VIEWS / EDIT_HIERARCHY_VIEWS permission depending on type of view 
    */
   protected void checkViewAccess(){
      // The permission needed depends on the container type and is checked against the container's
      // ID.
      if (getBaseView().getContainer().getType().equals(SessionBeanEnum.CTG_ENUM.db)) {
         checkAccess(Permission.CATALOG_EDIT_CATALOG_VIEWS, getBaseView().getContainer().getId());
      } else {
         checkAccess(Permission.HIERARCHY_EDIT_HIERARCHY_VIEWS, getBaseView().getContainer().getId());         
      }
   }

}
