package com.ibm.ccd.common.locale;

import java.util.HashMap;

// Fills the message-name-to-id map with the script operation description keys and their numeric ids,
// and provides lookup methods for message ids and page ids.
public class ResourceList implements ResourceConstants1, ResourceConstants2, ResourceConstants3 {
  private final static HashMap msgNameToIdMapping = new HashMap(12327);
  private static final HashMap pageNameToIdMapping;
  private final static void initMsg24() {
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_USERDEFINEDLOGENTRYSETDATE", new Integer(12000));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DUMPUSERDEFINEDLOG", new Integer(12001));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_STARTBATCHPROCESSINGFORUSERDEFINEDLOG", new Integer(12002));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_STOPBATCHPROCESSINGFORUSERDEFINEDLOG", new Integer(12003));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDOCSTORESUBTREELIST", new Integer(12004));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDOCSTOREFILESINDIRECTORY", new Integer(12005));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDOCSTOREDIRECTORIESINDIRECTORY", new Integer(12006));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FOREACHDOCUMENT", new Integer(12007));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDOCATTRIBUTE", new Integer(12008));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETDOCATTRIBUTE", new Integer(12009));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDOCATTRIBUTES", new Integer(12010));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDOCLASTMODIFIEDTIMESTAMP", new Integer(12011));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDOCLENGTH", new Integer(12012));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDOCBYPATH", new Integer(12013));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDOCLISTBYPATHS", new Integer(12014));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DELETEDOC", new Integer(12015));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MOVEDOC", new Integer(12016));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_COPYDOC", new Integer(12017));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDOCPATH", new Integer(12018));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDOCCONTENTASSTRING", new Integer(12019));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETHREFFORDOCPATH", new Integer(12020));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_ATTRGROUP", new Integer(12021));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETATTRGROUPBYNAME", new Integer(12022));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETATTRGROUPNAME", new Integer(12023));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETATTRGROUPTYPE", new Integer(12024));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDATTRIBUTETOATTRGROUP", new Integer(12025));
    msgNameToIdMapping
        .put(
            "SCRIPT_OPERATION_DESC_REMOVEATTRIBUTEFROMATTRGROUP",
            new Integer(12026));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETALLATTRIBUTEPATHSFROMATTRGROUP",
        new Integer(12027));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDSPECTOATTRGROUP", new Integer(12028));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_REMOVESPECFROMATTRGROUP", new Integer(12029));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_ADDLOCALIZEDNODETOATTRGROUP",
        new Integer(12030));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DELETEATTRGROUP", new Integer(12031));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETALLATTRGROUPSFORATTRIBUTE",
        new Integer(12032));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETLOCALESOFATTRGROUP",
        new Integer(12033));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDLOCALESTOATTRGROUP", new Integer(12034));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_REMOVELOCALESFROMATTRGROUP", new Integer(12035));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BUILDSPEC", new Integer(12036));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BUILDSPECNODE", new Integer(12037));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_SPEC", new Integer(12038));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_SPECNODE", new Integer(12039));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_NEW_SPECLOOKUPTABLENODE",
        new Integer(12040));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BUILDTESTSPEC", new Integer(12041));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETPRIMARYKEYPATH",
        new Integer(12042));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETATTRIBUTE", new Integer(12043));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETATTRIBUTES", new Integer(12044));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVESPEC", new Integer(12045));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DELETESPEC", new Integer(12046));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REMOVENODE", new Integer(12047));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDSUBSPEC", new Integer(12048));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_IMPORTXSD", new Integer(12049));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_IMPORTXML", new Integer(12050));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_EXPORTXSD", new Integer(12051));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_EXPORTXML", new Integer(12052));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETNODENAME", new Integer(12053));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSPECNAME", new Integer(12054));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSPECTYPE", new Integer(12055));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETSPECPRIMARYKEYATTRIBUTEPATH",
        new Integer(12056));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETSPECUNIQUEATTRIBUTEPATHS",
        new Integer(12057));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETSPECMULTIOCCURATTRIBUTEPATHS",
        new Integer(12058));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETSPECSEQUENCEATTRIBUTEPATHS",
        new Integer(12059));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSPECBYNAME", new Integer(12060));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLOCALES", new Integer(12061));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISLOCALIZED", new Integer(12062));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETLOCALIZED", new Integer(12063));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDTOSPECLOCALES", new Integer(12064));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_REMOVEFROMSPECLOCALES",
        new Integer(12065));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REPLACESPECLOCALES", new Integer(12066));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BUILDSPECNODENAME", new Integer(12067));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_ISNODEEDITABLE",
        new Integer(12068));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_ISNODESPECROOT",
        new Integer(12069));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETNODEPATH",
        new Integer(12070));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNODEID", new Integer(12071));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETNODENAME",
        new Integer(12072));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETNODEDISPLAYNAME",
        new Integer(12073));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLOCALENODE", new Integer(12074));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETNODECHILDREN",
        new Integer(12075));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_ISNODEGROUPING",
        new Integer(12076));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISNODENONPERSISTED", new Integer(12077));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSPECATTRIBNAMES", new Integer(12078));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETSPECATTRIBPATHS", new Integer(12079));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETNODESPEC",
        new Integer(12080));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETNODELOCALE",
        new Integer(12081));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSPECNODES", new Integer(12082));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNODEBYPATH", new Integer(12083));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNODEATTRIBUTEVALUE", new Integer(12084));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNODEATTRIBUTEVALUES", new Integer(12085));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETNODELOOKUPTABLENAME", new Integer(12086));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETSPECNAMELIST",
        new Integer(12087));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETNODEEDITABLE",
        new Integer(12088));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_ISNODEINDEXED",
        new Integer(12089));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETNODEINDEXED",
        new Integer(12090));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETPRIMARYKEYNODE", new Integer(12091));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOADSPECFROMXML", new Integer(12092));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BUILDTESTSPECMAP", new Integer(12093));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_NEW_SPECMAP",
        new Integer(12094));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDEFAULTSPECMAPNAME", new Integer(12095));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETSPECMAPBYNAME", new Integer(12096));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETSPECMAPSRCOBJECT", new Integer(12097));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETSPECMAPDSTOBJECT", new Integer(12098));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_MAP",
        new Integer(12099));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVESPECMAP", new Integer(12100));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_NEW_WORKENTRYLIST",
        new Integer(12101));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETWORKENTRYAT", new Integer(12102));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWORKENTRYLISTSIZE",
        new Integer(12103));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_SYNCWORKENTRYAT", new Integer(12104));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVEMARKEDENTRIES", new Integer(12105));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETMARKEDENTRIES",
        new Integer(12106));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETENTRYFROMWORKENTRY", new Integer(12107));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWORKENTRYSTATE", new Integer(12108));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISWORKENTRYMARKED", new Integer(12109));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISWORKENTRYMARKEDNEW", new Integer(12110));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_SETWORKENTRYMARKED", new Integer(12111));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_MARKWORKENTRYDIRTY",
        new Integer(12112));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETINDEXESOFENTRIESHAVINGSTATE",
        new Integer(12113));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_ADDWORKENTRY", new Integer(12114));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REMOVEWORKENTRY", new Integer(12115));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_WORKENTRY", new Integer(12116));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_NEW_ENVOBJECTLIST",
        new Integer(12117));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_SETTYPETOEXPORT", new Integer(12118));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_SETACTIONMODETOEXPORT", new Integer(12119));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_ADDOBJECTBYNAMETOEXPORT", new Integer(12120));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_ADDALLOBJECTSTOEXPORT", new Integer(12121));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_SETCATALOGBYNAMETOEXPORT", new Integer(12122));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_SETHIERARCHYBYNAMETOEXPORT", new Integer(12123));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_SETITEMCATEGORYMAPTOEXPORT", new Integer(12124));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_SETHIERARCHYMAPTOEXPORT", new Integer(12125));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETCATALOGNAMETOEXPORT", new Integer(12126));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETHIERARCHYNAMETOEXPORT", new Integer(12127));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTYPETOEXPORT", new Integer(12128));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETTYPESTOEXPORT", new Integer(12129));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_EXPORTENV", new Integer(12130));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_IMPORTENV", new Integer(12131));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_CREATELDIFFILE",
        new Integer(12132));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_PARSELDIFFILE", new Integer(12133));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_NEW_LDAPENTRYSET",
        new Integer(12134));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLDAPENTRIES", new Integer(12135));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDLDAPENTRY", new Integer(12136));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_NEW_LDAPENTRY",
        new Integer(12137));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLDAPDISTINGUISHEDNAME", new Integer(12138));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETLDAPDISTINGUISHEDNAME", new Integer(12139));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_SETLDAPOPERATION", new Integer(12140));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETLDAPOPERATION", new Integer(12141));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETLDAPOBJECTCLASSES", new Integer(12142));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_ADDLDAPOBJECTCLASS", new Integer(12143));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTES", new Integer(12144));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_ADDLDAPATTRIBUTE", new Integer(12145));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_NEW_LDAPATTRIBUTE",
        new Integer(12146));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTETYPE", new Integer(12147));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTEVALUE", new Integer(12148));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISBINARY", new Integer(12149));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISEXTERNAL", new Integer(12150));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_NEW_LDAPOBJECTCLASS",
        new Integer(12151));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETLDAPOBJECTCLASS", new Integer(12152));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BEGINPERF", new Integer(12153));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ENDPERF", new Integer(12154));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_TIMER", new Integer(12155));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_STARTTIMER", new Integer(12156));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_STOPTIMER", new Integer(12157));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETTIMERELAPSEDTIME", new Integer(12158));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BUILDWIDGET", new Integer(12159));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_PULLPROPERTYFROMWIDGET",
        new Integer(12160));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_PUSHPROPERTYTOWIDGET",
        new Integer(12161));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETWIDGETPROPERTY", new Integer(12162));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_SETWIDGETPROPERTY", new Integer(12163));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RENDERWIDGET", new Integer(12164));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INVALIDATE", new Integer(12165));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_RENDERVERTICALBARS", new Integer(12166));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_RENDERHORIZONTALBARS",
        new Integer(12167));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_REPORT", new Integer(12168));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETREPORTBYNAME", new Integer(12169));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RUNJOB", new Integer(12170));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_STOPJOB", new Integer(12171));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_QUERYJOBSTATUS",
        new Integer(12172));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_QUERYJOBCOMPLETIONPERCENTAGE",
        new Integer(12173));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_NEW_SEARCHQUERY",
        new Integer(12174));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_EXECUTE", new Integer(12175));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_EXECUTEINBACKGROUND",
        new Integer(12176));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RESET", new Integer(12177));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_MOVECURSOR",
        new Integer(12178));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISDEFINED", new Integer(12179));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETINT", new Integer(12180));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETFLOAT", new Integer(12181));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDOUBLE", new Integer(12182));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLONG", new Integer(12183));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETBOOLEAN",
        new Integer(12184));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSTRING", new Integer(12185));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDATE", new Integer(12186));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETITEM", new Integer(12187));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCATEGORY",
        new Integer(12188));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETHIERARCHY",
        new Integer(12189));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSPEC", new Integer(12190));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_NEW_SEARCHSELECTION", new Integer(12191));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_SETITEMLOCATIONDATA", new Integer(12192));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_COPYSEARCHITEMLOCATIONTREEDATA",
        new Integer(12193));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_COPYSEARCHITEMDATA", new Integer(12194));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_NEW_SEARCHTEMPLATE",
        new Integer(12195));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSEARCHTEMPLATEBYNAME", new Integer(12196));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETSEARCHTEMPLATENAME",
        new Integer(12197));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_DELETESEARCHTEMPLATE", new Integer(12198));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_INVOKESOAPSERVER", new Integer(12199));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_INVOKESOAPSERVERFORDOCLIT",
        new Integer(12200));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_NEW_COLLABORATIONAREA",
        new Integer(12201));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETCOLAREAACCESSCONTROLGROUP",
        new Integer(12202));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_SETCOLAREAADMINUSERS", new Integer(12203));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETCOLAREAADMINUSERS", new Integer(12204));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_SETCOLAREAADMINROLES", new Integer(12205));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETCOLAREAADMINROLES", new Integer(12206));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVECOLAREA", new Integer(12207));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_CHECKOUTENTRIES", new Integer(12208));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CHECKOUTENTRY", new Integer(12209));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_PUBLISHENTRIESTOSRCCONTAINER",
        new Integer(12210));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_MOVEENTRIESTOCOLAREA",
        new Integer(12211));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MOVEENTRYTOCOLAREA", new Integer(12212));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RUNSTEPJOB", new Integer(12213));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETSTEPENTRYTIMEOUT",
        new Integer(12214));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETSTEPENTRYTIMEOUT",
        new Integer(12215));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_ADDENTRYINTOCOLAREA", new Integer(12216));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETENTRYMERGESTATE", new Integer(12217));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_DROPENTRIES", new Integer(12218));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DROPENTRY", new Integer(12219));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_MOVEENTRIESTONEXTSTEP",
        new Integer(12220));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_MOVEENTRYTONEXTSTEP", new Integer(12221));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETCOLAREABYNAME", new Integer(12222));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETCOLAREAWORKFLOW", new Integer(12223));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOLAREASRCCONTAINER",
        new Integer(12224));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOLAREACONTAINER",
        new Integer(12225));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOCKCOLAREA", new Integer(12226));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_UNLOCKCOLAREA", new Integer(12227));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_ISCOLAREALOCKED",
        new Integer(12228));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_ISENTRYRESERVEDINSTEP", new Integer(12229));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_ISENTRYRESERVED", new Integer(12230));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETUSERNAMEFORRESERVEDENTRYINSTEP",
        new Integer(12231));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_RELEASEENTRYINSTEP",
        new Integer(12232));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_RESERVEENTRYINSTEP",
        new Integer(12233));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOLAREAENTRYHISTORY",
        new Integer(12234));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOLAREASTEPHISTORY",
        new Integer(12235));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYBYTIMEPERIOD",
        new Integer(12236));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYDATE",
        new Integer(12237));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYUSER",
        new Integer(12238));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYENTRYKEY",
        new Integer(12239));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYWORKFLOW",
        new Integer(12240));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYEVENTTYPE",
        new Integer(12241));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYSTEPPATH",
        new Integer(12242));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYEVENTATTRIBUTE",
        new Integer(12243));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETENTRIESINSTEP",
        new Integer(12244));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETENTRYINSTEP",
        new Integer(12245));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETSTEPSFORENTRY",
        new Integer(12246));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETRESERVEDENTRIESINSTEP",
        new Integer(12247));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOUNTOFENTRIESINCOLAREA",
        new Integer(12248));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOUNTOFENTRIESINCOLAREASTEP",
        new Integer(12249));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETITEMSUBSET",
        new Integer(12250));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOLAREANAME",
        new Integer(12251));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOLAREAID",
        new Integer(12252));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOLAREANAMES",
        new Integer(12253));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETENTRIES",
        new Integer(12254));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOLAREANAMESFORUSER",
        new Integer(12255));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETCOLAREANAMESFORROLE",
        new Integer(12256));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPSFORUSER",
        new Integer(12257));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPSFORROLE",
        new Integer(12258));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPSXML",
        new Integer(12259));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPSXMLBYATTRVALUE",
        new Integer(12260));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETITEMSINSTEPBYATTRIBUTE",
        new Integer(12261));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETENTRIESINFOXMLINSTEP",
        new Integer(12262));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETITEMSINSTEPBYSELECTION",
        new Integer(12263));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_DISABLEENTRYVALIDATION",
        new Integer(12264));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_NEW_WORKFLOW", new Integer(12265));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DELETEWFL", new Integer(12266));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLNAME", new Integer(12267));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLNAME", new Integer(12268));
    msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLDESC", new Integer(12269));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETWFLDESC",
        new Integer(12270));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_CREATEWFLSTEP",
        new Integer(12271));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_CREATENESTEDWFLSTEP",
        new Integer(12272));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETWFLINITIALSTEP", new Integer(12273));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETWFLSUCCESSSTEP", new Integer(12274));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETWFLFAILURESTEP", new Integer(12275));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPBYNAME",
        new Integer(12276));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLBYNAME",
        new Integer(12277));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETWFLSTEPPATHS", new Integer(12278));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLCONTAINERTYPE",
        new Integer(12279));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPS",
        new Integer(12280));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SAVEWFL",
        new Integer(12281));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLACCESSCONTROLGROUP",
        new Integer(12282));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETWFLACCESSCONTROLGROUP",
        new Integer(12283));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETALLWFLNAMES",
        new Integer(12284));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETCATEGORYTREESFORRECATEGORIZATION",
        new Integer(12285));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETWFLSTEPDESC",
        new Integer(12286));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPNAME",
        new Integer(12287));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPDESC",
        new Integer(12288));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPRESERVETOEDIT",
        new Integer(12289));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETWFLSTEPRESERVETOEDIT",
        new Integer(12290));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETREQUIREDATTRIBUTEGROUPS",
        new Integer(12291));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETEDITABLEATTRIBUTEGROUPS",
        new Integer(12292));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETVIEWABLEATTRIBUTEGROUPS",
        new Integer(12293));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETWFLSTEPVIEWS", new Integer(12294));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETWFLSTEPVIEW", new Integer(12295));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETLOCATIONHIERARCHYNAMES",
        new Integer(12296));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETMODIFYLOCATIONHIERARCHYAVAILABILITY",
        new Integer(12297));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETMODIFYLOCATIONHIERARCHYAVAILABILITY",
        new Integer(12298));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETWFLSTEPATTRIBUTEGROUPS", new Integer(12299));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETREQUIREDATTRIBUTEGROUPS",
        new Integer(12300));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETEDITABLEATTRIBUTEGROUPS",
        new Integer(12301));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETVIEWABLEATTRIBUTEGROUPS",
        new Integer(12302));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETWFLSTEPPERFORMERROLES",
        new Integer(12303));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPPERFORMERROLES",
        new Integer(12304));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETWFLSTEPPERFORMERUSERS",
        new Integer(12305));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPPERFORMERUSERS",
        new Integer(12306));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETWFLSTEPENTRYNOTIFICATION",
        new Integer(12307));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPENTRYNOTIFICATION",
        new Integer(12308));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTNOTIFICATION",
        new Integer(12309));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTNOTIFICATION",
        new Integer(12310));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTDATE",
        new Integer(12311));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTDATE",
        new Integer(12312));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTDURATION",
        new Integer(12313));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTDURATION",
        new Integer(12314));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETWFLSTEPEXITVALUES", new Integer(12315));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETNEXTWFLSTEPSFOREXITVALUE",
        new Integer(12316));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_MAPWFLSTEPEXITVALUETONEXTSTEP",
        new Integer(12317));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETWFLSTEPEXITVALUES",
        new Integer(12318));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_GETWFLSTEPADDENTRIES", new Integer(12319));
    msgNameToIdMapping
        .put("SCRIPT_OPERATION_DESC_SETWFLSTEPADDENTRIES", new Integer(12320));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPCATEGORIZEENTRIES",
        new Integer(12321));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETWFLSTEPCATEGORIZEENTRIES",
        new Integer(12322));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPSCRIPTPATH",
        new Integer(12323));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPDEFAULTSCRIPTPATH",
        new Integer(12324));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_SETWFLSTEPSCRIPTPATH",
        new Integer(12325));
    msgNameToIdMapping.put(
        "SCRIPT_OPERATION_DESC_GETWFLSTEPTYPE",
        new Integer(12326));
  }

  public static final int getId(String msgName) {
    Integer id = (Integer) msgNameToIdMapping.get(msgName);
    return id.intValue();
  }
  
  public final static int getPageId(String pageName) {
    Integer id = (Integer) pageNameToIdMapping.get(pageName);
    return id.intValue();
  }
}
