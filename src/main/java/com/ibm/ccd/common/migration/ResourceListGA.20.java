package com.ibm.ccd.common.migration;

import java.util.HashMap;

/*
 * Lookup of message and page names to their numeric resource ids. The script operation
 * message names are registered in the message map against their ids, and the getters
 * return the id for a given message or page name.
 */
public class ResourceListGA implements ResourceConstants1GA, ResourceConstants2GA, ResourceConstants3GA
{
  public static final HashMap msgNameToIdMapping = new HashMap(11155);
  private static final HashMap pageNameToIdMapping;
  
  private static final void initMsg22()
  {
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_STOPJOB", new Integer(11000));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_QUERYJOBSTATUS", new Integer(11001));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_QUERYJOBCOMPLETIONPERCENTAGE", new Integer(11002));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_SEARCHQUERY", new Integer(11003));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_EXECUTE", new Integer(11004));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_EXECUTEINBACKGROUND", new Integer(11005));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RESET", new Integer(11006));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MOVECURSOR", new Integer(11007));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISDEFINED", new Integer(11008));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETINT", new Integer(11009));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETFLOAT", new Integer(11010));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDOUBLE", new Integer(11011));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLONG", new Integer(11012));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETBOOLEAN", new Integer(11013));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSTRING", new Integer(11014));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDATE", new Integer(11015));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETITEM", new Integer(11016));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCATEGORY", new Integer(11017));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETHIERARCHY", new Integer(11018));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSPEC", new Integer(11019));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_SEARCHSELECTION", new Integer(11020));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETITEMLOCATIONDATA", new Integer(11021));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_COPYSEARCHITEMLOCATIONTREEDATA", new Integer(11022));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_COPYSEARCHITEMDATA", new Integer(11023));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_SEARCHTEMPLATE", new Integer(11024));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSEARCHTEMPLATEBYNAME", new Integer(11025));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSEARCHTEMPLATENAME", new Integer(11026));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DELETESEARCHTEMPLATE", new Integer(11027));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INVOKESOAPSERVER", new Integer(11028));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INVOKESOAPSERVERFORDOCLIT", new Integer(11029));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_COLLABORATIONAREA", new Integer(11030));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETCOLAREAACCESSCONTROLGROUP", new Integer(11031));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETCOLAREAADMINUSERS", new Integer(11032));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAADMINUSERS", new Integer(11033));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETCOLAREAADMINROLES", new Integer(11034));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAADMINROLES", new Integer(11035));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVECOLAREA", new Integer(11036));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CHECKOUTENTRIES", new Integer(11037));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CHECKOUTENTRY", new Integer(11038));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PUBLISHENTRIESTOSRCCONTAINER", new Integer(11039));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MOVEENTRIESTOCOLAREA", new Integer(11040));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MOVEENTRYTOCOLAREA", new Integer(11041));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RUNSTEPJOB", new Integer(11042));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETSTEPENTRYTIMEOUT", new Integer(11043));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSTEPENTRYTIMEOUT", new Integer(11044));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDENTRYINTOCOLAREA", new Integer(11045));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DROPENTRIES", new Integer(11046));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DROPENTRY", new Integer(11047));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MOVEENTRIESTONEXTSTEP", new Integer(11048));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MOVEENTRYTONEXTSTEP", new Integer(11049));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREABYNAME", new Integer(11050));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAWORKFLOW", new Integer(11051));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREASRCCONTAINER", new Integer(11052));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREACONTAINER", new Integer(11053));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOCKCOLAREA", new Integer(11054));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_UNLOCKCOLAREA", new Integer(11055));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISCOLAREALOCKED", new Integer(11056));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISENTRYRESERVEDINSTEP", new Integer(11057));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISENTRYRESERVED", new Integer(11058));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERNAMEFORRESERVEDENTRYINSTEP", new Integer(11059));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RELEASEENTRYINSTEP", new Integer(11060));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RESERVEENTRYINSTEP", new Integer(11061));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAENTRYHISTORY", new Integer(11062));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREASTEPHISTORY", new Integer(11063));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYBYTIMEPERIOD", new Integer(11064));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYDATE", new Integer(11065));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYUSER", new Integer(11066));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYENTRYKEY", new Integer(11067));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYWORKFLOW", new Integer(11068));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYEVENTTYPE", new Integer(11069));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYSTEPPATH", new Integer(11070));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYEVENTATTRIBUTE", new Integer(11071));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETENTRIESINSTEP", new Integer(11072));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETENTRYINSTEP", new Integer(11073));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSTEPSFORENTRY", new Integer(11074));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETRESERVEDENTRIESINSTEP", new Integer(11075));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOUNTOFENTRIESINCOLAREA", new Integer(11076));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOUNTOFENTRIESINCOLAREASTEP", new Integer(11077));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETITEMSUBSET", new Integer(11078));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREANAME", new Integer(11079));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAID", new Integer(11080));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREANAMES", new Integer(11081));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETENTRIES", new Integer(11082));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREANAMESFORUSER", new Integer(11083));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREANAMESFORROLE", new Integer(11084));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPSFORUSER", new Integer(11085));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPSFORROLE", new Integer(11086));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPSXML", new Integer(11087));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPSXMLBYATTRVALUE", new Integer(11088));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETITEMSINSTEPBYATTRIBUTE", new Integer(11089));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETENTRIESINFOXMLINSTEP", new Integer(11090));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETITEMSINSTEPBYSELECTION", new Integer(11091));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DISABLEENTRYVALIDATION", new Integer(11092));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_WORKFLOW", new Integer(11093));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DELETEWFL", new Integer(11094));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLNAME", new Integer(11095));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLNAME", new Integer(11096));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLDESC", new Integer(11097));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLDESC", new Integer(11098));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEWFLSTEP", new Integer(11099));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATENESTEDWFLSTEP", new Integer(11100));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLINITIALSTEP", new Integer(11101));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSUCCESSSTEP", new Integer(11102));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLFAILURESTEP", new Integer(11103));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPBYNAME", new Integer(11104));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLBYNAME", new Integer(11105));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPPATHS", new Integer(11106));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLCONTAINERTYPE", new Integer(11107));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPS", new Integer(11108));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVEWFL", new Integer(11109));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLACCESSCONTROLGROUP", new Integer(11110));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLACCESSCONTROLGROUP", new Integer(11111));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETALLWFLNAMES", new Integer(11112));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETCATEGORYTREESFORRECATEGORIZATION", new Integer(11113));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPDESC", new Integer(11114));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPNAME", new Integer(11115));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPDESC", new Integer(11116));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPRESERVETOEDIT", new Integer(11117));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPRESERVETOEDIT", new Integer(11118));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETREQUIREDATTRIBUTEGROUPS", new Integer(11119));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETEDITABLEATTRIBUTEGROUPS", new Integer(11120));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETVIEWABLEATTRIBUTEGROUPS", new Integer(11121));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPVIEWS", new Integer(11122));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPVIEW", new Integer(11123));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLOCATIONHIERARCHYNAMES", new Integer(11124));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETMODIFYLOCATIONHIERARCHYAVAILABILITY", new Integer(11125));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETMODIFYLOCATIONHIERARCHYAVAILABILITY", new Integer(11126));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPATTRIBUTEGROUPS", new Integer(11127));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETREQUIREDATTRIBUTEGROUPS", new Integer(11128));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETEDITABLEATTRIBUTEGROUPS", new Integer(11129));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETVIEWABLEATTRIBUTEGROUPS", new Integer(11130));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPPERFORMERROLES", new Integer(11131));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPPERFORMERROLES", new Integer(11132));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPPERFORMERUSERS", new Integer(11133));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPPERFORMERUSERS", new Integer(11134));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPENTRYNOTIFICATION", new Integer(11135));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPENTRYNOTIFICATION", new Integer(11136));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTNOTIFICATION", new Integer(11137));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTNOTIFICATION", new Integer(11138));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTDATE", new Integer(11139));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTDATE", new Integer(11140));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTDURATION", new Integer(11141));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTDURATION", new Integer(11142));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPEXITVALUES", new Integer(11143));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNEXTWFLSTEPSFOREXITVALUE", new Integer(11144));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MAPWFLSTEPEXITVALUETONEXTSTEP", new Integer(11145));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPEXITVALUES", new Integer(11146));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPADDENTRIES", new Integer(11147));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPADDENTRIES", new Integer(11148));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPCATEGORIZEENTRIES", new Integer(11149));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPCATEGORIZEENTRIES", new Integer(11150));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPSCRIPTPATH", new Integer(11151));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPDEFAULTSCRIPTPATH", new Integer(11152));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPSCRIPTPATH", new Integer(11153));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPTYPE", new Integer(11154));
  }

  public static final int getId(String msgName)
  {
    Integer id = (Integer)msgNameToIdMapping.get(msgName);
    return id.intValue();
  }

  public static final int getPageId(String pageName)
  {
    Integer id = (Integer)pageNameToIdMapping.get(pageName);
    return id.intValue();
  }
}
