package com.ibm.ccd.ui.homepage;

/**
 * This interface contains all the methods associated with managing the quick links of a user
*/  
public interface QuickLinks 
{

    /**
     * Implementations take the user and company ids together; every link is scoped to both.
     */
    public void addQuickLinksForUser(int userId, int companyId, String paramList) throws Exception;
    /**
     * Each returned entry is name, value and active flag joined by "^^^^".
     */
    public String[] getConfiguredQuickLinksForUser(int userId, int companyId) throws Exception;
    /**
     * Each entry in paramList is name^encodedValue^active^order.
     */
    public void modifyQuickLinksForUser(int userId, int companyId, String[] paramList) throws Exception;
    
}
