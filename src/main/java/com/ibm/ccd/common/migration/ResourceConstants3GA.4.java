package com.ibm.ccd.common.migration;

// Integer resource ids for script operation descriptions.
public interface ResourceConstants3GA {

    /**
     * The ids run without gaps from 10273 here to 10503 at the end, 231 values, one per operation.
     * Each is a compile-time constant, so a class that reads it stores the number itself. Changing
     * a value reaches that class only once it is recompiled. A new entry should take the next
     * unused number, 10504, because reusing a value would give two operations the same id.
     */
    public final static int SCRIPT_OPERATION_DESC_URLENCODE = 10273;
    public final static int SCRIPT_OPERATION_DESC_GETPARENTPATH = 10274;
    public final static int SCRIPT_OPERATION_DESC_GETNAMEFROMPATH = 10275;
    public final static int SCRIPT_OPERATION_DESC_GETRIDOFROOTNAME = 10276;
    public final static int SCRIPT_OPERATION_DESC_ESCAPEFORJS = 10277;
    public final static int SCRIPT_OPERATION_DESC_ESCAPEFORHTML = 10278;
    public final static int SCRIPT_OPERATION_DESC_ESCAPEFORCSV = 10279;
    public final static int SCRIPT_OPERATION_DESC_ESCAPEWITHHTMLENTITIES = 10280;
    public final static int SCRIPT_OPERATION_DESC_UNESCAPEHTMLENTITIES = 10281;
    /**
     * Using a transaction (10282) and starting one (10283) have separate ids. Listing transactions
     * sits much later, at 10431, so related operations are not always next to each other.
     */
    public final static int SCRIPT_OPERATION_DESC_USETRANSACTION = 10282;
    public final static int SCRIPT_OPERATION_DESC_STARTTRANSACTION = 10283;
    public final static int SCRIPT_OPERATION_DESC_GETSCRIPTCONTEXTVALUE = 10284;
    public final static int SCRIPT_OPERATION_DESC_SETSCRIPTCONTEXTVALUE = 10285;
    public final static int SCRIPT_OPERATION_DESC_GETPAGEURL = 10286;
    public final static int SCRIPT_OPERATION_DESC_GETSCRIPTBYPATH = 10287;
    public final static int SCRIPT_OPERATION_DESC_GETFUNCTIONBYNAME = 10288;
    public final static int SCRIPT_OPERATION_DESC_INVOKE = 10289;
    public final static int SCRIPT_OPERATION_DESC_RUNSCRIPT = 10290;
    public final static int SCRIPT_OPERATION_DESC_DUMPSYSTEMLOG = 10291;
    public final static int SCRIPT_OPERATION_DESC_GETLOGGER = 10292;
    public final static int SCRIPT_OPERATION_DESC_LOGGERDEBUG = 10293;
    public final static int SCRIPT_OPERATION_DESC_LOGGERINFO = 10294;
    public final static int SCRIPT_OPERATION_DESC_LOGGERWARN = 10295;
    public final static int SCRIPT_OPERATION_DESC_LOGGERERROR = 10296;
    public final static int SCRIPT_OPERATION_DESC_LOGGERFATAL = 10297;
    public final static int SCRIPT_OPERATION_DESC_DUMPCONTEXT = 10298;
    public final static int SCRIPT_OPERATION_DESC_GETMEMORYSUMMARY = 10299;
    public final static int SCRIPT_OPERATION_DESC_GETSYSTEMDEFAULTENCODING = 10300;
    public final static int SCRIPT_OPERATION_DESC_GETSCRIPTEXECUTIONMODE = 10301;
    public final static int SCRIPT_OPERATION_DESC_GETPRODUCTCENTERURL = 10302;
    /**
     * The four invocation cache operations (get, put, remove and clear) hold the consecutive ids
     * 10303 to 10306.
     */
    public final static int SCRIPT_OPERATION_DESC_INVOCATIONCACHEGET = 10303;
    public final static int SCRIPT_OPERATION_DESC_INVOCATIONCACHEPUT = 10304;
    public final static int SCRIPT_OPERATION_DESC_INVOCATIONCACHEREMOVE = 10305;
    public final static int SCRIPT_OPERATION_DESC_INVOCATIONCACHECLEAR = 10306;
    /**
     * Time zone operations span 10307 to 10312. The user-level ones come first, then the ones that
     * convert to and from a stored database value.
     */
    public final static int SCRIPT_OPERATION_DESC_GETUSERTIMEZONEDESC = 10307;
    public final static int SCRIPT_OPERATION_DESC_GETUSERTIMEZONEOFFSET = 10308;
    public final static int SCRIPT_OPERATION_DESC_SETUSERTIMEZONE = 10309;
    public final static int SCRIPT_OPERATION_DESC_GETTIMEZONEDESC = 10310;
    public final static int SCRIPT_OPERATION_DESC_PARSETIMEZONETODBVALUE = 10311;
    public final static int SCRIPT_OPERATION_DESC_GETTIMEZONEOFFSETFROMDBVALUE = 10312;
    /**
     * Output operations span 10313 to 10327. The write forms (10314, 10315) and print forms
     * (10321, 10322) have separate ids even though their names match.
     */
    public final static int SCRIPT_OPERATION_DESC_CREATEOTHEROUT = 10313;
    public final static int SCRIPT_OPERATION_DESC_WRITE = 10314;
    public final static int SCRIPT_OPERATION_DESC_WRITELN = 10315;
    public final static int SCRIPT_OPERATION_DESC_WRITEDOC = 10316;
    public final static int SCRIPT_OPERATION_DESC_CLOSE = 10317;
    public final static int SCRIPT_OPERATION_DESC_SAVE = 10318;
    public final static int SCRIPT_OPERATION_DESC_SETOUTPUTATTRIBUTE = 10319;
    public final static int SCRIPT_OPERATION_DESC_SETOUTPUTNAME = 10320;
    public final static int SCRIPT_OPERATION_DESC_PRINT = 10321;
    public final static int SCRIPT_OPERATION_DESC_PRINTLN = 10322;
    public final static int SCRIPT_OPERATION_DESC_PRINTXML = 10323;
    public final static int SCRIPT_OPERATION_DESC_WRITEFILE = 10324;
    public final static int SCRIPT_OPERATION_DESC_WRITEBINARYFILE = 10325;
    public final static int SCRIPT_OPERATION_DESC_WRITEFILEUSINGOUT = 10326;
    public final static int SCRIPT_OPERATION_DESC_WRITEFILEUSINGREADER = 10327;
    /**
     * Zip archive operations span 10328 to 10334, seven ids. Closing an archive (10334) comes
     * after the three catalog file operations, not next to zip and unzip.
     */
    public final static int SCRIPT_OPERATION_DESC_ZIP = 10328;
    public final static int SCRIPT_OPERATION_DESC_UNZIP = 10329;
    public final static int SCRIPT_OPERATION_DESC_NEW_ZIPARCHIVE = 10330;
    public final static int SCRIPT_OPERATION_DESC_GETCTGFILEDIFFSTATUS = 10331;
    public final static int SCRIPT_OPERATION_DESC_GETCTGFILEEXISTS = 10332;
    public final static int SCRIPT_OPERATION_DESC_ADDCTGFILE = 10333;
    public final static int SCRIPT_OPERATION_DESC_CLOSEZIPARCHIVE = 10334;
    /**
     * Outbound transfer operations span 10335 to 10347. HTML email (10347) is twelve ids away from
     * plain email (10335), so each operation's id cannot be worked out from its neighbour's.
     */
    public final static int SCRIPT_OPERATION_DESC_SENDEMAIL = 10335;
    public final static int SCRIPT_OPERATION_DESC_SENDFTP = 10336;
    public final static int SCRIPT_OPERATION_DESC_SENDHTTP = 10337;
    public final static int SCRIPT_OPERATION_DESC_SENDHTTPSTRING = 10338;
    public final static int SCRIPT_OPERATION_DESC_GETHTTPRESPONSE = 10339;
    public final static int SCRIPT_OPERATION_DESC_SETHTTPSERVLETRESPONSESTATUS = 10340;
    public final static int SCRIPT_OPERATION_DESC_SETHTTPSERVLETRESPONSEHEADER = 10341;
    public final static int SCRIPT_OPERATION_DESC_GETFULLHTTPRESPONSE = 10342;
    public final static int SCRIPT_OPERATION_DESC_SENDMULTIPARTPOST = 10343;
    public final static int SCRIPT_OPERATION_DESC_SAVEMULTIPARTREQUESTDATA = 10344;
    public final static int SCRIPT_OPERATION_DESC_CREATEDATASOURCE = 10345;
    public final static int SCRIPT_OPERATION_DESC_GETFTP = 10346;
    public final static int SCRIPT_OPERATION_DESC_SENDHTMLEMAIL = 10347;
    /**
     * Distribution, import, aggregation and export operations span 10348 to 10355.
     */
    public final static int SCRIPT_OPERATION_DESC_NEW_DISTRIBUTION = 10348;
    public final static int SCRIPT_OPERATION_DESC_GETDISTRIBUTIONBYNAME = 10349;
    public final static int SCRIPT_OPERATION_DESC_CREATEIMPORT = 10350;
    public final static int SCRIPT_OPERATION_DESC_LOADIMPORT = 10351;
    public final static int SCRIPT_OPERATION_DESC_STARTAGGREGATIONBYNAME = 10352;
    public final static int SCRIPT_OPERATION_DESC_CREATEEXPORT = 10353;
    public final static int SCRIPT_OPERATION_DESC_STARTEXPORTBYNAME = 10354;
    public final static int SCRIPT_OPERATION_DESC_DISABLEBATCHPROCESSINGFORITEMS = 10355;
    /**
     * The JMS block spans 10356 to 10373, eighteen ids.
     */
    public final static int SCRIPT_OPERATION_DESC_JMSGETCONTEXT = 10356;
    public final static int SCRIPT_OPERATION_DESC_JMSGETCONNECTIONFACTORY = 10357;
    public final static int SCRIPT_OPERATION_DESC_JMSGETMQCONNECTIONFACTORY = 10358;
    public final static int SCRIPT_OPERATION_DESC_JMSGETQUEUECONNECTION = 10359;
    public final static int SCRIPT_OPERATION_DESC_JMSGETQUEUESESSION = 10360;
    public final static int SCRIPT_OPERATION_DESC_JMSGETQUEUEBYNAME = 10361;
    public final static int SCRIPT_OPERATION_DESC_JMSGETQUEUE = 10362;
    public final static int SCRIPT_OPERATION_DESC_JMSDISCONNECT = 10363;
    public final static int SCRIPT_OPERATION_DESC_JMSCREATETEXTMSG = 10364;
    public final static int SCRIPT_OPERATION_DESC_JMSSENDMSGTOQUEUE = 10365;
    public final static int SCRIPT_OPERATION_DESC_JMSSENDMSG = 10366;
    public final static int SCRIPT_OPERATION_DESC_JMSRECEIVEMSGFROMQUEUE = 10367;
    public final static int SCRIPT_OPERATION_DESC_JMSRECEIVEMSG = 10368;
    public final static int SCRIPT_OPERATION_DESC_JMSGETTEXTFROMMSG = 10369;
    /**
     * Message ids are looked up under three prefixes, each with its own number: JMS at 10370, MQ
     * at 10385 and the generic message at 10391.
     */
    public final static int SCRIPT_OPERATION_DESC_JMSGETMESSAGEID = 10370;
    public final static int SCRIPT_OPERATION_DESC_JMSGETMESSAGECORRELATIONID = 10371;
    public final static int SCRIPT_OPERATION_DESC_JMSGETMESSAGEPROPERTIES = 10372;
    public final static int SCRIPT_OPERATION_DESC_JMSSETMESSAGETEXT = 10373;
    /**
     * The MQ block spans 10374 to 10386, thirteen ids.
     */
    public final static int SCRIPT_OPERATION_DESC_MQGETQUEUEMGR = 10374;
    public final static int SCRIPT_OPERATION_DESC_MQDISCONNECT = 10375;
    public final static int SCRIPT_OPERATION_DESC_MQSENDTEXTMSG = 10376;
    public final static int SCRIPT_OPERATION_DESC_MQSENDTEXTMSGWITHREPLY = 10377;
    public final static int SCRIPT_OPERATION_DESC_MQGETTEXTFROMMSG = 10378;
    public final static int SCRIPT_OPERATION_DESC_MQGETRECEIVEDMSG = 10379;
    public final static int SCRIPT_OPERATION_DESC_MQSENDREPLY = 10380;
    public final static int SCRIPT_OPERATION_DESC_MQSENDREPLYWITHSTATUS = 10381;
    public final static int SCRIPT_OPERATION_DESC_MQGETXMLMESSAGECONTENT = 10382;
    public final static int SCRIPT_OPERATION_DESC_MQGETRESPONSETOMSG = 10383;
    public final static int SCRIPT_OPERATION_DESC_MQGETMESSAGEDIAGNOSTICS = 10384;
    public final static int SCRIPT_OPERATION_DESC_MQGETMESSAGEID = 10385;
    public final static int SCRIPT_OPERATION_DESC_MQGETRECEIVEDMSGBYMESSAGEID = 10386;
    /**
     * Generic message and queue operations span 10387 to 10400.
     */
    public final static int SCRIPT_OPERATION_DESC_QMGRGETMSGQUEUEBYNAME = 10387;
    public final static int SCRIPT_OPERATION_DESC_SENDMSG = 10388;
    public final static int SCRIPT_OPERATION_DESC_GETMSGQUEUE = 10389;
    public final static int SCRIPT_OPERATION_DESC_GETMSGQUEUENAME = 10390;
    public final static int SCRIPT_OPERATION_DESC_GETMSGID = 10391;
    public final static int SCRIPT_OPERATION_DESC_GETMSGDOC = 10392;
    public final static int SCRIPT_OPERATION_DESC_SETMSGDOC = 10393;
    public final static int SCRIPT_OPERATION_DESC_GETMSGPROTOCOLRESPONSEDOC = 10394;
    public final static int SCRIPT_OPERATION_DESC_GETMSGAPPRESPONSE = 10395;
    public final static int SCRIPT_OPERATION_DESC_GETMSGAPPRESPONSEDOC = 10396;
    public final static int SCRIPT_OPERATION_DESC_GETMSGBYMSGID = 10397;
    public final static int SCRIPT_OPERATION_DESC_GETMESSAGEFROMQUEUE = 10398;
    public final static int SCRIPT_OPERATION_DESC_CREATEQUEUE = 10399;
    public final static int SCRIPT_OPERATION_DESC_GETMSGATTACHMENTS = 10400;
    /**
     * Web service operations span 10401 to 10430. The getters (10403 to 10416) and setters (10417
     * to 10428) do not pair at a fixed distance. For example, name goes 10403 to 10417, a gap of
     * 14, but store-incoming goes 10413 to 10420, a gap of 7. Look up each setter by its own name.
     */
    public final static int SCRIPT_OPERATION_DESC_GETWEBSERVICEBYNAME = 10401;
    public final static int SCRIPT_OPERATION_DESC_CREATEWEBSERVICE = 10402;
    public final static int SCRIPT_OPERATION_DESC_GETNAME = 10403;
    public final static int SCRIPT_OPERATION_DESC_GETIMPLCLASS = 10404;
    public final static int SCRIPT_OPERATION_DESC_GETDESC = 10405;
    public final static int SCRIPT_OPERATION_DESC_GETURL = 10406;
    public final static int SCRIPT_OPERATION_DESC_GETWSDLURL = 10407;
    public final static int SCRIPT_OPERATION_DESC_GETWSDLDOCPATH = 10408;
    /**
     * The WSDD path (10409) and WSDL path (10408) differ by one letter in the name but are
     * separate operations with separate ids.
     */
    public final static int SCRIPT_OPERATION_DESC_GETWSDDDOCPATH = 10409;
    public final static int SCRIPT_OPERATION_DESC_GETPROTOCOL = 10410;
    public final static int SCRIPT_OPERATION_DESC_GETSTYLE = 10411;
    public final static int SCRIPT_OPERATION_DESC_GETIMPLSCRIPTPATH = 10412;
    public final static int SCRIPT_OPERATION_DESC_GETSTOREINCOMING = 10413;
    public final static int SCRIPT_OPERATION_DESC_GETSTOREOUTGOING = 10414;
    public final static int SCRIPT_OPERATION_DESC_ISDEPLOYED = 10415;
    public final static int SCRIPT_OPERATION_DESC_ISAUTHREQUIRED = 10416;
    public final static int SCRIPT_OPERATION_DESC_SETNAME = 10417;
    public final static int SCRIPT_OPERATION_DESC_SETIMPLCLASS = 10418;
    public final static int SCRIPT_OPERATION_DESC_SETDESC = 10419;
    public final static int SCRIPT_OPERATION_DESC_SETSTOREINCOMING = 10420;
    public final static int SCRIPT_OPERATION_DESC_SETWSDLDOCPATH = 10421;
    public final static int SCRIPT_OPERATION_DESC_SETWSDDDOCPATH = 10422;
    public final static int SCRIPT_OPERATION_DESC_SETIMPLSCRIPTPATH = 10423;
    public final static int SCRIPT_OPERATION_DESC_SETPROTOCOL = 10424;
    public final static int SCRIPT_OPERATION_DESC_SETSTYLE = 10425;
    public final static int SCRIPT_OPERATION_DESC_SETSTOREOUTGOING = 10426;
    public final static int SCRIPT_OPERATION_DESC_SETDEPLOYED = 10427;
    public final static int SCRIPT_OPERATION_DESC_SETAUTHREQUIRED = 10428;
    public final static int SCRIPT_OPERATION_DESC_SAVEWEBSERVICE = 10429;
    public final static int SCRIPT_OPERATION_DESC_DELETEWEBSERVICE = 10430;
    /**
     * Listing transactions (10431) sits between the web service block and the assert block (10432
     * to 10436).
     */
    public final static int SCRIPT_OPERATION_DESC_LISTTRANSACTIONS = 10431;
    /**
     * The five assert operations hold 10432 to 10436 in the order true, false, equals, null, not
     * null.
     */
    public final static int SCRIPT_OPERATION_DESC_ASSERTTRUE = 10432;
    public final static int SCRIPT_OPERATION_DESC_ASSERTFALSE = 10433;
    public final static int SCRIPT_OPERATION_DESC_ASSERTEQUALS = 10434;
    public final static int SCRIPT_OPERATION_DESC_ASSERTNULL = 10435;
    public final static int SCRIPT_OPERATION_DESC_ASSERTNOTNULL = 10436;
    /**
     * The catalog block is the largest, spanning 10437 to 10485, forty-nine ids. It covers catalog
     * creation and lookup, item sets, versions and access control group names.
     */
    public final static int SCRIPT_OPERATION_DESC_FOREACHCTGITEM = 10437;
    public final static int SCRIPT_OPERATION_DESC_NEW_CATALOG = 10438;
    public final static int SCRIPT_OPERATION_DESC_NEW_LOOKUPTABLE = 10439;
    public final static int SCRIPT_OPERATION_DESC_LINKCATALOG = 10440;
    public final static int SCRIPT_OPERATION_DESC_ADDSECONDARYCATEGORYTREE = 10441;
    public final static int SCRIPT_OPERATION_DESC_GETCATALOGID = 10442;
    public final static int SCRIPT_OPERATION_DESC_GETDESTINATIONCATALOG = 10443;
    public final static int SCRIPT_OPERATION_DESC_GETSOURCECATALOG = 10444;
    public final static int SCRIPT_OPERATION_DESC_GETCTGBYNAME = 10445;
    public final static int SCRIPT_OPERATION_DESC_LOADCATALOG = 10446;
    public final static int SCRIPT_OPERATION_DESC_EXPORTCATALOG = 10447;
    public final static int SCRIPT_OPERATION_DESC_GETCTGNAME = 10448;
    /**
     * Catalog spec by short name (10449) and by long name (10450) are two ids. Merging them would
     * leave one operation without its own description id.
     */
    public final static int SCRIPT_OPERATION_DESC_GETCTGSPEC = 10449;
    public final static int SCRIPT_OPERATION_DESC_GETCATALOGSPEC = 10450;
    public final static int SCRIPT_OPERATION_DESC_GETCTGCATEGORYSPECS = 10451;
    public final static int SCRIPT_OPERATION_DESC_GETCTGITEMBYPRIMARYKEY = 10452;
    public final static int SCRIPT_OPERATION_DESC_GETCTGITEMBYATTRIBUTEVALUE = 10453;
    public final static int SCRIPT_OPERATION_DESC_GETITEMBYSKU = 10454;
    public final static int SCRIPT_OPERATION_DESC_GETITEMSINCATEGORY = 10455;
    public final static int SCRIPT_OPERATION_DESC_GETITEMSETFORCATEGORY = 10456;
    public final static int SCRIPT_OPERATION_DESC_GETITEMPRIMARYKEYSFORCATEGORY = 10457;
    public final static int SCRIPT_OPERATION_DESC_GETITEMSETFORCATALOG = 10458;
    public final static int SCRIPT_OPERATION_DESC_GETITEMSETFORUNASSIGNED = 10459;
    /**
     * Item sets (10460) and entry sets (10461) by primary keys are separate operations.
     */
    public final static int SCRIPT_OPERATION_DESC_GETITEMSETFORPRIMARYKEYS = 10460;
    public final static int SCRIPT_OPERATION_DESC_GETENTRYSETFORPRIMARYKEYS = 10461;
    public final static int SCRIPT_OPERATION_DESC_GETENTRYSETSIZE = 10462;
    public final static int SCRIPT_OPERATION_DESC_FOREACHITEMSETELEMENT = 10463;
    public final static int SCRIPT_OPERATION_DESC_BUILDTESTCATALOGDATA = 10464;
    public final static int SCRIPT_OPERATION_DESC_DELETECATALOG = 10465;
    public final static int SCRIPT_OPERATION_DESC_GETCATALOGNAMESLIST = 10466;
    public final static int SCRIPT_OPERATION_DESC_GETCATALOGVERSIONSUMMARY = 10467;
    public final static int SCRIPT_OPERATION_DESC_GETVERSIONTYPE = 10468;
    public final static int SCRIPT_OPERATION_DESC_GETVERSIONDATE = 10469;
    public final static int SCRIPT_OPERATION_DESC_GETVERSIONNAME = 10470;
    public final static int SCRIPT_OPERATION_DESC_GETCATALOGITEMCOUNTINVERSION = 10471;
    /**
     * The set (10472) and get (10473) of a catalog's access control group name are adjacent. The
     * same pair for selections appears at 10500 and 10501, with set before get in both cases.
     */
    public final static int SCRIPT_OPERATION_DESC_SETCATALOGACCESSCONTROLGROUPNAME = 10472;
    public final static int SCRIPT_OPERATION_DESC_GETCATALOGACCESSCONTROLGROUPNAME = 10473;
    public final static int SCRIPT_OPERATION_DESC_GETDEFAULTCATALOGNAME = 10474;
    public final static int SCRIPT_OPERATION_DESC_GETCATALOGVERSION = 10475;
    public final static int SCRIPT_OPERATION_DESC_GETCATALOGCATEGORYTREES = 10476;
    public final static int SCRIPT_OPERATION_DESC_GETCATEGORIZEDITEMCOUNTINVERSION = 10477;
    public final static int SCRIPT_OPERATION_DESC_GETEXPORTITEMSETS = 10478;
    public final static int SCRIPT_OPERATION_DESC_GETEXPORTITEMSCOUNT = 10479;
    public final static int SCRIPT_OPERATION_DESC_GETITEMSETSIZE = 10480;
    public final static int SCRIPT_OPERATION_DESC_SETITEMSETFETCHLINKEDITEMS = 10481;
    public final static int SCRIPT_OPERATION_DESC_SETITEMSETFETCHSIZE = 10482;
    public final static int SCRIPT_OPERATION_DESC_SORTITEMSET = 10483;
    public final static int SCRIPT_OPERATION_DESC_ASSOCIATECATEGORYCACHETOITEMSET = 10484;
    public final static int SCRIPT_OPERATION_DESC_CONTAINSBYPRIMARYKEY = 10485;
    /**
     * The selection block spans 10486 to 10503, eighteen ids. The three selection kinds, basic,
     * static and dynamic, come first at 10486 to 10488.
     */
    public final static int SCRIPT_OPERATION_DESC_NEW_BASICSELECTION = 10486;
    public final static int SCRIPT_OPERATION_DESC_NEW_STATICSELECTION = 10487;
    public final static int SCRIPT_OPERATION_DESC_NEW_DYNAMICSELECTION = 10488;
    public final static int SCRIPT_OPERATION_DESC_GETDYNAMICSELECTIONQUERYSTRING = 10489;
    public final static int SCRIPT_OPERATION_DESC_SETDYNAMICSELECTIONQUERYSTRING = 10490;
    public final static int SCRIPT_OPERATION_DESC_ADDCTGITEMTOSELECTION = 10491;
    public final static int SCRIPT_OPERATION_DESC_SAVESELECTION = 10492;
    public final static int SCRIPT_OPERATION_DESC_DELETESELECTION = 10493;
    public final static int SCRIPT_OPERATION_DESC_GETSELECTIONNAMESLIST = 10494;
    public final static int SCRIPT_OPERATION_DESC_GETSELECTIONBYNAME = 10495;
    public final static int SCRIPT_OPERATION_DESC_GETSELECTIONITEMCOUNT = 10496;
    public final static int SCRIPT_OPERATION_DESC_GETSELECTIONCATALOG = 10497;
    public final static int SCRIPT_OPERATION_DESC_GETSELECTIONNAME = 10498;
    public final static int SCRIPT_OPERATION_DESC_SETSELECTIONNAME = 10499;
    public final static int SCRIPT_OPERATION_DESC_SETSELECTIONACCESSCONTROLGROUPNAME = 10500;
    public final static int SCRIPT_OPERATION_DESC_GETSELECTIONACCESSCONTROLGROUPNAME = 10501;
    public final static int SCRIPT_OPERATION_DESC_ADDENTRYTOSELECTION = 10502;
    /**
     * The highest id in this interface. The next free value is 10504.
     */
    public final static int SCRIPT_OPERATION_DESC_HASACCESSTOPRIVILEGEFORENTRY = 10503;

}
