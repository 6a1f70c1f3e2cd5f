/*
 * Exposes one company through the Company API. The constructor loads the company record and the
 * security context once. The currency and locale methods validate their whole input, rebuild the
 * full company setting as a CSV string and hand it to LocaleUtils. The default-object getters find
 * a localized name in the default locale, fetch the matching object, wrap it in an API
 * implementation and keep it in a per-instance map, so later calls reuse it. Most methods catch
 * AustinException from the lower layers and rethrow it as a PIMInternalException carrying the
 * generic internal-error message.
 */
package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.spec.PrimarySpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.icu.util.Currency;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Company;
import com.ibm.pim.organization.OrganizationHierarchy;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.organization.Role;
import com.ibm.pim.organization.User;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.Spec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Each instance is tied to one company id and holds its own cache of default objects, so cached
 * values live exactly as long as this object.
 */
public class CompanyImpl extends PIMObject implements Company
{
   /**
    * Loads the company record by id through the current thread's DB context. It also captures the
    * security context of the thread that builds the object; both stay fixed for the object's life.
    */
   public CompanyImpl(Context ctx, int company_id) throws PIMInternalException 
   	{
      super(ctx, company_id);
      
      m_DefaultObjectsCache = new HashMap<String, Object>();
      m_cmp = null;
      try
      {
         m_cmp = GenSecCmpCompanyTable.getById(
            ThreadResource.getResourceForCurrentThread().getDBContext(), company_id);
         m_security_ctx = AustinContext.getCurrentContext().getSecurityContext();
      }
      catch(AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
   }

   /**
    * Merges the given currencies into the company's stored currency list. An empty list is
    * accepted and changes nothing, and a null list is rejected by the null check before any work.
    */
   public void addCurrencies(List<Currency> companyCurrencies)
   	throws PIMInternalException, PIMAuthorizationException
   {
      APIUtils.checkParameterForNull(companyCurrencies, PARAM_NAME_COMPANY_CURRENCIES);
      
      if (companyCurrencies.size() > 0)
      {
         try 
         {
            // Validation runs before anything is read or written, so one bad entry aborts the
            // whole call with IllegalArgumentException and no currency is stored.
            validateCurrencies(companyCurrencies);
            // A set keeps each code once, so a code already stored and passed in again still
            // appears a single time.
            Set<String> selectedCurrencies = new HashSet<String>();
            String[] currArrray = LocaleUtils.getCompanyDbCurrencies();
            // A null stored-currency array is treated as no currencies stored yet.
            if (currArrray != null)
            {
               List<String> currencyList = Arrays.asList(currArrray);
               selectedCurrencies.addAll(currencyList);
            }
            for (Currency currency : companyCurrencies)
            {
               selectedCurrencies.add(currency.getCurrencyCode());
            }
            //Now create the CSV string for this.
            String strSelectedCurrencies = createCurrencyCSVString(selectedCurrencies);
            // The CSV ends in a comma and this prefix adds one in front, so codes USD and EUR give
            // ",USD,EUR," in HashSet order. The empty second argument means nothing is removed.
            LocaleUtils.handleCurrencyTable(COMMA + strSelectedCurrencies, EMPTY_STRING);
         }
         catch (AustinException ae)
         {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
         }
      }
   }//end of addCurrencies

   /**
    * Adds locales to the company's locale setting. Empty lists are no-ops and null is rejected.
    */
   public void addLocales(List<Locale> companyLocales)
	   throws PIMInternalException, PIMAuthorizationException
	{
      APIUtils.checkParameterForNull(companyLocales, PARAM_NAME_COMPANY_LOCALES);
      
      if (companyLocales.size() > 0)
      {
         try
         {
            validateLocales(companyLocales);
            // The new locales go into the set returned by the security context, which keeps each
            // locale once. The whole resulting set is then passed on as one CSV string.
            Set<Locale> companyLocalesSet = m_security_ctx.getCompanyLocales();
            companyLocalesSet.addAll(companyLocales);
            String allCompanyLocales = LocaleUtils.getCSVLocaleStringForLocales(companyLocalesSet);
            LocaleUtils.handleLocalizationTable(allCompanyLocales);
         }
         catch (AustinException ae)
         {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
         }        
      }
   }//end of addLocales

   /**
    * Collects the role ids in the order SecurityUtils returns them and pairs them with a
    * RoleIDResolver created on the organization manager. The cast requires the context's
    * organization manager to be an OrganizationManagerImpl, or a ClassCastException follows.
    */
   public PIMCollection<Role> getRoles()
      throws PIMInternalException
   {
      try
      {
         GenSecRolRole[] roles = SecurityUtils.getRoles();
         int[] roleIds = new int[roles.length];
         for(int i=0; i<roles.length; i++)
            roleIds[i] = roles[i].getRoleId();
         
         return new PIMCollectionImpl<Role>(
            ((OrganizationManagerImpl)getContext().getOrganizationManager()).new RoleIDResolver(),
            roleIds);
      } 
      catch (AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
	}
	
   /**
    * Same steps as getRoles, using user ids and a UserIDResolver.
    */
   public PIMCollection<User> getUsers()
      throws PIMInternalException
   {
      try
      {
         GenSecScuUser[] users = SecurityUtils.getUsers();
         int[] userIds = new int[users.length];
         for(int i=0; i<users.length; i++)
            userIds[i] = users[i].getUserId();
         
         return new PIMCollectionImpl<User>(
            ((OrganizationManagerImpl)getContext().getOrganizationManager()).new UserIDResolver(),
            userIds);
      } 
      catch (AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }   	
   }
   
   /**
    * Turns each stored currency code into an ICU Currency in stored order, and returns an empty
    * list when no codes are stored.
    */
   public Collection<Currency> getCurrencies()
   	throws PIMInternalException
   {
      try
      {
         String[] currencies = LocaleUtils.getCompanyDbCurrencies();
         List<Currency> currencyList = new ArrayList<Currency>();
         if (currencies != null)
         {
            for (int i = 0; i < currencies.length; i++)
            {
               currencyList.add(Currency.getInstance(currencies[i]));
            }
         }
         return currencyList;
      }
      catch (AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }  
   }


   /**
    * Returns the company's default access control group, built on the first call and then served
    * from the cache.
    */
   public AccessControlGroup getDefaultAccessControlGroup()
      throws PIMInternalException, PIMAuthorizationException
   {      
      AccessControlGroupImpl defaultACG = null;
      try
   	{
   		defaultACG = (AccessControlGroupImpl) m_DefaultObjectsCache.get(DEFAULT_ACCESS_CONTROL_GROUP_KEY);
	      if(defaultACG == null)
         {
   		   // The group name is the localized default-group label in the default locale. The lookup
   		   // uses that name and the company id of the current context.
   		   String defaultACGName = LocaleContext.getMessage("OBJECTGROUPENUM_ENUM_STR_DEFAULT", 
   		      LocaleContext.getDefaultLocale());
		      IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
            GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getByName(idbContext,
               defaultACGName, AustinContext.getCurrentContext().getCompanyId());
			    
   		   defaultACG = new AccessControlGroupImpl(getContext(),obg);
	   		// The group is cached only after a successful build, so a failed lookup leaves the
	   		// cache empty and the next call tries again.
	   		m_DefaultObjectsCache.put(DEFAULT_ACCESS_CONTROL_GROUP_KEY, defaultACG);
	   	}
		}
		catch(AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	   	
   	return defaultACG;
   }

   /**
    * Returns the default attribute collection for a primary or lookup spec, cached per spec name.
    * For a spec named Product the cache key is DEFAULT_AC_FOR_SPEC_Product.
    */
   public AttributeCollection getDefaultAttributeCollection(Spec spec)
      throws PIMInternalException, PIMAuthorizationException
   {
      APIUtils.checkParameterForNull(spec, PARAM_NAME_SPEC);
      
      try
      {
         AttributeCollectionImpl defaultACForSpec;

         defaultACForSpec = (AttributeCollectionImpl) m_DefaultObjectsCache.get(DEFAULT_ATTRIBUTE_COLLECTION_FOR_SPEC_KEY_PREFIX+spec.getName());
         if(defaultACForSpec==null) 
         {
            // This type check runs only on a cache miss. Any other spec type gets an
            // IllegalArgumentException, which passes through because only AustinException is
            // caught.
            if(!(spec.getType().equals(Spec.Type.PRIMARY_SPEC)) && !(spec.getType().equals(Spec.Type.LOOKUP_SPEC))) {
               throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INCORRECT_SPEC_ARGUMENT, new Object[]{spec.getName()}));
            }
            
            // Looks up the attribute group whose name is the localized generated-group template
            // filled with the spec name, in the default locale.
            String attrGroupName = LocaleContext.getMessage("ELEMENT_INFO_GENERATED_GROUP_NAME", new Object[]{spec.getName()}, LocaleContext.getDefaultLocale());
            defaultACForSpec = new AttributeCollectionImpl(getContext(), new AttrGroupDataGatherer().getByName(attrGroupName));
            m_DefaultObjectsCache.put(DEFAULT_ATTRIBUTE_COLLECTION_FOR_SPEC_KEY_PREFIX+spec.getName(), defaultACForSpec);
         }

         return defaultACForSpec;
      } 
      catch(AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
   }

   /**
    * Reads the default locale from LocaleContext once per instance and serves the cached value
    * afterwards.
    */
   public Locale getDefaultLocale()
      throws PIMInternalException
   {
      try
      {
         Locale defaultLocale = null;
         defaultLocale = (Locale) m_DefaultObjectsCache.get(DEFAULT_LOCALE_KEY);
         if(defaultLocale == null)
         {
            defaultLocale = LocaleContext.getDefaultLocale();
            m_DefaultObjectsCache.put(DEFAULT_LOCALE_KEY, defaultLocale);
         }
            
               return defaultLocale;
      }
      catch(AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
   }
   
	/**
	 * Builds the default lookup table hierarchy from the category tree that carries the localized
	 * default name.
	 */
	public Hierarchy getDefaultLookupTableHierarchy()
	   throws PIMInternalException, PIMAuthorizationException
	{
	   try
	   {
	         Hierarchy defaultLkuptblHierarchy = null;
	         defaultLkuptblHierarchy = (Hierarchy) m_DefaultObjectsCache.get(DEFAULT_LOOKUPTABLE_HIERARCHY_KEY);
	         if(defaultLkuptblHierarchy == null)
	         {
	            String defaultLkuptblHierarchyName = LocaleContext.getMessage("COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME", 
	               LocaleContext.getDefaultLocale());
	            ICategoryTree tree = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByName(defaultLkuptblHierarchyName);
	            // The caller needs HIERARCHY_LIST on the tree's object group. The check runs
	            // before the wrapper is built or cached, so a denied call caches nothing. Calls
	            // that find a cached entry return it without running this check.
	            checkAccess(Permission.HIERARCHY_LIST, tree.getObjectGroupId());
	               
	            defaultLkuptblHierarchy = new HierarchyImpl(getContext(), tree);
               m_DefaultObjectsCache.put(DEFAULT_LOOKUPTABLE_HIERARCHY_KEY, defaultLkuptblHierarchy);
	         }
	            
	            return defaultLkuptblHierarchy;
	   }
	   catch(AustinException ae)
	   {
	      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
	   }
	}

   /**
    * Same steps as getDefaultLookupTableHierarchy, but with the organization hierarchy name and an
    * OrganizationHierarchyImpl wrapper.
    */
   public OrganizationHierarchy getDefaultOrganizationHierarchy ()
      throws PIMInternalException, PIMAuthorizationException
   {      
      try
      {
            OrganizationHierarchy defaultOrganizationHierarchy = null;
            defaultOrganizationHierarchy = (OrganizationHierarchy) m_DefaultObjectsCache.get(DEFAULT_ORGANIZATION_HIERARCHY_KEY);
            if(defaultOrganizationHierarchy == null)
            {
               String defaultOrganizationHierarchyName =  LocaleContext.getMessage("COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME", 
                  LocaleContext.getDefaultLocale());
               ICategoryTree tree = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByName(defaultOrganizationHierarchyName);
                  checkAccess(Permission.HIERARCHY_LIST, tree.getObjectGroupId());
                  
               defaultOrganizationHierarchy = new OrganizationHierarchyImpl(getContext(), tree);
               m_DefaultObjectsCache.put(DEFAULT_ORGANIZATION_HIERARCHY_KEY, defaultOrganizationHierarchy);
            }
               
            return defaultOrganizationHierarchy;
      }
      catch(AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }

   }

   
   /**
    * Finds the default hierarchy spec by its localized name for the current company and wraps it
    * as a PrimarySpecImpl. Unlike the hierarchy getters, it runs no permission check.
    */
   public PrimarySpec getDefaultSpec()
      throws PIMInternalException, PIMAuthorizationException
   {
      try
      {
            PrimarySpec defaultSpec = null;
            defaultSpec = (PrimarySpec) m_DefaultObjectsCache.get(DEFAULT_SPEC_KEY);
            if(defaultSpec == null)
            {
               String defaultSpecName = LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME", 
                  LocaleContext.getDefaultLocale());
               ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecByName(defaultSpecName, 
                  AustinContext.getCurrentContext().getCompanyId());            
               defaultSpec = new PrimarySpecImpl(getContext(), spec);
               m_DefaultObjectsCache.put(DEFAULT_SPEC_KEY, defaultSpec);
            }
               
            
            return defaultSpec;
      }
      catch(AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
 
   }

   /**
    * Reads the locale set from the current context rather than from m_security_ctx. It copies the
    * set into a new list, so changes to the returned list do not reach that set.
    */
   public Collection<Locale> getLocales()
      throws PIMInternalException
   {
     try
     {
         Set<Locale> companyLocalesSet = AustinContext.getCurrentContext().getCompanyLocales();
         return new ArrayList<Locale>(companyLocalesSet);
     }
     catch(AustinException ae)
     {
        throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
     }  
   }
   
   /**
    * Returns the name from the company record loaded in the constructor.
    */
   public String getName() 
   	throws PIMInternalException 
   {
      try
      {
         return m_cmp.getCompanyName();
      }
      catch(AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }  
   }
   
   /**
    * Removes currencies from the stored list. Codes that are not stored are ignored, and if
    * nothing is stored the method does nothing.
    */
   public void removeCurrencies(List<Currency> companyCurrencies) 
   	throws PIMInternalException, PIMAuthorizationException
   {
      APIUtils.checkParameterForNull(companyCurrencies, PARAM_NAME_COMPANY_CURRENCIES);
      
      if (companyCurrencies.size() > 0)
      {      
         try
         {
            validateCurrencies(companyCurrencies);
            
            Set<String> selectedCurrencies = new HashSet<String>();
            Set<String> removedCurrencies = new HashSet<String>();
            String strSelectedCurrencies = null;
            String strRemovedCurrencies = null;
            String[] currArrray = LocaleUtils.getCompanyDbCurrencies();
            if (currArrray != null)
            {
               List<String> currencyList = Arrays.asList(currArrray);
               selectedCurrencies.addAll(currencyList);
               for (Currency currency : companyCurrencies)
               {
                  // Only codes present in the stored list move to removedCurrencies. For example,
                  // stored USD, EUR and GBP with input EUR and JPY gives selected USD, GBP and
                  // removed EUR.
                  if (currencyList.contains(currency.getCurrencyCode()))
                  {
                     removedCurrencies.add(currency.getCurrencyCode());
                     selectedCurrencies.remove(currency.getCurrencyCode());
                  }
               }
               //Now create the CSV string for selected and removed currencies.
               strSelectedCurrencies = createCurrencyCSVString(selectedCurrencies);
               strRemovedCurrencies = createCurrencyCSVString(removedCurrencies);
               //Call the handleCurrencyTable method.
               String isSuccess = LocaleUtils.handleCurrencyTable(COMMA + strSelectedCurrencies, strRemovedCurrencies);
               // Any reply other than CURRENCY_SAVE_SUCCESS becomes a PIMInternalException whose
               // message carries the reply text.
               if (!CURRENCY_SAVE_SUCCESS.equals(isSuccess))
               {
                  throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_CURRENCY_CANNOT_BE_DELETED, 
                     new Object[]{isSuccess}));   
               }
            }
            
         }
         catch(AustinException ae)
         {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
         }           
      }
   
   }//end of removeCurrencies

   /**
    * Removes the given locales from the company setting; removeAll ignores locales that are not
    * set. The remaining set is passed on as one CSV string.
    */
   public void removeLocales(List<Locale> companyLocales)
      throws PIMInternalException, PIMAuthorizationException
   {
      APIUtils.checkParameterForNull(companyLocales, PARAM_NAME_COMPANY_LOCALES);
      
      if (companyLocales.size() > 0)
      {
         try
         {
            validateLocales(companyLocales);
            Set<Locale> originalCompanyLocalesSet = m_security_ctx.getCompanyLocales();
            originalCompanyLocalesSet.removeAll(companyLocales);
            String allCompanyLocales = LocaleUtils.getCSVLocaleStringForLocales(originalCompanyLocalesSet);
            LocaleUtils.handleLocalizationTable(allCompanyLocales);
         }
         catch (AustinException ae)
         {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
         }           
      }
      
   }
   
   /**
    * This method takes a set of currency codes.
    * Each currency code ends with a ","
    * 
    * @param currencyCodes - Set<String>
    * @return String - comma separated currency codes.
    */
   private String createCurrencyCSVString(Set<String> currencyCodes)
   {
      StringBuffer csvString = new StringBuffer();
      
      // An empty set yields an empty string. So if every stored code is removed, removeCurrencies
      // sends a lone comma as the selected list.
      for(String currencyCode : currencyCodes)
      {
         csvString.append(currencyCode + COMMA);
      }
      return csvString.toString();
   }
   
   /**
    * Wraps each group from SecurityUtils.getAccessControlGroups in an AccessControlGroupImpl,
    * keeping array order.
    */
   public Collection<AccessControlGroup> getAccessControlGroups() 
   	throws PIMInternalException, PIMAuthorizationException
   {
      GenSecObgObjectGroup[] obgs = SecurityUtils.getAccessControlGroups();
      Collection<AccessControlGroup> acgs = new ArrayList<AccessControlGroup>();
      
      for (int i=0; i<obgs.length; i++)
         acgs.add(new AccessControlGroupImpl(getContext(), obgs[i]));
      
      return acgs;
   }
   
   /**
    * Returns the code from the company record loaded in the constructor.
    */
   public String getCode() 
   {
      String code = null;
      
      try
      {
         code = m_cmp.getCompanyCode();
      }
      catch(AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
          
      return code;
   }

   /**
    * This method will compare the passed in list of currency objects with all known currency codes.
    * If one or more of the currencies are null or invalid an IllegalArgumentException will be thrown
    * @param companyCurrencies - List<Currency>
    */
   private void validateCurrencies(List<Currency> companyCurrencies)
   {
      /* Get all possible Currency codes */
      String cmp_CurrencyCodes = LocaleUtils.getAllCurrencyCode();
      // Stops at the first null currency or unknown code. The exception message carries that code,
      // or null for a null entry.
      for (Iterator iterator = companyCurrencies.iterator(); iterator.hasNext();)
      {
         Currency currency = (Currency) iterator.next();
         // The match uses indexOf on a single string that holds all codes, so a code passes
         // whenever it occurs anywhere inside that string.
         if (currency != null && cmp_CurrencyCodes.indexOf(currency.getCurrencyCode()) != -1)
         {
            continue;
         }
         throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_CURRENCY, new Object[]
            {
               currency == null ? null : currency.getCurrencyCode()
            }));

      }
   }
   
   /**
    * This method will compare the passed in list of locale objects with the available locales.
    * If one or more of the locales are null, have no country code or are not available an IllegalArgumentException will be thrown
    * @param companyLocales - List<Locale>
    */

   private void validateLocales(List<Locale> companyLocales)
   {
      /* Get all available locales, sorted */
      Locale[] cmp_locales = LocaleUtils.getAvailableLocalesToSortedArray();
      List<Locale> localeList = Arrays.asList(cmp_locales);
      for (Iterator iterator = companyLocales.iterator(); iterator.hasNext();)
      {
         Locale loc = (Locale) iterator.next();
         // Each locale must be non-null, carry a country and appear in the available-locale list,
         // so en alone fails while en_US can pass. The first failure throws, with that locale's
         // display name or null.
         if (loc != null && !loc.getCountry().equals(EMPTY_STRING) && localeList.contains(loc))
         {
            continue;
         }
         throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_LOCALE, new Object[]{loc== null ? null
               : loc.getDisplayName()}));
      }
   } //end of validateLocales
  
   private static final String EMPTY_STRING = "";
   private static final String PARAM_NAME_SPEC = "spec";	
   private static final String PARAM_NAME_COMPANY_LOCALES = "companyLocales";
   private static final String PARAM_NAME_COMPANY_CURRENCIES = "companyCurrencies";
   /**
    * The reply that removeCurrencies treats as a successful save.
    */
   private static final String CURRENCY_SAVE_SUCCESS = "CURRENCY_SAVE_SUCCESS";
   /**
    * Follows every code in createCurrencyCSVString and is added in front of the selected-currency
    * list.
    */
   private static final String COMMA = ",";
   
   /**
    * Keys into m_DefaultObjectsCache, one for each cached default object.
    */
   private static final String DEFAULT_ACCESS_CONTROL_GROUP_KEY = "DEFAULT_ACG";
   private static final String DEFAULT_LOCALE_KEY = "DEFAULT_LOCALE";
   private static final String DEFAULT_LOOKUPTABLE_HIERARCHY_KEY = "DEFAULT_LK_HIERARCHY";
   private static final String DEFAULT_ORGANIZATION_HIERARCHY_KEY = "DEFAULT_ORG_HIERARCHY";
   private static final String DEFAULT_SPEC_KEY = "DEFAULT_SPEC";
   /**
    * Joined with a spec name, this gives one cache entry per spec name.
    */
   private static final String DEFAULT_ATTRIBUTE_COLLECTION_FOR_SPEC_KEY_PREFIX = "DEFAULT_AC_FOR_SPEC_";
	 
   /**
    * Captured by the constructor; addLocales and removeLocales read the company locale set from
    * it.
    */
   private ISecurityContext m_security_ctx;
	/**
	 * Per-instance cache of default objects keyed by the constants above. Entries are added but
	 * never removed.
	 */
	private HashMap<String, Object> m_DefaultObjectsCache;
   /**
    * Company record loaded in the constructor; getName and getCode read from it.
    */
   private GenSecCmpCompany m_cmp;

   public static final String copyright = "Licensed Material - Property of Acme Systems , 5724-I68. Copyright Acme Systems 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

}
