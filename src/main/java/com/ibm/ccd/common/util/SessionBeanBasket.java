package com.ibm.ccd.common.util;
import com.ibm.ccd.common.austinBeans.CatalogCatalogExportTypeBean;
import com.ibm.ccd.common.austinBeans.MapBean;
import com.ibm.ccd.common.austinBeans.MktBean;
import com.ibm.ccd.common.austinBeans.MktCategTreeBean;
import com.ibm.ccd.common.austinBeans.MktsBean;
import com.ibm.ccd.common.austinBeans.RemoteDataBean;
import com.ibm.ccd.common.austinBeans.RoleBean;
import com.ibm.ccd.common.austinBeans.ScriptTypeBean;
import com.ibm.ccd.common.austinBeans.ServerBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.austinBeans.SpecTypeBean;
import com.ibm.ccd.common.austinBeans.SyndicationTypeBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.scheduler.common.Schedule;

/**
 * Static accessors that fetch beans through getBean by a fixed integer id and cast the result to
 * the expected type. Each id must stay paired with its bean type, or the cast fails with
 * ClassCastException at runtime.
 */
public class SessionBeanBasket
{
  //------------------------------------ Maps --------------------------------------------
  
  /**
   * Get specification map based on spec type.
   * @param oSpecType - spec type id
   * @param oPage - page number adminview, adminedit, editpage9, editpage10.
   */
  public static MapBean getSpecMap(Object oSpecType, Object oPage) throws AustinException
  {
    // Passes the spec type and page through unchanged as extra arguments, so one id serves every
    // spec type and page combination.
    return (MapBean)getBean(65, oSpecType, oPage);
  }
  
  //------------------------------------ Markets ------------------------------------------
  
  public static MktBean getMkt() throws AustinException
  {
    return (MktBean)getBean(36);
  }
  
  public static MktCategTreeBean getMktCategTree() throws AustinException
  {
    return (MktCategTreeBean)getBean(37);
  }
  
  public static MktsBean getMkts() throws AustinException
  {
    return (MktsBean)getBean(38);
  }
  
  public static SpecBean getMktSpec() throws AustinException
  {
    return (SpecBean)getBean(39);
  }
  
  //--------------------------------Others-------------------------------------------------
  
  public static RemoteDataBean getRemoteData() throws AustinException
  {
    // Every accessor declares AustinException, so a failed lookup surfaces to the caller rather
    // than being handled here.
    return (RemoteDataBean)getBean(50);
  }
  public static RoleBean getRoleBean() throws AustinException
  {
    return (RoleBean)getBean(52);
  }
  public static Schedule getSchedule() throws AustinException
  {
    return (Schedule)getBean(53);
  }
  
  public static ServerBean getServerInfo() throws AustinException
  {
    return (ServerBean)getBean(60);
  }
  
  public static SpecTypeBean getSpecType() throws AustinException
  {
    return (SpecTypeBean)getBean(67);
  }
  
  public static SyndicationTypeBean getSynType() throws AustinException
  {
    return (SyndicationTypeBean)getBean(70);
  }
  
  public static CatalogCatalogExportTypeBean getExportType() throws AustinException
  {
    return (CatalogCatalogExportTypeBean)getBean(71);
  }
  
  public static ScriptTypeBean getScriptTypeBean() throws AustinException
  {
    // This id is out of numeric order with its neighbours; order in the file carries no meaning,
    // only the id-to-type pairing does.
    return (ScriptTypeBean)getBean(55);
  }
}
