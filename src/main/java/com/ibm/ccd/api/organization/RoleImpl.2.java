package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.common.AbstractContainerImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.content.common.CtgAccessPrv;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Role;
import com.ibm.pim.organization.Role.Privilege;
import com.ibm.pim.organization.SystemWideAccessPrivilege;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class RoleImpl extends PerformerImpl implements Role
{
   private List<Locale> roleLocales;
   private Map<Catalog, List<Locale>> ctgRoleLocales;
   private Map<Hierarchy, List<Locale>> hierRoleLocales;
   private Map<Catalog, Map<Privilege, Collection<AttributeCollection>>> ctgAccessPrv;
   private Map<Hierarchy, Map<Privilege, Collection<AttributeCollection>>> hierAccessPrv;

   public void setAttributeCollectionPrivilege(
            Catalog                           catalog,
            Privilege                         privilege,
            Collection<AttributeCollection>   collection) {
      Map<Privilege, Collection<AttributeCollection>> privilegeAttrColl = null;

      checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);

      APIUtils.checkParameterForNull(catalog, "catalog");
      APIUtils.checkParameterForIllegalObjectState((CatalogImpl) catalog, "catalog");
      APIUtils.checkParameterForNull(privilege, "privilege");
      APIUtils.checkParameterForNull(collection, "collection");
      validateAttributeCollectionArgument(collection);

      if (ctgAccessPrv == null) {
         ctgAccessPrv = new HashMap<Catalog, Map<Privilege, Collection<AttributeCollection>>>();
      }
      privilegeAttrColl = ctgAccessPrv.get(catalog);

      if (privilegeAttrColl != null) { /* catalog access set already */
         // Granting collections to one privilege strips them from every other privilege of this
         // catalog, so one collection ends up under at most one privilege per catalog.
         for (Privilege priv : Privilege.values()) {
            if (priv.equals(privilege)) {
               // The given collection replaces, not merges with, what this privilege held, and the
               // caller's collection object itself is stored, so later changes by the caller show
               // through.
               privilegeAttrColl.put(privilege, collection);
            }
            else {
               // the given collections are taken away from every other privilege
               Collection<AttributeCollection> coll = privilegeAttrColl.get(priv);
               if (coll != null && coll.size() > 0) {
                  // removeAll changes the stored collection in place; put only runs when something
                  // was removed, and re-puts the same object.
                  if (coll.removeAll(collection)) {
                     privilegeAttrColl.put(priv, coll);
                  }
               }
            }
         }
      }
      else { /* no catalog access set yet */
         // For a catalog seen for the first time, no other privilege can hold these collections
         // yet, so no removal pass is needed.
         privilegeAttrColl = new HashMap<Privilege, Collection<AttributeCollection>>();
         ctgAccessPrv.put(catalog, privilegeAttrColl);
         privilegeAttrColl.put(privilege, collection);
      }
      // Marks the role dirty; nothing is written to the database here.
      updateRequired = true;
   }

   public void setAttributeCollectionPrivilege(
            Hierarchy                         hierarchy,
            Privilege                         privilege,
            Collection<AttributeCollection>   collection) {
      Map<Privilege, Collection<AttributeCollection>> privilegeAttrColl = null;

      checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);

      APIUtils.checkParameterForNull(hierarchy, "hierarchy");
      APIUtils.checkParameterForIllegalObjectState((HierarchyImpl) hierarchy, "hierarchy");
      APIUtils.checkParameterForNull(privilege, "privilege");
      APIUtils.checkParameterForNull(collection, "collection");
      validateAttributeCollectionArgument(collection);

      if (hierAccessPrv == null) {
         hierAccessPrv = new HashMap<Hierarchy, Map<Privilege, Collection<AttributeCollection>>>();
      }
      privilegeAttrColl = hierAccessPrv.get(hierarchy);

      if (privilegeAttrColl != null) { /* hierarchy access set already */
         // Same exclusivity rule as for catalogs: the collections move to this privilege and leave
         // every other privilege of this hierarchy.
         for (Privilege priv : Privilege.values()) {
            if (priv.equals(privilege)) {
               privilegeAttrColl.put(privilege, collection);
            }
            else {
               // the given collections are taken away from every other privilege
               Collection<AttributeCollection> coll = privilegeAttrColl.get(priv);
               if (coll != null && coll.size() > 0) {
                  if (coll.removeAll(collection)) {
                     privilegeAttrColl.put(priv, coll);
                  }
               }
            }
         }
      }
      else { /* no hierarchy access set yet */
         privilegeAttrColl = new HashMap<Privilege, Collection<AttributeCollection>>();
         hierAccessPrv.put(hierarchy, privilegeAttrColl);
         privilegeAttrColl.put(privilege, collection);
      }
      updateRequired = true;
   }

   /**
    * Stores the caller's list as is, without copying; setting an empty list is allowed, only null
    * is rejected.
    */
   public void setLocales(List<Locale> locales) {
      checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
      APIUtils.checkParameterForNull(locales, "locales");

      try {
         this.roleLocales = locales;
      }
      catch (AustinException ae) {
         throw new PIMInternalException(
                  AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }

      updateRequired = true;
   }

   /**
    * A later call for the same catalog replaces its locale list rather than adding to it.
    */
   public void setLocales(Catalog catalog, List<Locale> locales) {
      checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
      APIUtils.checkParameterForNull(catalog, "catalog");
      APIUtils.checkParameterForIllegalObjectState((CatalogImpl) catalog, "catalog");
      APIUtils.checkParameterForNull(locales, "locales");

      try {
         if (ctgRoleLocales == null) {
            ctgRoleLocales = new HashMap<Catalog, List<Locale>>();
         }
         ctgRoleLocales.put(catalog, locales);
      }
      catch (AustinException ae) {
         throw new PIMInternalException(
                  AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
      updateRequired = true;
   }

   public void setLocales(Hierarchy hierarchy, List<Locale> locales) {
      checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
      APIUtils.checkParameterForNull(hierarchy, "hierarchy");
      APIUtils.checkParameterForIllegalObjectState((HierarchyImpl) hierarchy, "hierarchy");
      APIUtils.checkParameterForNull(locales, "locales");

      try {
         if (hierRoleLocales == null) {
            hierRoleLocales = new HashMap<Hierarchy, List<Locale>>();
         }
         hierRoleLocales.put(hierarchy, locales);
      }
      catch (AustinException ae) {
         throw new PIMInternalException(
                  AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
      updateRequired = true;
   }

   /**
    * Duplicate locales collapse in the set, and the order of the result follows HashSet iteration,
    * not the list order.
    */
   private static String getCSVStringForList(List<Locale> l) {
      Set<Locale> localeSet = new HashSet<Locale>(l);
      return LocaleUtils.getCSVLocaleStringForLocales(localeSet);
   }

   /**
    * Writes one access-privilege record per container, keyed by this role's ID; keys must be
    * AbstractContainerImpl or the cast fails.
    */
   private void saveContainerAccessPrivileges(Map<? extends Object, Map<Privilege, Collection<AttributeCollection>>> cntAccessPrv) {
      for (Object container : cntAccessPrv.keySet()) {
         // Order runs across all privileges of one container, so with two privileges holding 2 and
         // 3 collections the holders get orders 0 to 4, and it restarts at 0 for the next
         // container.
         int order = 0;
         Map<String, AttrGroupHolder> attrCollHolder = new HashMap<String, AttrGroupHolder>();
         Map<Privilege, Collection<AttributeCollection>> privilegeAttrColl = cntAccessPrv.get(container);
         for (Privilege privilege : privilegeAttrColl.keySet()) {
            Collection<AttributeCollection> attrColls = privilegeAttrColl.get(privilege);
            // A collection granted under several privileges produces one holder per privilege, but
            // all share the ID key, so the holder put last (in HashMap iteration order) wins.
            for (AttributeCollection attrColl : attrColls) {
               AttrGroupHolder attrGroupHolder = new AttrGroupHolder(((AttributeCollectionImpl)attrColl).getID(),
                        getCharForPrivilege(privilege), order++);
               // Keys are the collection ID as a string, for example ID 42 gives "42".
               attrCollHolder.put(new StringBuilder(String.valueOf(((AttributeCollectionImpl)attrColl).getID())).toString(), attrGroupHolder);
            }

         }
         ICtgAccessPrv cap = new CtgAccessPrv(((AbstractContainerImpl)container).getBaseContainer(), this.getID(), attrCollHolder, true);
         cap.toDB(2);
      }
   }
}
