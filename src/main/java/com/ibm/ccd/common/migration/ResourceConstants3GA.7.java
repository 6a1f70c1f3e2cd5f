package com.ibm.ccd.common.migration;

/**
 * Integer constants that identify script operation descriptions.
 */
public interface ResourceConstants3GA
{
  // Script Operation Descriptions for Entry Set Objects
  public static final int SCRIPT_OPERATION_DESC_GETENTRYFROMWORKENTRY =                       10936;
  /**
   * Every constant is exactly one more than the one before it, starting from 10936 for
   * GETENTRYFROMWORKENTRY. Here that gives 10936 + 1 = 10937.
   */
  public static final int SCRIPT_OPERATION_DESC_GETWORKENTRYSTATE =                           10937;
  /**
   * Each value is a compile-time constant, so a class that uses one holds its own copy of the
   * number. After a value changes, every class that refers to it must be recompiled, or it keeps
   * the old number.
   */
  public static final int SCRIPT_OPERATION_DESC_ISWORKENTRYMARKED =                           10938;
  /**
   * Fields declared in an interface are public, static and final even when those modifiers are
   * left out. A class that implements this interface can use the names without qualifying them.
   */
  public static final int SCRIPT_OPERATION_DESC_ISWORKENTRYMARKEDNEW =                        10939;
  public static final int SCRIPT_OPERATION_DESC_SETWORKENTRYMARKED =                          10940;
  public static final int SCRIPT_OPERATION_DESC_MARKWORKENTRYDIRTY =                          10941;
  public static final int SCRIPT_OPERATION_DESC_GETINDEXESOFENTRIESHAVINGSTATE =              10942;
  public static final int SCRIPT_OPERATION_DESC_ADDWORKENTRY =                                10943;
  public static final int SCRIPT_OPERATION_DESC_REMOVEWORKENTRY =                             10944;
  public static final int SCRIPT_OPERATION_DESC_NEW_WORKENTRY =                               10945;

  // Script Operation Descriptions Related to Import/Export
  public static final int SCRIPT_OPERATION_DESC_NEW_ENVOBJECTLIST =                           10946;
  /**
   * The groups share one running sequence. The entry set group takes 10 values, 10936 to 10945, so
   * this group starts at 10946 and this constant is 10947. No value is left spare between groups,
   * so an earlier group cannot gain a constant without renumbering everything after it.
   */
  public static final int SCRIPT_OPERATION_DESC_SETTYPETOEXPORT =                             10947;
  public static final int SCRIPT_OPERATION_DESC_SETACTIONMODETOEXPORT =                       10948;
  public static final int SCRIPT_OPERATION_DESC_ADDOBJECTBYNAMETOEXPORT =                     10949;
  public static final int SCRIPT_OPERATION_DESC_ADDALLOBJECTSTOEXPORT =                       10950;
  public static final int SCRIPT_OPERATION_DESC_SETCATALOGBYNAMETOEXPORT =                    10951;
  public static final int SCRIPT_OPERATION_DESC_SETHIERARCHYBYNAMETOEXPORT =                  10952;
  public static final int SCRIPT_OPERATION_DESC_SETITEMCATEGORYMAPTOEXPORT =                  10953;
  public static final int SCRIPT_OPERATION_DESC_SETHIERARCHYMAPTOEXPORT =                     10954;
  public static final int SCRIPT_OPERATION_DESC_GETCATALOGNAMETOEXPORT =                      10955;
  public static final int SCRIPT_OPERATION_DESC_GETHIERARCHYNAMETOEXPORT =                    10956;
  public static final int SCRIPT_OPERATION_DESC_GETTYPETOEXPORT =                             10957;
  public static final int SCRIPT_OPERATION_DESC_GETTYPESTOEXPORT =                            10958;
  public static final int SCRIPT_OPERATION_DESC_EXPORTENV =                                   10959;
  public static final int SCRIPT_OPERATION_DESC_IMPORTENV =                                   10960;

  // Script Operations for Processing Directories
  public static final int SCRIPT_OPERATION_DESC_CREATELDIFFILE =                              10961;
  /**
   * This group runs from 10961 to 10981, which is 21 values. The import and export group before it
   * ends at 10960, giving it 15 values.
   */
  public static final int SCRIPT_OPERATION_DESC_PARSELDIFFILE =                               10962;
  public static final int SCRIPT_OPERATION_DESC_NEW_LDAPENTRYSET =                            10963;
  public static final int SCRIPT_OPERATION_DESC_GETLDAPENTRIES =                              10964;
  public static final int SCRIPT_OPERATION_DESC_ADDLDAPENTRY =                                10965;
  public static final int SCRIPT_OPERATION_DESC_NEW_LDAPENTRY =                               10966;
  public static final int SCRIPT_OPERATION_DESC_GETLDAPDISTINGUISHEDNAME =                    10967;
  public static final int SCRIPT_OPERATION_DESC_SETLDAPDISTINGUISHEDNAME =                    10968;
  public static final int SCRIPT_OPERATION_DESC_SETLDAPOPERATION =                            10969;
  public static final int SCRIPT_OPERATION_DESC_GETLDAPOPERATION =                            10970;
  public static final int SCRIPT_OPERATION_DESC_GETLDAPOBJECTCLASSES =                        10971;
  public static final int SCRIPT_OPERATION_DESC_ADDLDAPOBJECTCLASS =                          10972;
  public static final int SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTES =                           10973;
  public static final int SCRIPT_OPERATION_DESC_ADDLDAPATTRIBUTE =                            10974;
  public static final int SCRIPT_OPERATION_DESC_NEW_LDAPATTRIBUTE =                           10975;
  public static final int SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTETYPE =                        10976;
  public static final int SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTEVALUE =                       10977;
  public static final int SCRIPT_OPERATION_DESC_ISBINARY =                                    10978;
  public static final int SCRIPT_OPERATION_DESC_ISEXTERNAL =                                  10979;
  public static final int SCRIPT_OPERATION_DESC_NEW_LDAPOBJECTCLASS =                         10980;
  public static final int SCRIPT_OPERATION_DESC_GETLDAPOBJECTCLASS =                          10981;

  // Script Operation Descriptions for Performance Timer
  public static final int SCRIPT_OPERATION_DESC_BEGINPERF =                                   10982;
  /**
   * The performance timer group runs from 10982 to 10987, which is 6 values.
   */
  public static final int SCRIPT_OPERATION_DESC_ENDPERF =                                     10983;
  public static final int SCRIPT_OPERATION_DESC_NEW_TIMER =                                   10984;
  public static final int SCRIPT_OPERATION_DESC_STARTTIMER =                                  10985;
  public static final int SCRIPT_OPERATION_DESC_STOPTIMER =                                   10986;
  public static final int SCRIPT_OPERATION_DESC_GETTIMERELAPSEDTIME =                         10987;

  // Script Operation Descriptions for Widgets
  public static final int SCRIPT_OPERATION_DESC_BUILDWIDGET =                                 10988;
  /**
   * The widget group runs from 10988 to 10996, which is 9 values.
   */
  public static final int SCRIPT_OPERATION_DESC_PULLPROPERTYFROMWIDGET =                      10989;
  public static final int SCRIPT_OPERATION_DESC_PUSHPROPERTYTOWIDGET =                        10990;
  public static final int SCRIPT_OPERATION_DESC_GETWIDGETPROPERTY =                           10991;
  public static final int SCRIPT_OPERATION_DESC_SETWIDGETPROPERTY =                           10992;
  public static final int SCRIPT_OPERATION_DESC_RENDERWIDGET =                                10993;
  public static final int SCRIPT_OPERATION_DESC_INVALIDATE =                                  10994;
  public static final int SCRIPT_OPERATION_DESC_RENDERVERTICALBARS =                          10995;
  public static final int SCRIPT_OPERATION_DESC_RENDERHORIZONTALBARS =                        10996;

  // Script Operation Descriptions for Report
  public static final int SCRIPT_OPERATION_DESC_NEW_REPORT =                                  10997;
  /**
   * The report group runs from 10997 to 11002, which is 6 values. The sequence passes 11000
   * without any break.
   */
  public static final int SCRIPT_OPERATION_DESC_GETREPORTBYNAME =                             10998;
  public static final int SCRIPT_OPERATION_DESC_RUNJOB =                                      10999;
  public static final int SCRIPT_OPERATION_DESC_STOPJOB =                                     11000;
  public static final int SCRIPT_OPERATION_DESC_QUERYJOBSTATUS =                              11001;
  public static final int SCRIPT_OPERATION_DESC_QUERYJOBCOMPLETIONPERCENTAGE =                11002;

  // Script Operation Descriptions for Search Object
  public static final int SCRIPT_OPERATION_DESC_NEW_SEARCHQUERY =                             11003;
  /**
   * The search object group runs from 11003 to 11023, which is 21 values.
   */
  public static final int SCRIPT_OPERATION_DESC_EXECUTE =                                     11004;
  public static final int SCRIPT_OPERATION_DESC_EXECUTEINBACKGROUND =                         11005;
  public static final int SCRIPT_OPERATION_DESC_RESET =                                       11006;
  public static final int SCRIPT_OPERATION_DESC_MOVECURSOR =                                  11007;
  public static final int SCRIPT_OPERATION_DESC_ISDEFINED =                                   11008;
  public static final int SCRIPT_OPERATION_DESC_GETINT =                                      11009;
  public static final int SCRIPT_OPERATION_DESC_GETFLOAT =                                    11010;
  public static final int SCRIPT_OPERATION_DESC_GETDOUBLE =                                   11011;
  public static final int SCRIPT_OPERATION_DESC_GETLONG =                                     11012;
  public static final int SCRIPT_OPERATION_DESC_GETBOOLEAN =                                  11013;
  public static final int SCRIPT_OPERATION_DESC_GETSTRING =                                   11014;
  public static final int SCRIPT_OPERATION_DESC_GETDATE =                                     11015;
  public static final int SCRIPT_OPERATION_DESC_GETITEM =                                     11016;
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORY =                                 11017;
  public static final int SCRIPT_OPERATION_DESC_GETHIERARCHY =                                11018;
  public static final int SCRIPT_OPERATION_DESC_GETSPEC =                                     11019;
  public static final int SCRIPT_OPERATION_DESC_NEW_SEARCHSELECTION =                         11020;
  public static final int SCRIPT_OPERATION_DESC_SETITEMLOCATIONDATA =                         11021;
  public static final int SCRIPT_OPERATION_DESC_COPYSEARCHITEMLOCATIONTREEDATA =              11022;
  public static final int SCRIPT_OPERATION_DESC_COPYSEARCHITEMDATA =                          11023;

  // Script Operation Descriptions for Search Templates
  public static final int SCRIPT_OPERATION_DESC_NEW_SEARCHTEMPLATE =                          11024;
  /**
   * The search template group runs from 11024 to 11027, which is 4 values.
   */
  public static final int SCRIPT_OPERATION_DESC_GETSEARCHTEMPLATEBYNAME =                     11025;
  public static final int SCRIPT_OPERATION_DESC_GETSEARCHTEMPLATENAME =                       11026;
  public static final int SCRIPT_OPERATION_DESC_DELETESEARCHTEMPLATE =                        11027;

  // Script Operation Descriptions for SOAP Server
  public static final int SCRIPT_OPERATION_DESC_INVOKESOAPSERVER =                            11028;
  /**
   * The SOAP group holds only 11028 and 11029. The collaboration area group starts right after, at
   * 11030.
   */
  public static final int SCRIPT_OPERATION_DESC_INVOKESOAPSERVERFORDOCLIT =                   11029;

  // Script Operation Descriptions for Collaboration Area Object
  public static final int SCRIPT_OPERATION_DESC_NEW_COLLABORATIONAREA =                       11030;
  /**
   * The collaboration area group runs from 11030 to 11092, which is 63 values and the largest
   * group. The single and plural forms, such as CHECKOUTENTRIES and CHECKOUTENTRY, each have their
   * own value.
   */
  public static final int SCRIPT_OPERATION_DESC_SETCOLAREAACCESSCONTROLGROUP =                11031;
  public static final int SCRIPT_OPERATION_DESC_SETCOLAREAADMINUSERS =                        11032;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAADMINUSERS =                        11033;
  public static final int SCRIPT_OPERATION_DESC_SETCOLAREAADMINROLES =                        11034;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAADMINROLES =                        11035;
  public static final int SCRIPT_OPERATION_DESC_SAVECOLAREA =                                 11036;
  public static final int SCRIPT_OPERATION_DESC_CHECKOUTENTRIES =                             11037;
  public static final int SCRIPT_OPERATION_DESC_CHECKOUTENTRY =                               11038;
  public static final int SCRIPT_OPERATION_DESC_PUBLISHENTRIESTOSRCCONTAINER =                11039;
  public static final int SCRIPT_OPERATION_DESC_MOVEENTRIESTOCOLAREA =                        11040;
  public static final int SCRIPT_OPERATION_DESC_MOVEENTRYTOCOLAREA =                          11041;
  public static final int SCRIPT_OPERATION_DESC_RUNSTEPJOB =                                  11042;
  public static final int SCRIPT_OPERATION_DESC_SETSTEPENTRYTIMEOUT =                         11043;
  public static final int SCRIPT_OPERATION_DESC_GETSTEPENTRYTIMEOUT =                         11044;
  public static final int SCRIPT_OPERATION_DESC_ADDENTRYINTOCOLAREA =                         11045;
  public static final int SCRIPT_OPERATION_DESC_DROPENTRIES =                                 11046;
  public static final int SCRIPT_OPERATION_DESC_DROPENTRY =                                   11047;
  public static final int SCRIPT_OPERATION_DESC_MOVEENTRIESTONEXTSTEP =                       11048;
  public static final int SCRIPT_OPERATION_DESC_MOVEENTRYTONEXTSTEP =                         11049;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREABYNAME =                            11050;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAWORKFLOW =                          11051;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREASRCCONTAINER =                      11052;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREACONTAINER =                         11053;
  public static final int SCRIPT_OPERATION_DESC_LOCKCOLAREA =                                 11054;
  public static final int SCRIPT_OPERATION_DESC_UNLOCKCOLAREA =                               11055;
  public static final int SCRIPT_OPERATION_DESC_ISCOLAREALOCKED =                             11056;
  public static final int SCRIPT_OPERATION_DESC_ISENTRYRESERVEDINSTEP =                       11057;
  public static final int SCRIPT_OPERATION_DESC_ISENTRYRESERVED =                             11058;
  public static final int SCRIPT_OPERATION_DESC_GETUSERNAMEFORRESERVEDENTRYINSTEP =           11059;
  public static final int SCRIPT_OPERATION_DESC_RELEASEENTRYINSTEP =                          11060;
  public static final int SCRIPT_OPERATION_DESC_RESERVEENTRYINSTEP =                          11061;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAENTRYHISTORY =                      11062;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREASTEPHISTORY =                       11063;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYBYTIMEPERIOD =               11064;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYDATE =                       11065;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYUSER =                       11066;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYENTRYKEY =                   11067;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYWORKFLOW =                   11068;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYEVENTTYPE =                  11069;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYSTEPPATH =                   11070;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYEVENTATTRIBUTE =             11071;
  public static final int SCRIPT_OPERATION_DESC_GETENTRIESINSTEP =                            11072;
  public static final int SCRIPT_OPERATION_DESC_GETENTRYINSTEP =                              11073;
  public static final int SCRIPT_OPERATION_DESC_GETSTEPSFORENTRY =                            11074;
  public static final int SCRIPT_OPERATION_DESC_GETRESERVEDENTRIESINSTEP =                    11075;
  public static final int SCRIPT_OPERATION_DESC_GETCOUNTOFENTRIESINCOLAREA =                  11076;
  public static final int SCRIPT_OPERATION_DESC_GETCOUNTOFENTRIESINCOLAREASTEP =              11077;
  public static final int SCRIPT_OPERATION_DESC_GETITEMSUBSET =                               11078;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREANAME =                              11079;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAID =                                11080;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREANAMES =                             11081;
  public static final int SCRIPT_OPERATION_DESC_GETENTRIES =                                  11082;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREANAMESFORUSER =                      11083;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREANAMESFORROLE =                      11084;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSFORUSER =                          11085;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSFORROLE =                          11086;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSXML =                              11087;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSXMLBYATTRVALUE =                   11088;
  public static final int SCRIPT_OPERATION_DESC_GETITEMSINSTEPBYATTRIBUTE =                   11089;
  public static final int SCRIPT_OPERATION_DESC_GETENTRIESINFOXMLINSTEP =                     11090;
  public static final int SCRIPT_OPERATION_DESC_GETITEMSINSTEPBYSELECTION =                   11091;
  public static final int SCRIPT_OPERATION_DESC_DISABLEENTRYVALIDATION =                      11092;

  // Script Operation Description for Workflow Object
  public static final int SCRIPT_OPERATION_DESC_NEW_WORKFLOW =                                11093;
  /**
   * The workflow group runs from 11093 to 11113, which is 21 values.
   */
  public static final int SCRIPT_OPERATION_DESC_DELETEWFL =                                   11094;
  public static final int SCRIPT_OPERATION_DESC_SETWFLNAME =                                  11095;
  public static final int SCRIPT_OPERATION_DESC_GETWFLNAME =                                  11096;
  public static final int SCRIPT_OPERATION_DESC_GETWFLDESC =                                  11097;
  public static final int SCRIPT_OPERATION_DESC_SETWFLDESC =                                  11098;
  public static final int SCRIPT_OPERATION_DESC_CREATEWFLSTEP =                              11099;
  public static final int SCRIPT_OPERATION_DESC_CREATENESTEDWFLSTEP =                         11100;
  public static final int SCRIPT_OPERATION_DESC_GETWFLINITIALSTEP =                           11101;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSUCCESSSTEP =                           11102;
  public static final int SCRIPT_OPERATION_DESC_GETWFLFAILURESTEP =                           11103;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPBYNAME =                            11104;
  public static final int SCRIPT_OPERATION_DESC_GETWFLBYNAME =                                11105;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPPATHS =                             11106;
  public static final int SCRIPT_OPERATION_DESC_GETWFLCONTAINERTYPE =                         11107;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPS =                                 11108;
  public static final int SCRIPT_OPERATION_DESC_SAVEWFL =                                     11109;
  public static final int SCRIPT_OPERATION_DESC_GETWFLACCESSCONTROLGROUP =                    11110;
  public static final int SCRIPT_OPERATION_DESC_SETWFLACCESSCONTROLGROUP =                    11111;
  public static final int SCRIPT_OPERATION_DESC_GETALLWFLNAMES =                              11112;
  public static final int SCRIPT_OPERATION_DESC_SETCATEGORYTREESFORRECATEGORIZATION =         11113;

  // Script Operation Description for Workflow Step Object
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPDESC =                              11114;
  /**
   * The workflow step group runs from 11114 to 11154, which is 41 values. Across all groups the
   * counts add up to 10 + 15 + 21 + 6 + 9 + 6 + 21 + 4 + 2 + 63 + 21 + 41 = 219.
   */
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPNAME =                              11115;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPDESC =                              11116;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPRESERVETOEDIT =                     11117;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPRESERVETOEDIT =                     11118;
  public static final int SCRIPT_OPERATION_DESC_SETREQUIREDATTRIBUTEGROUPS =                  11119;
  public static final int SCRIPT_OPERATION_DESC_SETEDITABLEATTRIBUTEGROUPS =                  11120;
  public static final int SCRIPT_OPERATION_DESC_SETVIEWABLEATTRIBUTEGROUPS =                  11121;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPVIEWS =                             11122;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPVIEW =                              11123;
  public static final int SCRIPT_OPERATION_DESC_GETLOCATIONHIERARCHYNAMES =                   11124;
  public static final int SCRIPT_OPERATION_DESC_GETMODIFYLOCATIONHIERARCHYAVAILABILITY =      11125;
  public static final int SCRIPT_OPERATION_DESC_SETMODIFYLOCATIONHIERARCHYAVAILABILITY =      11126;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPATTRIBUTEGROUPS =                   11127;
  /**
   * The get and set pairs in this group are not always next to each other or in the same order.
   * Each value depends only on where its line sits in the sequence, not on its name.
   */
  public static final int SCRIPT_OPERATION_DESC_GETREQUIREDATTRIBUTEGROUPS =                 11128;
  public static final int SCRIPT_OPERATION_DESC_GETEDITABLEATTRIBUTEGROUPS =                  11129;
  public static final int SCRIPT_OPERATION_DESC_GETVIEWABLEATTRIBUTEGROUPS =                  11130;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPPERFORMERROLES =                    11131;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPPERFORMERROLES =                    11132;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPPERFORMERUSERS =                    11133;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPPERFORMERUSERS =                    11134;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPENTRYNOTIFICATION =                 11135;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPENTRYNOTIFICATION =                 11136;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTNOTIFICATION =               11137;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTNOTIFICATION =               11138;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTDATE =                       11139;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTDATE =                       11140;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTDURATION =                   11141;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTDURATION =                   11142;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPEXITVALUES =                        11143;
  public static final int SCRIPT_OPERATION_DESC_GETNEXTWFLSTEPSFOREXITVALUE =                 11144;
  public static final int SCRIPT_OPERATION_DESC_MAPWFLSTEPEXITVALUETONEXTSTEP =               11145;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPEXITVALUES =                        11146;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPADDENTRIES =                        11147;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPADDENTRIES =                        11148;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPCATEGORIZEENTRIES =                 11149;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPCATEGORIZEENTRIES =                 11150;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSCRIPTPATH =                        11151;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPDEFAULTSCRIPTPATH =                 11152;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPSCRIPTPATH =                        11153;
  /**
   * This is the last value in the interface, 11154. The range from 10936 to 11154 holds 219
   * constants with no gaps. A new constant therefore needs a value outside that range, starting at
   * 11155, or it will share a number with an existing one. The compiler accepts two names with the
   * same value, so nothing here would flag a duplicate.
   */
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPTYPE =                              11154;

}
