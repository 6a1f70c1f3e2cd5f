package com.ibm.ccd.common.locale;

public interface ResourceConstants3 {

    /********************************* SCRIPT_OPERATION_DESCRIPTION resources ***********************************/
    final static public int SCRIPT_OPERATION_DESC_SAVESPECMAP = 12100; /*
                                                                         * saveSpecMap
                                                                         */
    final static public int SCRIPT_OPERATION_DESC_NEW_WORKENTRYLIST = 12101; /*
                                                                               * new
                                                                               * WorkEntryList
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_GETWORKENTRYAT = 12102; /*
                                                                            * getWorkEntryAt
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_GETWORKENTRYLISTSIZE = 12103; /*
                                                                                  * getWorkEntryListSize
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_SYNCWORKENTRYAT = 12104; /*
                                                                             * syncWorkEntryAt
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_SAVEMARKEDENTRIES = 12105; /*
                                                                                * saveMarkedEntries
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_GETMARKEDENTRIES = 12106; /*
                                                                              * getMarkedEntries
                                                                              */
    final static public int SCRIPT_OPERATION_DESC_GETENTRYFROMWORKENTRY = 12107; /*
                                                                                   * getEntryFromWorkEntry
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_GETWORKENTRYSTATE = 12108; /*
                                                                               * getWorkEntryState
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_ISWORKENTRYMARKED = 12109; /*
                                                                               * isWorkEntryMarked
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_ISWORKENTRYMARKEDNEW = 12110; /*
                                                                                  * isWorkEntryMarkedNew
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_SETWORKENTRYMARKED = 12111; /*
                                                                                * setWorkEntryMarked
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_MARKWORKENTRYDIRTY = 12112; /*
                                                                                * markWorkEntryDirty
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_GETINDEXESOFENTRIESHAVINGSTATE = 12113; /*
                                                                                             * getIndexesOfEntriesHavingState
                                                                                             */
    final static public int SCRIPT_OPERATION_DESC_ADDWORKENTRY = 12114; /*
                                                                          * addWorkEntry
                                                                          */
    final static public int SCRIPT_OPERATION_DESC_REMOVEWORKENTRY = 12115; /*
                                                                             * removeWorkEntry
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_NEW_WORKENTRY = 12116; /*
                                                                           * new
                                                                           * WorkEntry
                                                                           */
    final static public int SCRIPT_OPERATION_DESC_NEW_ENVOBJECTLIST = 12117; /*
                                                                               * new
                                                                               * EnvObjectList
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_SETTYPETOEXPORT = 12118; /*
                                                                             * setTypeToExport
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_SETACTIONMODETOEXPORT = 12119; /*
                                                                                   * setActionModeToExport
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_ADDOBJECTBYNAMETOEXPORT = 12120; /*
                                                                                     * addObjectByNameToExport
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_ADDALLOBJECTSTOEXPORT = 12121; /*
                                                                                   * addAllObjectsToExport
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_SETCATALOGBYNAMETOEXPORT = 12122; /*
                                                                                     * setCatalogByNameToExport
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_SETHIERARCHYBYNAMETOEXPORT = 12123; /*
                                                                                         * setHierarchyByNameToExport
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_SETITEMCATEGORYMAPTOEXPORT = 12124; /*
                                                                                         * setItemCategoryMapToExport
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_SETHIERARCHYMAPTOEXPORT = 12125; /*
                                                                                     * setHierarchyMapToExport
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETCATALOGNAMETOEXPORT = 12126; /*
                                                                                    * getCatalogNameToExport
                                                                                    */
    final static public int SCRIPT_OPERATION_DESC_GETHIERARCHYNAMETOEXPORT = 12127; /*
                                                                                       * getHierarchyNameToExport
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETTYPETOEXPORT = 12128; /*
                                                                             * getTypeToExport
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_GETTYPESTOEXPORT = 12129; /*
                                                                              * getTypesToExport
                                                                              */
    final static public int SCRIPT_OPERATION_DESC_EXPORTENV = 12130; /*
                                                                       * exportEnv
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_IMPORTENV = 12131; /*
                                                                       * importEnv
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_CREATELDIFFILE = 12132; /*
                                                                            * createLDIFFile
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_PARSELDIFFILE = 12133; /*
                                                                           * parseLDIFFile
                                                                           */
    final static public int SCRIPT_OPERATION_DESC_NEW_LDAPENTRYSET = 12134; /*
                                                                               * new
                                                                               * LdapEntrySet
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_GETLDAPENTRIES = 12135; /*
                                                                            * getLdapEntries
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_ADDLDAPENTRY = 12136; /*
                                                                          * addLdapEntry
                                                                          */
    final static public int SCRIPT_OPERATION_DESC_NEW_LDAPENTRY = 12137; /*
                                                                           * new
                                                                           * LdapEntry
                                                                           */
    final static public int SCRIPT_OPERATION_DESC_GETLDAPDISTINGUISHEDNAME = 12138; /*
                                                                                     * getLdapDistinguishedName
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_SETLDAPDISTINGUISHEDNAME = 12139; /*
                                                                                     * setLdapDistinguishedName
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_SETLDAPOPERATION = 12140; /*
                                                                              * setLdapOperation
                                                                              */
    final static public int SCRIPT_OPERATION_DESC_GETLDAPOPERATION = 12141; /*
                                                                              * getLdapOperation
                                                                              */
    final static public int SCRIPT_OPERATION_DESC_GETLDAPOBJECTCLASSES = 12142; /*
                                                                                  * getLdapObjectClasses
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_ADDLDAPOBJECTCLASS = 12143; /*
                                                                                * addLdapObjectClass
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTES = 12144; /*
                                                                               * getLdapAttributes
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_ADDLDAPATTRIBUTE = 12145; /*
                                                                              * addLdapAttribute
                                                                              */
    final static public int SCRIPT_OPERATION_DESC_NEW_LDAPATTRIBUTE = 12146; /*
                                                                               * new
                                                                               * LdapAttribute
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTETYPE = 12147; /*
                                                                                  * getLdapAttributeType
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTEVALUE = 12148; /*
                                                                                   * getLdapAttributeValue
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_ISBINARY = 12149; /*
                                                                      * isBinary
                                                                      */
    final static public int SCRIPT_OPERATION_DESC_ISEXTERNAL = 12150; /*
                                                                        * isExternal
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_NEW_LDAPOBJECTCLASS = 12151; /*
                                                                                 * new
                                                                                 * LdapObjectClass
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_GETLDAPOBJECTCLASS = 12152; /*
                                                                                * getLdapObjectClass
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_BEGINPERF = 12153; /*
                                                                       * beginPerf
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_ENDPERF = 12154; /*
                                                                     * endPerf
                                                                     */
    final static public int SCRIPT_OPERATION_DESC_NEW_TIMER = 12155; /*
                                                                       * new
                                                                       * Timer
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_STARTTIMER = 12156; /*
                                                                        * startTimer
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_STOPTIMER = 12157; /*
                                                                       * stopTimer
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETTIMERELAPSEDTIME = 12158; /*
                                                                                 * getTimerElapsedTime
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_BUILDWIDGET = 12159; /*
                                                                         * buildWidget
                                                                         */
    final static public int SCRIPT_OPERATION_DESC_PULLPROPERTYFROMWIDGET = 12160; /*
                                                                                     * pullPropertyFromWidget
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_PUSHPROPERTYTOWIDGET = 12161; /*
                                                                                  * pushPropertyToWidget
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_GETWIDGETPROPERTY = 12162; /*
                                                                               * getWidgetProperty
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_SETWIDGETPROPERTY = 12163; /*
                                                                               * setWidgetProperty
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_RENDERWIDGET = 12164; /*
                                                                          * renderWidget
                                                                          */
    final static public int SCRIPT_OPERATION_DESC_INVALIDATE = 12165; /*
                                                                        * invalidate
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_RENDERVERTICALBARS = 12166; /*
                                                                                * renderVerticalBars
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_RENDERHORIZONTALBARS = 12167; /*
                                                                                   * renderHorizontalBars
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_NEW_REPORT = 12168; /*
                                                                        * new Report
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_GETREPORTBYNAME = 12169; /*
                                                                             * getReportByName
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_RUNJOB = 12170; /*
                                                                    * runJob
                                                                    */
    final static public int SCRIPT_OPERATION_DESC_STOPJOB = 12171; /*
                                                                     * stopJob
                                                                     */
    final static public int SCRIPT_OPERATION_DESC_QUERYJOBSTATUS = 12172; /*
                                                                            * queryJobStatus
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_QUERYJOBCOMPLETIONPERCENTAGE = 12173; /*
                                                                                             * queryJobCompletionPercentage
                                                                                             */
    final static public int SCRIPT_OPERATION_DESC_NEW_SEARCHQUERY = 12174; /*
                                                                             * new
                                                                             * SearchQuery
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_EXECUTE = 12175; /*
                                                                     * execute
                                                                     */
    final static public int SCRIPT_OPERATION_DESC_EXECUTEINBACKGROUND = 12176; /*
                                                                                 * executeInBackground
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_RESET = 12177; /*
                                                                   * reset
                                                                   */
    final static public int SCRIPT_OPERATION_DESC_MOVECURSOR = 12178; /*
                                                                        * moveCursor
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_ISDEFINED = 12179; /*
                                                                       * isDefined
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETINT = 12180; /*
                                                                    * getInt
                                                                    */
    final static public int SCRIPT_OPERATION_DESC_GETFLOAT = 12181; /*
                                                                      * getFloat
                                                                      */
    final static public int SCRIPT_OPERATION_DESC_GETDOUBLE = 12182; /*
                                                                       * getDouble
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETLONG = 12183; /*
                                                                     * getLong
                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETBOOLEAN = 12184; /*
                                                                        * getBoolean
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_GETSTRING = 12185; /*
                                                                       * getString
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETDATE = 12186; /*
                                                                     * getDate
                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETITEM = 12187; /*
                                                                     * getItem
                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETCATEGORY = 12188; /*
                                                                         * getCategory
                                                                         */
    final static public int SCRIPT_OPERATION_DESC_GETHIERARCHY = 12189; /*
                                                                          * getHierarchy
                                                                          */
    final static public int SCRIPT_OPERATION_DESC_GETSPEC = 12190; /*
                                                                     * getSpec
                                                                     */
    final static public int SCRIPT_OPERATION_DESC_NEW_SEARCHSELECTION = 12191; /*
                                                                                 * new
                                                                                 * SearchSelection
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_SETITEMLOCATIONDATA = 12192; /*
                                                                                 * setItemLocationData
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_COPYSEARCHITEMLOCATIONTREEDATA = 12193; /*
                                                                                             * copySearchItemLocationTreeData
                                                                                             */
    final static public int SCRIPT_OPERATION_DESC_COPYSEARCHITEMDATA = 12194; /*
                                                                                * copySearchItemData
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_NEW_SEARCHTEMPLATE = 12195; /*
                                                                                * new
                                                                                * SearchTemplate
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_GETSEARCHTEMPLATEBYNAME = 12196; /*
                                                                                     * getSearchTemplateByName
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETSEARCHTEMPLATENAME = 12197; /*
                                                                                   * getSearchTemplateName
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_DELETESEARCHTEMPLATE = 12198; /*
                                                                                  * deleteSearchTemplate
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_INVOKESOAPSERVER = 12199; /*
                                                                              * invokeSoapServer
                                                                              */
    final static public int SCRIPT_OPERATION_DESC_INVOKESOAPSERVERFORDOCLIT = 12200; /*
                                                                                       * invokeSoapServerForDocLit
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_NEW_COLLABORATIONAREA = 12201; /*
                                                                                   * new
                                                                                   * CollaborationArea
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_SETCOLAREAACCESSCONTROLGROUP = 12202; /*
                                                                                         * setColAreaAccessControlGroup
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_SETCOLAREAADMINUSERS = 12203; /*
                                                                                  * setColAreaAdminUsers
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAADMINUSERS = 12204; /*
                                                                                  * getColAreaAdminUsers
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_SETCOLAREAADMINROLES = 12205; /*
                                                                                  * setColAreaAdminRoles
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAADMINROLES = 12206; /*
                                                                                  * getColAreaAdminRoles
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_SAVECOLAREA = 12207; /*
                                                                         * saveColArea
                                                                         */
    final static public int SCRIPT_OPERATION_DESC_CHECKOUTENTRIES = 12208; /*
                                                                             * checkOutEntries
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_CHECKOUTENTRY = 12209; /*
                                                                           * checkOutEntry
                                                                           */
    final static public int SCRIPT_OPERATION_DESC_PUBLISHENTRIESTOSRCCONTAINER = 12210; /*
                                                                                         * publishEntriesToSrcContainer
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_MOVEENTRIESTOCOLAREA = 12211; /*
                                                                                  * moveEntriesToColArea
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_MOVEENTRYTOCOLAREA = 12212; /*
                                                                                * moveEntryToColArea
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_RUNSTEPJOB = 12213; /*
                                                                        * runStepJob
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_SETSTEPENTRYTIMEOUT = 12214; /*
                                                                                 * setStepEntryTimeout
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_GETSTEPENTRYTIMEOUT = 12215; /*
                                                                                 * getStepEntryTimeout
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_ADDENTRYINTOCOLAREA = 12216; /*
                                                                                 * addEntryIntoColArea
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_GETENTRYMERGESTATE = 12217; /*
                                                                                * getEntryMergeState
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_DROPENTRIES = 12218; /*
                                                                         * dropEntries
                                                                         */
    final static public int SCRIPT_OPERATION_DESC_DROPENTRY = 12219; /*
                                                                       * dropEntry
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_MOVEENTRIESTONEXTSTEP = 12220; /*
                                                                                   * moveEntriesToNextStep
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_MOVEENTRYTONEXTSTEP = 12221; /*
                                                                                 * moveEntryToNextStep
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREABYNAME = 12222; /*
                                                                              * getColAreaByName
                                                                              */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAWORKFLOW = 12223; /*
                                                                                * getColAreaWorkflow
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREASRCCONTAINER = 12224; /*
                                                                                    * getColAreaSrcContainer
                                                                                    */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREACONTAINER = 12225; /*
                                                                                 * getColAreaContainer
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_LOCKCOLAREA = 12226; /*
                                                                         * lockColArea
                                                                         */
    final static public int SCRIPT_OPERATION_DESC_UNLOCKCOLAREA = 12227; /*
                                                                           * unlockColArea
                                                                           */
    final static public int SCRIPT_OPERATION_DESC_ISCOLAREALOCKED = 12228; /*
                                                                             * isColAreaLocked
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_ISENTRYRESERVEDINSTEP = 12229; /*
                                                                                   * isEntryReservedInStep
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_ISENTRYRESERVED = 12230; /*
                                                                             * isEntryReserved
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_GETUSERNAMEFORRESERVEDENTRYINSTEP = 12231; /*
                                                                                                 * getUserNameForReservedEntryInStep
                                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_RELEASEENTRYINSTEP = 12232; /*
                                                                                * releaseEntryInStep
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_RESERVEENTRYINSTEP = 12233; /*
                                                                                * reserveEntryInStep
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAENTRYHISTORY = 12234; /*
                                                                                     * getColAreaEntryHistory
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREASTEPHISTORY = 12235; /*
                                                                                   * getColAreaStepHistory
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYBYTIMEPERIOD = 12236; /*
                                                                                             * getColAreaHistoryByTimePeriod
                                                                                             */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYDATE = 12237; /*
                                                                                   * getColAreaHistoryDate
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYUSER = 12238; /*
                                                                                   * getColAreaHistoryUser
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYENTRYKEY = 12239; /*
                                                                                       * getColAreaHistoryEntryKey
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYWORKFLOW = 12240; /*
                                                                                       * getColAreaHistoryWorkflow
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYEVENTTYPE = 12241; /*
                                                                                       * getColAreaHistoryEventType
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYSTEPPATH = 12242; /*
                                                                                       * getColAreaHistoryStepPath
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYEVENTATTRIBUTE = 12243; /*
                                                                                             * getColAreaHistoryEventAttribute
                                                                                             */
    final static public int SCRIPT_OPERATION_DESC_GETENTRIESINSTEP = 12244; /*
                                                                              * getEntriesInStep
                                                                              */
    final static public int SCRIPT_OPERATION_DESC_GETENTRYINSTEP = 12245; /*
                                                                            * getEntryInStep
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_GETSTEPSFORENTRY = 12246; /*
                                                                               * getStepsForEntry
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_GETRESERVEDENTRIESINSTEP = 12247; /*
                                                                                     * getReservedEntriesInStep
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETCOUNTOFENTRIESINCOLAREA = 12248; /*
                                                                                       * getCountOfEntriesInColArea
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETCOUNTOFENTRIESINCOLAREASTEP = 12249; /*
                                                                                            * getCountOfEntriesInColAreaStep
                                                                                            */
    final static public int SCRIPT_OPERATION_DESC_GETITEMSUBSET = 12250; /*
                                                                           * getItemSubset
                                                                           */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREANAME = 12251; /*
                                                                            * getColAreaName
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAID = 12252; /*
                                                                          * getColAreaId
                                                                          */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREANAMES = 12253; /*
                                                                             * getColAreaNames
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_GETENTRIES = 12254; /*
                                                                        * getEntries
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREANAMESFORUSER = 12255; /*
                                                                                     * getColAreaNamesForUser
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREANAMESFORROLE = 12256; /*
                                                                                     * getColAreaNamesForRole
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPSFORUSER = 12257; /*
                                                                                * getWflStepsForUser
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPSFORROLE = 12258; /*
                                                                                * getWflStepsForRole
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPSXML = 12259; /*
                                                                             * getWflStepsXML
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPSXMLBYATTRVALUE = 12260; /*
                                                                                         * getWflStepsXMLByAttrValue
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_GETITEMSINSTEPBYATTRIBUTE = 12261; /*
                                                                                       * getItemsInStepByAttribute
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETENTRIESINFOXMLINSTEP = 12262; /*
                                                                                     * getEntriesInfoXmlInStep
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETITEMSINSTEPBYSELECTION = 12263; /*
                                                                                       * getItemsInStepBySelection
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_DISABLEENTRYVALIDATION = 12264; /*
                                                                                    * disableEntryValidation
                                                                                    */
    final static public int SCRIPT_OPERATION_DESC_NEW_WORKFLOW = 12265; /*
                                                                          * new
                                                                          * Workflow
                                                                          */
    final static public int SCRIPT_OPERATION_DESC_DELETEWFL = 12266; /*
                                                                       * deleteWfl
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_SETWFLNAME = 12267; /*
                                                                        * setWflName
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_GETWFLNAME = 12268; /*
                                                                        * getWflName
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_GETWFLDESC = 12269; /*
                                                                        * getWflDesc
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_SETWFLDESC = 12270; /*
                                                                        * setWflDesc
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_CREATEWFLSTEP = 12271; /*
                                                                           * createWflStep
                                                                           */
    final static public int SCRIPT_OPERATION_DESC_CREATENESTEDWFLSTEP = 12272; /*
                                                                                 * createNestedWflStep
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_GETWFLINITIALSTEP = 12273; /*
                                                                               * getWflInitialStep
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSUCCESSSTEP = 12274; /*
                                                                               * getWflSuccessStep
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_GETWFLFAILURESTEP = 12275; /*
                                                                               * getWflFailureStep
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPBYNAME = 12276; /*
                                                                              * getWflStepByName
                                                                              */
    final static public int SCRIPT_OPERATION_DESC_GETWFLBYNAME = 12277; /*
                                                                          * getWflByName
                                                                          */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPPATHS = 12278; /*
                                                                             * getWflStepPaths
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_GETWFLCONTAINERTYPE = 12279; /*
                                                                                 * getWflContainerType
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPS = 12280; /*
                                                                         * getWflSteps
                                                                         */
    final static public int SCRIPT_OPERATION_DESC_SAVEWFL = 12281; /*
                                                                     * saveWfl
                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETWFLACCESSCONTROLGROUP = 12282; /*
                                                                                     * getWflAccessControlGroup
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_SETWFLACCESSCONTROLGROUP = 12283; /*
                                                                                     * setWflAccessControlGroup
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETALLWFLNAMES = 12284; /*
                                                                            * getAllWflNames
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_SETCATEGORYTREESFORRECATEGORIZATION = 12285; /*
                                                                                                 * setCategoryTreesForRecategorization
                                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPDESC = 12286; /*
                                                                            * setWflStepDesc
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPNAME = 12287; /*
                                                                            * getWflStepName
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPDESC = 12288; /*
                                                                            * getWflStepDesc
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPRESERVETOEDIT = 12289; /*
                                                                                     * getWflStepReserveToEdit
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPRESERVETOEDIT = 12290; /*
                                                                                     * setWflStepReserveToEdit
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_SETREQUIREDATTRIBUTEGROUPS = 12291; /*
                                                                                         * setRequiredAttributeGroups
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_SETEDITABLEATTRIBUTEGROUPS = 12292; /*
                                                                                         * setEditableAttributeGroups
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_SETVIEWABLEATTRIBUTEGROUPS = 12293; /*
                                                                                         * setViewableAttributeGroups
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPVIEWS = 12294; /*
                                                                             * getWflStepViews
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPVIEW = 12295; /*
                                                                            * getWflStepView
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_GETLOCATIONHIERARCHYNAMES = 12296; /*
                                                                                       * getLocationHierarchyNames
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETMODIFYLOCATIONHIERARCHYAVAILABILITY = 12297; /*
                                                                                                     * getModifyLocationHierarchyAvailability
                                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_SETMODIFYLOCATIONHIERARCHYAVAILABILITY = 12298; /*
                                                                                                     * setModifyLocationHierarchyAvailability
                                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPATTRIBUTEGROUPS = 12299; /*
                                                                                       * getWflStepAttributeGroups
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETREQUIREDATTRIBUTEGROUPS = 12300; /*
                                                                                         * getRequiredAttributeGroups
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_GETEDITABLEATTRIBUTEGROUPS = 12301; /*
                                                                                         * getEditableAttributeGroups
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_GETVIEWABLEATTRIBUTEGROUPS = 12302; /*
                                                                                         * getViewableAttributeGroups
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPPERFORMERROLES = 12303; /*
                                                                                     * setWflStepPerformerRoles
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPPERFORMERROLES = 12304; /*
                                                                                     * getWflStepPerformerRoles
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPPERFORMERUSERS = 12305; /*
                                                                                     * setWflStepPerformerUsers
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPPERFORMERUSERS = 12306; /*
                                                                                     * getWflStepPerformerUsers
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPENTRYNOTIFICATION = 12307; /*
                                                                                         * setWflStepEntryNotification
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPENTRYNOTIFICATION = 12308; /*
                                                                                         * getWflStepEntryNotification
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTNOTIFICATION = 12309; /*
                                                                                             * getWflStepTimeoutNotification
                                                                                             */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTNOTIFICATION = 12310; /*
                                                                                             * setWflStepTimeoutNotification
                                                                                             */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTDATE = 12311; /*
                                                                                   * setWflStepTimeoutDate
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTDATE = 12312; /*
                                                                                   * getWflStepTimeoutDate
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTDURATION = 12313; /*
                                                                                       * setWflStepTimeoutDuration
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTDURATION = 12314; /*
                                                                                       * getWflStepTimeoutDuration
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPEXITVALUES = 12315; /*
                                                                                  * getWflStepExitValues
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_GETNEXTWFLSTEPSFOREXITVALUE = 12316; /*
                                                                                           * getNextWflStepsForExitValue
                                                                                           */
    final static public int SCRIPT_OPERATION_DESC_MAPWFLSTEPEXITVALUETONEXTSTEP = 12317; /*
                                                                                           * mapWflStepExitValueToNextStep
                                                                                           */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPEXITVALUES = 12318; /*
                                                                                  * setWflStepExitValues
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPADDENTRIES = 12319; /*
                                                                                  * getWflStepAddEntries
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPADDENTRIES = 12320; /*
                                                                                  * setWflStepAddEntries
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPCATEGORIZEENTRIES = 12321; /*
                                                                                         * getWflStepCategorizeEntries
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPCATEGORIZEENTRIES = 12322; /*
                                                                                         * setWflStepCategorizeEntries
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPSCRIPTPATH = 12323; /*
                                                                                  * getWflStepScriptPath
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPDEFAULTSCRIPTPATH = 12324; /*
                                                                                         * getWflStepDefaultScriptPath
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPSCRIPTPATH = 12325; /*
                                                                                  * setWflStepScriptPath
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPTYPE = 12326; /*
                                                                            * getWflStepType
                                                                            */

}
