package com.ibm.ccd.common.migration;

/**
 * Every field here is implicitly public, static and final, so each one is a compile-time constant.
 * Java copies such values into the classes that use them, so a class compiled against an older
 * number keeps that number until it is recompiled. Any class that implements this interface
 * inherits all of these names. If it also implements another interface with a field of the same
 * name, an unqualified use of that name will not compile because it is ambiguous.
 */
public interface ResourceConstants3GA {

    /**
     * The values run without gaps or repeats from 10030 here to 10272 on the last line, which is
     * 243 entries (10272 - 10030 + 1). The compiler does not check that the values are distinct,
     * so a copied line with an unchanged number would go unnoticed. Appending a new entry at 10273
     * keeps the run unbroken and leaves every existing value where it is.
     */
    public static final int SCRIPT_OPERATION_DESC_ISDATEBEFORE = 10030;
    public static final int SCRIPT_OPERATION_DESC_ISDATEAFTER = 10031;
    public static final int SCRIPT_OPERATION_DESC_FORMATDATE = 10032;
    public static final int SCRIPT_OPERATION_DESC_PARSEDATE = 10033;
    public static final int SCRIPT_OPERATION_DESC_REFORMATDATE = 10034;
    public static final int SCRIPT_OPERATION_DESC_ADDDATE = 10035;
    public static final int SCRIPT_OPERATION_DESC_GETDATEFIELD = 10036;
    public static final int SCRIPT_OPERATION_DESC_SETDATEFIELD = 10037;
    public static final int SCRIPT_OPERATION_DESC_GETTIME = 10038;
    /**
     * This entry sits inside the date block, which covers 10030 to 10043. The neighbours are
     * ordered by value, not by name, so sorting this block alphabetically would renumber entries.
     */
    public static final int SCRIPT_OPERATION_DESC_GETDATETIMEINUSERTIMEZONE = 10039;
    public static final int SCRIPT_OPERATION_DESC_GETDATEINPUTFORMAT = 10040;
    public static final int SCRIPT_OPERATION_DESC_GETDATEOUTPUTFORMAT = 10041;
    public static final int SCRIPT_OPERATION_DESC_SETDATEINPUTFORMAT = 10042;
    public static final int SCRIPT_OPERATION_DESC_SETDATEOUTPUTFORMAT = 10043;
    /**
     * From here to 10062 the entries cover connections, transactions, queries, logging and error
     * handling. The date entries before them and the Excel entries after them stay in their own
     * number ranges.
     */
    public static final int SCRIPT_OPERATION_DESC_GETWPCDBCONTEXT = 10044;
    public static final int SCRIPT_OPERATION_DESC_GETWPCDBCONNECTION = 10045;
    public static final int SCRIPT_OPERATION_DESC_RELEASEWPCDBCONNECTION = 10046;
    public static final int SCRIPT_OPERATION_DESC_OPENJDBCCONNECTION = 10047;
    public static final int SCRIPT_OPERATION_DESC_RELEASEJDBCCONNECTION = 10048;
    public static final int SCRIPT_OPERATION_DESC_LOADJAR = 10049;
    public static final int SCRIPT_OPERATION_DESC_COMMIT = 10050;
    public static final int SCRIPT_OPERATION_DESC_ROLLBACK = 10051;
    public static final int SCRIPT_OPERATION_DESC_EXECUTEQUERY = 10052;
    public static final int SCRIPT_OPERATION_DESC_EXECUTEUPDATE = 10053;
    public static final int SCRIPT_OPERATION_DESC_EXECUTEBATCHUPDATE = 10054;
    public static final int SCRIPT_OPERATION_DESC_NEXT = 10055;
    public static final int SCRIPT_OPERATION_DESC_GETCOLUMN = 10056;
    public static final int SCRIPT_OPERATION_DESC_GETCOLUMNAT = 10057;
    public static final int SCRIPT_OPERATION_DESC_LOGERROR = 10058;
    public static final int SCRIPT_OPERATION_DESC_LOGWARNING = 10059;
    public static final int SCRIPT_OPERATION_DESC_LOGDEBUG = 10060;
    public static final int SCRIPT_OPERATION_DESC_CATCHERROR = 10061;
    public static final int SCRIPT_OPERATION_DESC_THROWERROR = 10062;
    /**
     * The Excel entries run from 10063 to 10116. Font and style setters such as SETFONTNAME at
     * 10109 fall inside this range rather than in a separate block.
     */
    public static final int SCRIPT_OPERATION_DESC_NEW_EXCELBOOK = 10063;
    public static final int SCRIPT_OPERATION_DESC_SAVETODOCSTORE = 10064;
    public static final int SCRIPT_OPERATION_DESC_CREATEEXCELSHEET = 10065;
    public static final int SCRIPT_OPERATION_DESC_CREATEEXCELCELLSTYLE = 10066;
    public static final int SCRIPT_OPERATION_DESC_CREATEFONT = 10067;
    public static final int SCRIPT_OPERATION_DESC_CREATEROW = 10068;
    public static final int SCRIPT_OPERATION_DESC_GETEXCELSHEETS = 10069;
    public static final int SCRIPT_OPERATION_DESC_GETEXCELSHEET = 10070;
    public static final int SCRIPT_OPERATION_DESC_GETEXCELCELL = 10071;
    public static final int SCRIPT_OPERATION_DESC_GETNBROWS = 10072;
    public static final int SCRIPT_OPERATION_DESC_GETNBCOLUMNS = 10073;
    public static final int SCRIPT_OPERATION_DESC_NEW_EXCELPARSER = 10074;
    public static final int SCRIPT_OPERATION_DESC_GETFIRSTROWNUM = 10075;
    public static final int SCRIPT_OPERATION_DESC_GETLASTROWNUM = 10076;
    public static final int SCRIPT_OPERATION_DESC_GETEXCELROW = 10077;
    public static final int SCRIPT_OPERATION_DESC_CREATEEXCELCELL = 10078;
    public static final int SCRIPT_OPERATION_DESC_GETFIRSTCELLNUM = 10079;
    public static final int SCRIPT_OPERATION_DESC_GETLASTCELLNUM = 10080;
    public static final int SCRIPT_OPERATION_DESC_GETCELLOBJ = 10081;
    public static final int SCRIPT_OPERATION_DESC_SETCELLTYPE = 10082;
    public static final int SCRIPT_OPERATION_DESC_SETDATECELLVALUE = 10083;
    public static final int SCRIPT_OPERATION_DESC_SETNUMERICCELLVALUE = 10084;
    public static final int SCRIPT_OPERATION_DESC_SETSTRINGCELLVALUE = 10085;
    public static final int SCRIPT_OPERATION_DESC_SETEXCELSTYLE = 10086;
    public static final int SCRIPT_OPERATION_DESC_GETEXCELCELLTYPE = 10087;
    public static final int SCRIPT_OPERATION_DESC_GETDATECELLVALUE = 10088;
    public static final int SCRIPT_OPERATION_DESC_GETNUMERICCELLVALUE = 10089;
    public static final int SCRIPT_OPERATION_DESC_GETSTRINGCELLVALUE = 10090;
    public static final int SCRIPT_OPERATION_DESC_GETEXCELCELLENCODING = 10091;
    public static final int SCRIPT_OPERATION_DESC_SETFILLFOREGROUNDCOLOR = 10092;
    public static final int SCRIPT_OPERATION_DESC_SETFONT = 10093;
    public static final int SCRIPT_OPERATION_DESC_SETFILLBACKGROUNDCOLOR = 10094;
    public static final int SCRIPT_OPERATION_DESC_SETFILLPATTERN = 10095;
    public static final int SCRIPT_OPERATION_DESC_SETINDENTION = 10096;
    public static final int SCRIPT_OPERATION_DESC_SETALIGNMENT = 10097;
    public static final int SCRIPT_OPERATION_DESC_SETVERTICALALIGNMENT = 10098;
    public static final int SCRIPT_OPERATION_DESC_SETBORDERLEFT = 10099;
    public static final int SCRIPT_OPERATION_DESC_SETBORDERRIGHT = 10100;
    public static final int SCRIPT_OPERATION_DESC_SETBORDERTOP = 10101;
    public static final int SCRIPT_OPERATION_DESC_SETBORDERBOTTOM = 10102;
    public static final int SCRIPT_OPERATION_DESC_SETWRAPTEXT = 10103;
    public static final int SCRIPT_OPERATION_DESC_SETLEFTBORDERCOLOR = 10104;
    public static final int SCRIPT_OPERATION_DESC_SETRIGHTBORDERCOLOR = 10105;
    public static final int SCRIPT_OPERATION_DESC_SETTOPBORDERCOLOR = 10106;
    public static final int SCRIPT_OPERATION_DESC_SETBOTTOMBORDERCOLOR = 10107;
    public static final int SCRIPT_OPERATION_DESC_SETDATAFORMAT = 10108;
    public static final int SCRIPT_OPERATION_DESC_SETFONTNAME = 10109;
    public static final int SCRIPT_OPERATION_DESC_SETFONTHEIGHT = 10110;
    public static final int SCRIPT_OPERATION_DESC_SETITALIC = 10111;
    public static final int SCRIPT_OPERATION_DESC_SETBOLDWEIGHT = 10112;
    public static final int SCRIPT_OPERATION_DESC_SETUNDERLINE = 10113;
    public static final int SCRIPT_OPERATION_DESC_SETSTRIKEOUT = 10114;
    public static final int SCRIPT_OPERATION_DESC_SETCOLOR = 10115;
    public static final int SCRIPT_OPERATION_DESC_GETDATEFROMDOUBLEVALUE = 10116;
    /**
     * The XML entries run from 10117 to 10127. Three more XML entries come later, at 10153, 10157
     * and 10158, so an XML lookup by range would miss them.
     */
    public static final int SCRIPT_OPERATION_DESC_NEW_XMLDOCUMENT = 10117;
    public static final int SCRIPT_OPERATION_DESC_VALIDATEXML = 10118;
    public static final int SCRIPT_OPERATION_DESC_XMLDOCTOSTRING = 10119;
    public static final int SCRIPT_OPERATION_DESC_GETXMLNODES = 10120;
    public static final int SCRIPT_OPERATION_DESC_GETXMLNODE = 10121;
    public static final int SCRIPT_OPERATION_DESC_SETXMLNODEVALUE = 10122;
    public static final int SCRIPT_OPERATION_DESC_SETXMLNODEVALUES = 10123;
    public static final int SCRIPT_OPERATION_DESC_GETXMLNODEVALUES = 10124;
    public static final int SCRIPT_OPERATION_DESC_GETXMLNODEVALUE = 10125;
    public static final int SCRIPT_OPERATION_DESC_GETXMLNODENAME = 10126;
    public static final int SCRIPT_OPERATION_DESC_GETXMLNODEPATH = 10127;
    /**
     * MIN and MAX are ordinary entries at 10128 and 10129. They are not the lowest and highest
     * values of this interface, and code that needs the range bounds cannot read them from these
     * two fields.
     */
    public static final int SCRIPT_OPERATION_DESC_MIN = 10128;
    public static final int SCRIPT_OPERATION_DESC_MAX = 10129;
    public static final int SCRIPT_OPERATION_DESC_TODOUBLE = 10130;
    public static final int SCRIPT_OPERATION_DESC_TOINTEGER = 10131;
    public static final int SCRIPT_OPERATION_DESC_RAND = 10132;
    public static final int SCRIPT_OPERATION_DESC_REFORMATDOUBLE = 10133;
    public static final int SCRIPT_OPERATION_DESC_FORMATNUMBERBYPRECISION = 10134;
    public static final int SCRIPT_OPERATION_DESC_FORMATNUMBERBYLOCPRECISION = 10135;
    public static final int SCRIPT_OPERATION_DESC_PARSEDOUBLE = 10136;
    public static final int SCRIPT_OPERATION_DESC_PARSENUMBER = 10137;
    public static final int SCRIPT_OPERATION_DESC_FORMATNUMBER = 10138;
    public static final int SCRIPT_OPERATION_DESC_GETARIBAATTRIBUTE = 10139;
    public static final int SCRIPT_OPERATION_DESC_SETBYPASSAPPROVAL = 10140;
    public static final int SCRIPT_OPERATION_DESC_SLEEP = 10141;
    public static final int SCRIPT_OPERATION_DESC_GETPAGELAYOUTBYNAME = 10142;
    public static final int SCRIPT_OPERATION_DESC_NEW_PAGELAYOUT = 10143;
    public static final int SCRIPT_OPERATION_DESC_SAVEPAGELAYOUT = 10144;
    /**
     * BUILDRE and NEW_RE are two separate values, 10145 and 10146, even though their names look
     * related.
     */
    public static final int SCRIPT_OPERATION_DESC_BUILDRE = 10145;
    public static final int SCRIPT_OPERATION_DESC_NEW_RE = 10146;
    public static final int SCRIPT_OPERATION_DESC_MATCH = 10147;
    public static final int SCRIPT_OPERATION_DESC_SUBSTITUTE = 10148;
    public static final int SCRIPT_OPERATION_DESC_NEW_READER = 10149;
    /**
     * NEWCSVPARSER (10150) and NEW_CSVPARSER (10154) are distinct constants with distinct values.
     * The same holds for the DELIM pair (10151 and 10155) and the FIXEDWIDTH pair (10152 and
     * 10156). Merging either name of a pair would change the number seen by whatever uses the
     * removed name.
     */
    public static final int SCRIPT_OPERATION_DESC_NEWCSVPARSER = 10150;
    public static final int SCRIPT_OPERATION_DESC_NEWDELIMPARSER = 10151;
    public static final int SCRIPT_OPERATION_DESC_NEWFIXEDWIDTHPARSER = 10152;
    public static final int SCRIPT_OPERATION_DESC_FOREACHXMLNODE = 10153;
    /**
     * The underscore is the only difference between this name and NEWCSVPARSER above. A lookup
     * that normalises names by dropping underscores would map both to the same key.
     */
    public static final int SCRIPT_OPERATION_DESC_NEW_CSVPARSER = 10154;
    public static final int SCRIPT_OPERATION_DESC_NEW_DELIMPARSER = 10155;
    public static final int SCRIPT_OPERATION_DESC_NEW_FIXEDWIDTHPARSER = 10156;
    public static final int SCRIPT_OPERATION_DESC_PARSEXMLNODE = 10157;
    public static final int SCRIPT_OPERATION_DESC_PARSEXMLNODEWITHNAMESPACE = 10158;
    public static final int SCRIPT_OPERATION_DESC_NEXTLINE = 10159;
    public static final int SCRIPT_OPERATION_DESC_FOREACHLINE = 10160;
    public static final int SCRIPT_OPERATION_DESC_SPLITLINE = 10161;
    public static final int SCRIPT_OPERATION_DESC_GETCURRENTLINE = 10162;
    public static final int SCRIPT_OPERATION_DESC_CREATEJAVACONSTRUCTOR = 10163;
    public static final int SCRIPT_OPERATION_DESC_RUNJAVACONSTRUCTOR = 10164;
    public static final int SCRIPT_OPERATION_DESC_CREATEJAVAMETHOD = 10165;
    public static final int SCRIPT_OPERATION_DESC_RUNJAVAMETHOD = 10166;
    public static final int SCRIPT_OPERATION_DESC_CREATEJAVAARRAY = 10167;
    public static final int SCRIPT_OPERATION_DESC_SCRIPTARRAYFROMJAVAARRAY = 10168;
    public static final int SCRIPT_OPERATION_DESC_JAVAARRAYFROMSCRIPTARRAY = 10169;
    public static final int SCRIPT_OPERATION_DESC_SETSCRIPTSTATSDELETEDCNT = 10170;
    public static final int SCRIPT_OPERATION_DESC_SETSCRIPTPROGRESS = 10171;
    public static final int SCRIPT_OPERATION_DESC_GETLOGINSTRING = 10172;
    public static final int SCRIPT_OPERATION_DESC_GETCURRENTUSERNAME = 10173;
    public static final int SCRIPT_OPERATION_DESC_GETCOMPANYNAME = 10174;
    public static final int SCRIPT_OPERATION_DESC_GETCOMPANYCODE = 10175;
    public static final int SCRIPT_OPERATION_DESC_GETUSERBYUSERNAME = 10176;
    public static final int SCRIPT_OPERATION_DESC_GETUSERS = 10177;
    /**
     * The user entries run from 10172 to 10232. They are not sorted by name, and getters, setters
     * and role entries are interleaved.
     */
    public static final int SCRIPT_OPERATION_DESC_CREATEUSER = 10178;
    public static final int SCRIPT_OPERATION_DESC_CLONEUSER = 10179;
    public static final int SCRIPT_OPERATION_DESC_MOVEUSERTOORGANIZATION = 10180;
    public static final int SCRIPT_OPERATION_DESC_COPYUSERTOORGANIZATIONS = 10181;
    public static final int SCRIPT_OPERATION_DESC_REMOVEUSERFROMORGANIZATION = 10182;
    public static final int SCRIPT_OPERATION_DESC_GETUSEREMAIL = 10183;
    public static final int SCRIPT_OPERATION_DESC_GETUSERNAME = 10184;
    public static final int SCRIPT_OPERATION_DESC_GETUSERTITLE = 10185;
    public static final int SCRIPT_OPERATION_DESC_GETUSERENABLED = 10186;
    public static final int SCRIPT_OPERATION_DESC_GETUSERLDAPENABLED = 10187;
    public static final int SCRIPT_OPERATION_DESC_GETUSERPHONE = 10188;
    public static final int SCRIPT_OPERATION_DESC_GETUSERFAX = 10189;
    public static final int SCRIPT_OPERATION_DESC_GETUSERADDRESS = 10190;
    public static final int SCRIPT_OPERATION_DESC_GETUSERFIRSTNAME = 10191;
    public static final int SCRIPT_OPERATION_DESC_GETUSERLASTNAME = 10192;
    public static final int SCRIPT_OPERATION_DESC_GETUSERCOMPANYNAME = 10193;
    public static final int SCRIPT_OPERATION_DESC_GETUSERCOMPANYCODE = 10194;
    public static final int SCRIPT_OPERATION_DESC_GETUSERORGANIZATIONS = 10195;
    public static final int SCRIPT_OPERATION_DESC_GETUSERROLES = 10196;
    public static final int SCRIPT_OPERATION_DESC_SETUSEREMAIL = 10197;
    public static final int SCRIPT_OPERATION_DESC_SETUSERTITLE = 10198;
    public static final int SCRIPT_OPERATION_DESC_SETUSERPHONE = 10199;
    public static final int SCRIPT_OPERATION_DESC_SETUSERFAX = 10200;
    public static final int SCRIPT_OPERATION_DESC_SETUSERADDRESS = 10201;
    public static final int SCRIPT_OPERATION_DESC_SETUSERFIRSTNAME = 10202;
    /**
     * SETUSERLDAPENABLED sits between SETUSERFIRSTNAME and SETUSERLASTNAME. Moving it next to the
     * other LDAP entries would shift three values.
     */
    public static final int SCRIPT_OPERATION_DESC_SETUSERLDAPENABLED = 10203;
    public static final int SCRIPT_OPERATION_DESC_SETUSERLASTNAME = 10204;
    public static final int SCRIPT_OPERATION_DESC_SAVEUSER = 10205;
    public static final int SCRIPT_OPERATION_DESC_VALIDATEUSER = 10206;
    public static final int SCRIPT_OPERATION_DESC_CREATEROLE = 10207;
    public static final int SCRIPT_OPERATION_DESC_GETROLEBYNAME = 10208;
    public static final int SCRIPT_OPERATION_DESC_GETUSERSFROMROLE = 10209;
    public static final int SCRIPT_OPERATION_DESC_GETALLUSERS = 10210;
    public static final int SCRIPT_OPERATION_DESC_GETROLESFORCOMPANY = 10211;
    public static final int SCRIPT_OPERATION_DESC_GETROLES = 10212;
    public static final int SCRIPT_OPERATION_DESC_GETROLENAME = 10213;
    public static final int SCRIPT_OPERATION_DESC_GETROLEDESCRIPTION = 10214;
    public static final int SCRIPT_OPERATION_DESC_SETUSERROLES = 10215;
    public static final int SCRIPT_OPERATION_DESC_SETLOCALESFORROLE = 10216;
    public static final int SCRIPT_OPERATION_DESC_GETLOCALESFORROLE = 10217;
    public static final int SCRIPT_OPERATION_DESC_CREATEACCESSCONTROLGROUP = 10218;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPBYNAME = 10219;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPNAME = 10220;
    public static final int SCRIPT_OPERATION_DESC_SETACCESSCONTROLGROUPFORROLE = 10221;
    public static final int SCRIPT_OPERATION_DESC_SETALLACCESSCONTROLGROUPFORROLE = 10222;
    public static final int SCRIPT_OPERATION_DESC_SETACCESSCONTROLGROUPFORROLEMIGRATION = 10223;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPPRIVSFORROLE = 10224;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPSFORROLE = 10225;
    public static final int SCRIPT_OPERATION_DESC_AUTHENTICATEWPCUSER = 10226;
    public static final int SCRIPT_OPERATION_DESC_GETLDAPENTRYDN = 10227;
    public static final int SCRIPT_OPERATION_DESC_GETLDAPSERVERURL = 10228;
    public static final int SCRIPT_OPERATION_DESC_SETLDAPENTRYDN = 10229;
    public static final int SCRIPT_OPERATION_DESC_SETLDAPSERVERURL = 10230;
    /**
     * SETUSERNAME is 10231, far from the other SETUSER entries at 10197 to 10204. Moving it into
     * that group would renumber every entry in between.
     */
    public static final int SCRIPT_OPERATION_DESC_SETUSERNAME = 10231;
    public static final int SCRIPT_OPERATION_DESC_POPULATESECURITYCONTEXT = 10232;
    public static final int SCRIPT_OPERATION_DESC_FOREACHHMELEMENT = 10233;
    public static final int SCRIPT_OPERATION_DESC_INTERSECTVALUES = 10234;
    public static final int SCRIPT_OPERATION_DESC_MERGEVALUES = 10235;
    /**
     * SIZE (10236) and LENGTH (10256) are separate values. Treating them as one name would merge
     * two distinct numbers.
     */
    public static final int SCRIPT_OPERATION_DESC_SIZE = 10236;
    public static final int SCRIPT_OPERATION_DESC_KEYFORVALUE = 10237;
    public static final int SCRIPT_OPERATION_DESC_CONTAINSKEY = 10238;
    public static final int SCRIPT_OPERATION_DESC_CONTAINSVALUE = 10239;
    public static final int SCRIPT_OPERATION_DESC_SORT = 10240;
    public static final int SCRIPT_OPERATION_DESC_BUILDCSV = 10241;
    public static final int SCRIPT_OPERATION_DESC_BUILDDELIM = 10242;
    public static final int SCRIPT_OPERATION_DESC_BUILDFIXEDWIDTH = 10243;
    /**
     * The string entries run from 10244 to the end at 10272. BUILDCSV, BUILDDELIM and
     * BUILDFIXEDWIDTH just before them pair with PARSECSV, PARSEDELIM and PARSEFIXEDWIDTH at 10257
     * to 10259.
     */
    public static final int SCRIPT_OPERATION_DESC_CHECKSTRING = 10244;
    public static final int SCRIPT_OPERATION_DESC_CHECKINT = 10245;
    public static final int SCRIPT_OPERATION_DESC_CHECKDOUBLE = 10246;
    public static final int SCRIPT_OPERATION_DESC_CONCAT = 10247;
    public static final int SCRIPT_OPERATION_DESC_CONTAINS = 10248;
    public static final int SCRIPT_OPERATION_DESC_DECODEUSINGCHARSET = 10249;
    public static final int SCRIPT_OPERATION_DESC_ENCODEUSINGCHARSET = 10250;
    public static final int SCRIPT_OPERATION_DESC_ENDSWITH = 10251;
    public static final int SCRIPT_OPERATION_DESC_INDEXOF = 10252;
    public static final int SCRIPT_OPERATION_DESC_ISLOWERCASE = 10253;
    public static final int SCRIPT_OPERATION_DESC_ISUPPERCASE = 10254;
    public static final int SCRIPT_OPERATION_DESC_LASTINDEXOF = 10255;
    public static final int SCRIPT_OPERATION_DESC_LENGTH = 10256;
    public static final int SCRIPT_OPERATION_DESC_PARSECSV = 10257;
    public static final int SCRIPT_OPERATION_DESC_PARSEDELIM = 10258;
    public static final int SCRIPT_OPERATION_DESC_PARSEFIXEDWIDTH = 10259;
    public static final int SCRIPT_OPERATION_DESC_REMOVEHTML = 10260;
    public static final int SCRIPT_OPERATION_DESC_REPLACESTRING = 10261;
    /**
     * REPLACESTRING (10261) and REPLACE (10262) are separate values, so the two names cannot be
     * treated as interchangeable.
     */
    public static final int SCRIPT_OPERATION_DESC_REPLACE = 10262;
    public static final int SCRIPT_OPERATION_DESC_REPLACECHARSNOTINDECRANGEWITHHEX = 10263;
    public static final int SCRIPT_OPERATION_DESC_RESIZESTRING = 10264;
    public static final int SCRIPT_OPERATION_DESC_STARTSWITH = 10265;
    public static final int SCRIPT_OPERATION_DESC_STRIPOUTNONASCII = 10266;
    public static final int SCRIPT_OPERATION_DESC_SUBSTRING = 10267;
    public static final int SCRIPT_OPERATION_DESC_TOLOWERCASE = 10268;
    public static final int SCRIPT_OPERATION_DESC_TOUPPERCASE = 10269;
    public static final int SCRIPT_OPERATION_DESC_TOTITLECASE = 10270;
    public static final int SCRIPT_OPERATION_DESC_TRIM = 10271;
    /**
     * This is the highest value in the interface, 10272. The next free number in the run is 10273.
     */
    public static final int SCRIPT_OPERATION_DESC_ISSTRINGSINGLEBYTE = 10272;
}
