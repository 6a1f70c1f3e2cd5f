package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.InfoResource;

/**
 * Resource ids for this migration step, numbered one after another from 829 through 1119 with no
 * gaps or repeats; a new entry takes the next free number, and renumbering an existing one breaks
 * any stored or compiled reference to it.
 */
public interface ResourceConstants1GA
{
   /**
    * Plain int ids, not InfoResource objects; the numbering continues from the block before this
    * one, so 829 must stay the first value here.
    */
   public static final int SELECTBEANS_SELECTED_DISTRIBUTION_MODE       = 829;
   public static final int SELECTBEANS_NOBEAN_DISTRIBUTION_MODE         = 830;
   public static final int SELECTBEANS_ALTEDIT_DISTRIBUTION_MODE        = 831;
   public static final int SELECTBEANS_ALTNEW_DISTRIBUTION_MODE         = 832;
   public static final int SELECTBEANS_SELECT_DISTRIBUTION_TYPE         = 833;
   public static final int SELECTBEANS_SELECTED_DISTRIBUTION_TYPE       = 834;
   public static final int SELECTBEANS_NOBEAN_DISTRIBUTION_TYPE         = 835;
   public static final int SELECTBEANS_ALTEDIT_DISTRIBUTION_TYPE        = 836;
   public static final int SELECTBEANS_ALTNEW_DISTRIBUTION_TYPE         = 837;
   public static final int SELECTBEANS_SELECT_SCHEDULE                  = 838;
   public static final int SELECTBEANS_SELECTED_SCHEDULE                = 839;
   public static final int SELECTBEANS_NOBEAN_SCHEDULE                  = 840;
   
   /**
    * These seven ids are wrapped in InfoResource while their neighbours stay plain ints, yet they
    * use the same number sequence, so 841 to 847 cannot be given to any int constant below.
    */
   public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_SUCCESS = new InfoResource( 841 );
   public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_FAILED = new InfoResource( 842 );
   public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_FILE_NOT_EXIST = new InfoResource( 843 );
   public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_FILE = new InfoResource( 844 );
   public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_TABLE_NAME = new InfoResource( 845 );
   public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_LINE = new InfoResource( 846 );
   /**
    * Last InfoResource in the file; the int run picks up straight after it at 848.
    */
   public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_CONVERSION_ERROR =
      new InfoResource( 847 );
   /**
    * The event descriptions that follow come with parameter ids mixed in, such as the user
    * parameter at 850, so each parameter sits right after the first event that uses it and a gap
    * in the event run is expected.
    */
   public static final int EVENT_GROUP_INFO_UTIL                        = 848;
   public static final int EVENT_DESC_INFO_USER_LOGIN                   = 849;
   public static final int PARAM_INFO_USER                              = 850;
   public static final int EVENT_DESC_INFO_USER_LOGOUT                  = 851;
   public static final int EVENT_DESC_INFO_ISSUE_ADDED                  = 852;
   public static final int EVENT_DESC_INFO_ISSUE_COMMENT_ADDED          = 853;
   public static final int EVENT_DESC_INFO_ISSUE_MODIFIED               = 854;
   public static final int EVENT_DESC_INFO_ISSUE_RESOLVED               = 855;
   public static final int EVENT_DESC_INFO_PASSWORD_CHANGED             = 856;
   public static final int EVENT_DESC_INFO_ROLE_ADDED                   = 857;
   /**
    * Parameter id placed inside the role events; moving it would shift every later value if the
    * list were renumbered.
    */
   public static final int PARAM_INFO_ROLENAME                          = 858;
   public static final int EVENT_DESC_INFO_ROLE_DELETED                 = 859;
   public static final int EVENT_DESC_INFO_ROLE_MODIFIED                = 860;
   public static final int EVENT_DESC_INFO_ROLE_OBG_ADDED               = 861;
   /**
    * Parameter id between the access control group events, numbered in the same run.
    */
   public static final int PARAM_INFO_ACCESSCONTROLGROUPNAME            = 862;
   public static final int EVENT_DESC_INFO_ROLE_OBG_MODIFIED            = 863;
   public static final int EVENT_DESC_INFO_ROLE_OBGS_DELETED            = 864;
   public static final int EVENT_DESC_INFO_USER_ADDED                   = 865;
   public static final int EVENT_DESC_INFO_USER_ENABLED                 = 866;
   /**
    * Parameter id between the user enabled and user disabled events, numbered in the same run.
    */
   public static final int PARAM_INFO_USERNAME                          = 867;
   public static final int EVENT_DESC_INFO_USER_DISABLED                = 868;
   public static final int EVENT_DESC_INFO_USER_PROFILE_MODIFIED        = 869;
   public static final int EVENT_DESC_INFO_USER_ROLE_ADDED              = 870;
   public static final int EVENT_DESC_INFO_USER_ROLE_DELETED            = 871;
   public static final int EVENT_DESC_INFO_ALERT_SUBSCRIBED             = 872;
   public static final int EVENT_DESC_INFO_DB_QUERY_EXECUTED            = 873;
   public static final int EVENT_DESC_INFO_TRIGGER_SCRIPT_INVOKED       = 874;
   /**
    * Three parameter ids in a row at 875 to 877, after the trigger script event.
    */
   public static final int PARAM_INFO_TRIGGERSCRIPT                     = 875;
   public static final int PARAM_INFO_DATE                              = 876;
   public static final int PARAM_INFO_DESCRIPTION                       = 877;
   public static final int EVENT_DESC_INFO_MULTIPART_DATA_SAVED         = 878;
   /**
    * One id per enumeration type, 879 to 906; the values for each type's members start further
    * down at 907.
    */
   public static final int _ENUM_ACTIONABLESTATUSENUM                   = 879;
   public static final int _ENUM_ACTIONABLETYPEENUM                     = 880;
   public static final int _ENUM_ALERTENUM                              = 881;
   public static final int _ENUM_ALERTLEVELENUM                         = 882;
   public static final int _ENUM_BASICTYPEENUM                          = 883;
   public static final int _ENUM_BIDINUMSHAPESENUM                      = 884;
   public static final int _ENUM_BIDIORIENTATIONENUM                    = 885;
   public static final int _ENUM_BIDISWAPENUM                           = 886;
   public static final int _ENUM_BIDITEXTSHAPESENUM                     = 887;
   public static final int _ENUM_BIDITYPEOFTEXTENUM                     = 888;
   public static final int _ENUM_CHARSETENUM                            = 889;
   public static final int _ENUM_COMPARISONOPERATORENUM                 = 890;
   public static final int _ENUM_DATEPRECISIONENUM                      = 891;
   public static final int _ENUM_ICONTYPEENUM                           = 892;
   public static final int _ENUM_LOOKENUM                               = 893;
   public static final int _ENUM_OBJECTGROUPENUM                        = 894;
   public static final int _ENUM_RECIPIENTTYPEENUM                      = 895;
   public static final int _ENUM_SCRIPTCONTEXTENUM                      = 896;
   public static final int _ENUM_SCRIPTTYPEENUM                         = 897;
   public static final int _ENUM_SECURITYACCESSTYPEENUM                 = 898;
   public static final int _ENUM_SECURITYENTITYENUM                     = 899;
   public static final int _ENUM_SESSIONBEANENUM                        = 900;
   public static final int _ENUM_SUPATTRIBENUM                          = 901;
   public static final int _ENUM_TABLECOLUMNTYPE                        = 902;
   public static final int _ENUM_TABLEROWSPERPAGEENUM                   = 903;
   public static final int _ENUM_TIMEZONEENUM                           = 904;
   public static final int _ENUM_USAGEREPORTDATATYPEENUM                = 905;
   public static final int _ENUM_USERSETTINGENUM                        = 906;
   /**
    * Member values begin here, grouped by enumeration and kept in the order the type ids above
    * list them.
    */
   public static final int ACLOBJTYPEENUM_ENUM_STR_CTG                  = 907;
   public static final int ACLOBJTYPEENUM_ENUM_STR_CTR                  = 908;
   public static final int ACLOBJTYPEENUM_ENUM_STR_DPL                  = 909;
   public static final int ACLPRIVENUM_ENUM_STR_CTG_LIST                = 910;
   public static final int ACLPRIVENUM_ENUM_STR_CTG_VIEW                = 911;
   public static final int ACLPRIVENUM_ENUM_STR_CTG_EDIT                = 912;
   public static final int ACLPRIVENUM_ENUM_STR_CTG_ATTR                = 913;
   public static final int ACLPRIVENUM_ENUM_STR_CTG_DIFF                = 914;
   /**
    * The value is on its own line only for width; it still follows 914 directly.
    */
   public static final int ACLPRIVENUM_ENUM_STR_CTG_ROLLBACK            =
      915;
   public static final int ACLPRIVENUM_ENUM_STR_CTG_SEARCH              = 916;
   public static final int ACLPRIVENUM_ENUM_STR_CTG_DEL                 = 917;
   public static final int ACLPRIVENUM_ENUM_STR_CTR_LIST                = 918;
   public static final int ACLPRIVENUM_ENUM_STR_CTR_AGG                 = 919;
   public static final int ACLPRIVENUM_ENUM_STR_CTR_VIEW                = 920;
   public static final int ACLPRIVENUM_ENUM_STR_CTR_EDIT                = 921;
   public static final int ACLPRIVENUM_ENUM_STR_DPL_LIST                = 922;
   public static final int ACLPRIVENUM_ENUM_STR_DPL_VIEW                = 923;
   public static final int ACLPRIVENUM_ENUM_STR_DPL_EDIT                = 924;
   public static final int ACLPRIVENUM_ENUM_STR_DPL_VIEW_INSTANCES      =
      925;
   public static final int ACTIONABLESTATUSENUM_ENUM_STR_UNREAD         = 926;
   public static final int ACTIONABLESTATUSENUM_ENUM_STR_READ           = 927;
   public static final int ACTIONABLESTATUSENUM_ENUM_STR_ACKNOWLEDGED   = 928;
   public static final int ACTIONABLESTATUSENUM_ENUM_STR_PROCESSED      = 929;
   public static final int ACTIONABLESTATUSENUM_ENUM_STR_DELETED        = 930;
   public static final int ACTIONABLETYPEENUM_ENUM_STR_TRIGO_EVENT_ALERT =
      931;
   public static final int ACTIONABLETYPEENUM_ENUM_STR_SYNC_FROM_EXTERNAL =
      932;
   /**
    * These three admin check values have no matching type id in the run above, but they are
    * numbered in the same sequence.
    */
   public static final int ADMINCHECKENUM_ENUM_STR_RUNNING              = 933;
   public static final int ADMINCHECKENUM_ENUM_STR_NOT_FOUND            = 934;
   public static final int ADMINCHECKENUM_ENUM_STR_FOUND_NOT_RESPONDING = 935;
   public static final int ALERTENUM_ENUM_STR_ENABLED                   = 936;
   public static final int ALERTENUM_ENUM_STR_DISABLE                   = 937;
   public static final int ALERTLEVELENUM_ENUM_STR_SYSTEM               = 938;
   public static final int ALERTLEVELENUM_ENUM_STR_INFORMATION          = 939;
   public static final int ALERTLEVELENUM_ENUM_STR_WARNING              = 940;
   public static final int ALERTLEVELENUM_ENUM_STR_ERROR                = 941;
   public static final int ALERTLEVELENUM_ENUM_STR_ACTIONABLE           = 942;
   public static final int BIDINUMSHAPESENUM_ENUM_STR_NOMINAL           = 943;
   public static final int BIDINUMSHAPESENUM_ENUM_STR_NATIONAL          = 944;
   public static final int BIDINUMSHAPESENUM_ENUM_STR_CONTEXTUAL        = 945;
   public static final int BIDINUMSHAPESENUM_ENUM_STR_ANY               = 946;
   public static final int BIDIORIENTATIONENUM_ENUM_STR_LTR             = 947;
   public static final int BIDIORIENTATIONENUM_ENUM_STR_RTL             = 948;
   public static final int BIDIORIENTATIONENUM_ENUM_STR_CONTEXTUAL_LTR  =
      949;
   public static final int BIDIORIENTATIONENUM_ENUM_STR_CONTEXTUAL_RTL  =
      950;
   public static final int BIDISWAPENUM_ENUM_STR_YES                    = 951;
   public static final int BIDISWAPENUM_ENUM_STR_NO                     = 952;
   public static final int BIDITEXTSHAPESENUM_ENUM_STR_NOMINAL          = 953;
   public static final int BIDITEXTSHAPESENUM_ENUM_STR_SHAPED           = 954;
   public static final int BIDITEXTSHAPESENUM_ENUM_STR_INITIAL          = 955;
   public static final int BIDITEXTSHAPESENUM_ENUM_STR_MIDDLE           = 956;
   public static final int BIDITEXTSHAPESENUM_ENUM_STR_FINAL            = 957;
   public static final int BIDITEXTSHAPESENUM_ENUM_STR_ISOLATED         = 958;
   public static final int BIDITYPEOFTEXTENUM_ENUM_STR_IMPLICIT         = 959;
   public static final int BIDITYPEOFTEXTENUM_ENUM_STR_VISUAL           = 960;
   /**
    * The charset values take the widest span in the file, 961 to 1099; one added in the middle
    * would move every later constant, so a new one has to go at the end of the file.
    */
   public static final int CHARSETENUM_ENUM_STR_ASCII                   = 961;
   public static final int CHARSETENUM_ENUM_STR_BIG5                    = 962;
   public static final int CHARSETENUM_ENUM_STR_BIG5_HKSCS              = 963;
   public static final int CHARSETENUM_ENUM_STR_CP037                   = 964;
   public static final int CHARSETENUM_ENUM_STR_CP273                   = 965;
   public static final int CHARSETENUM_ENUM_STR_CP277                   = 966;
   public static final int CHARSETENUM_ENUM_STR_CP278                   = 967;
   public static final int CHARSETENUM_ENUM_STR_CP280                   = 968;
   public static final int CHARSETENUM_ENUM_STR_CP284                   = 969;
   public static final int CHARSETENUM_ENUM_STR_CP285                   = 970;
   public static final int CHARSETENUM_ENUM_STR_CP297                   = 971;
   public static final int CHARSETENUM_ENUM_STR_CP420                   = 972;
   public static final int CHARSETENUM_ENUM_STR_CP424                   = 973;
   public static final int CHARSETENUM_ENUM_STR_CP437                   = 974;
   public static final int CHARSETENUM_ENUM_STR_CP500                   = 975;
   public static final int CHARSETENUM_ENUM_STR_CP737                   = 976;
   public static final int CHARSETENUM_ENUM_STR_CP775                   = 977;
   public static final int CHARSETENUM_ENUM_STR_CP838                   = 978;
   public static final int CHARSETENUM_ENUM_STR_CP850                   = 979;
   public static final int CHARSETENUM_ENUM_STR_CP852                   = 980;
   public static final int CHARSETENUM_ENUM_STR_CP855                   = 981;
   public static final int CHARSETENUM_ENUM_STR_CP856                   = 982;
   public static final int CHARSETENUM_ENUM_STR_CP857                   = 983;
   public static final int CHARSETENUM_ENUM_STR_CP858                   = 984;
   public static final int CHARSETENUM_ENUM_STR_CP860                   = 985;
   public static final int CHARSETENUM_ENUM_STR_CP861                   = 986;
   public static final int CHARSETENUM_ENUM_STR_CP862                   = 987;
   public static final int CHARSETENUM_ENUM_STR_CP863                   = 988;
   public static final int CHARSETENUM_ENUM_STR_CP864                   = 989;
   public static final int CHARSETENUM_ENUM_STR_CP865                   = 990;
   public static final int CHARSETENUM_ENUM_STR_CP866                   = 991;
   public static final int CHARSETENUM_ENUM_STR_CP868                   = 992;
   public static final int CHARSETENUM_ENUM_STR_CP869                   = 993;
   public static final int CHARSETENUM_ENUM_STR_CP870                   = 994;
   public static final int CHARSETENUM_ENUM_STR_CP871                   = 995;
   public static final int CHARSETENUM_ENUM_STR_CP874                   = 996;
   public static final int CHARSETENUM_ENUM_STR_CP875                   = 997;
   public static final int CHARSETENUM_ENUM_STR_CP918                   = 998;
   public static final int CHARSETENUM_ENUM_STR_CP921                   = 999;
   /**
    * The run goes past 999 here with no break, so ids are not limited to three digits.
    */
   public static final int CHARSETENUM_ENUM_STR_CP922                   = 1000;
   public static final int CHARSETENUM_ENUM_STR_CP930                   = 1001;
   public static final int CHARSETENUM_ENUM_STR_CP933                   = 1002;
   public static final int CHARSETENUM_ENUM_STR_CP935                   = 1003;
   public static final int CHARSETENUM_ENUM_STR_CP937                   = 1004;
   public static final int CHARSETENUM_ENUM_STR_CP939                   = 1005;
   public static final int CHARSETENUM_ENUM_STR_CP942                   = 1006;
   public static final int CHARSETENUM_ENUM_STR_CP942C                  = 1007;
   public static final int CHARSETENUM_ENUM_STR_CP943                   = 1008;
   public static final int CHARSETENUM_ENUM_STR_CP943C                  = 1009;
   public static final int CHARSETENUM_ENUM_STR_CP948                   = 1010;
   public static final int CHARSETENUM_ENUM_STR_CP949                   = 1011;
   public static final int CHARSETENUM_ENUM_STR_CP949C                  = 1012;
   public static final int CHARSETENUM_ENUM_STR_CP950                   = 1013;
   public static final int CHARSETENUM_ENUM_STR_CP964                   = 1014;
   public static final int CHARSETENUM_ENUM_STR_CP970                   = 1015;
   public static final int CHARSETENUM_ENUM_STR_CP1006                  = 1016;
   public static final int CHARSETENUM_ENUM_STR_CP1025                  = 1017;
   public static final int CHARSETENUM_ENUM_STR_CP1026                  = 1018;
   public static final int CHARSETENUM_ENUM_STR_CP1046                  = 1019;
   public static final int CHARSETENUM_ENUM_STR_CP1097                  = 1020;
   public static final int CHARSETENUM_ENUM_STR_CP1098                  = 1021;
   public static final int CHARSETENUM_ENUM_STR_CP1112                  = 1022;
   public static final int CHARSETENUM_ENUM_STR_CP1122                  = 1023;
   public static final int CHARSETENUM_ENUM_STR_CP1123                  = 1024;
   public static final int CHARSETENUM_ENUM_STR_CP1124                  = 1025;
   public static final int CHARSETENUM_ENUM_STR_CP1140                  = 1026;
   public static final int CHARSETENUM_ENUM_STR_CP1141                  = 1027;
   public static final int CHARSETENUM_ENUM_STR_CP1142                  = 1028;
   public static final int CHARSETENUM_ENUM_STR_CP1143                  = 1029;
   public static final int CHARSETENUM_ENUM_STR_CP1144                  = 1030;
   public static final int CHARSETENUM_ENUM_STR_CP1145                  = 1031;
   public static final int CHARSETENUM_ENUM_STR_CP1146                  = 1032;
   public static final int CHARSETENUM_ENUM_STR_CP1147                  = 1033;
   public static final int CHARSETENUM_ENUM_STR_CP1148                  = 1034;
   public static final int CHARSETENUM_ENUM_STR_CP1149                  = 1035;
   public static final int CHARSETENUM_ENUM_STR_CP1250                  = 1036;
   public static final int CHARSETENUM_ENUM_STR_CP1251                  = 1037;
   public static final int CHARSETENUM_ENUM_STR_CP1252                  = 1038;
   public static final int CHARSETENUM_ENUM_STR_CP1253                  = 1039;
   public static final int CHARSETENUM_ENUM_STR_CP1254                  = 1040;
   public static final int CHARSETENUM_ENUM_STR_CP1255                  = 1041;
   public static final int CHARSETENUM_ENUM_STR_CP1256                  = 1042;
   public static final int CHARSETENUM_ENUM_STR_CP1257                  = 1043;
   public static final int CHARSETENUM_ENUM_STR_CP1258                  = 1044;
   public static final int CHARSETENUM_ENUM_STR_CP1381                  = 1045;
   public static final int CHARSETENUM_ENUM_STR_CP1383                  = 1046;
   public static final int CHARSETENUM_ENUM_STR_CP33722                 = 1047;
   public static final int CHARSETENUM_ENUM_STR_EUC_CN                  = 1048;
   public static final int CHARSETENUM_ENUM_STR_EUC_JP                  = 1049;
   public static final int CHARSETENUM_ENUM_STR_EUC_JP_LINUX            = 1050;
   public static final int CHARSETENUM_ENUM_STR_EUC_KR                  = 1051;
   public static final int CHARSETENUM_ENUM_STR_EUC_TW                  = 1052;
   public static final int CHARSETENUM_ENUM_STR_GBK                     = 1053;
   public static final int CHARSETENUM_ENUM_STR_GB18030                 = 1054;
   public static final int CHARSETENUM_ENUM_STR_ISO_2022_JP             = 1055;
   public static final int CHARSETENUM_ENUM_STR_ISO_2022_KR             = 1056;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_1               = 1057;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_2               = 1058;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_3               = 1059;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_4               = 1060;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_5               = 1061;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_6               = 1062;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_7               = 1063;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_8               = 1064;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_9               = 1065;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_13              = 1066;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_15_FDIS         = 1067;
   public static final int CHARSETENUM_ENUM_STR_JIS0201                 = 1068;
   public static final int CHARSETENUM_ENUM_STR_JIS0208                 = 1069;
   public static final int CHARSETENUM_ENUM_STR_JIS0212                 = 1070;
   public static final int CHARSETENUM_ENUM_STR_JOHAB                   = 1071;
   public static final int CHARSETENUM_ENUM_STR_KOI8_R                  = 1072;
   public static final int CHARSETENUM_ENUM_STR_MS874                   = 1073;
   public static final int CHARSETENUM_ENUM_STR_MS932                   = 1074;
   public static final int CHARSETENUM_ENUM_STR_MS936                   = 1075;
   public static final int CHARSETENUM_ENUM_STR_MS949                   = 1076;
   public static final int CHARSETENUM_ENUM_STR_MS950                   = 1077;
   public static final int CHARSETENUM_ENUM_STR_MACARABIC               = 1078;
   public static final int CHARSETENUM_ENUM_STR_MACCENTRALEUROPE        = 1079;
   public static final int CHARSETENUM_ENUM_STR_MACCROATIAN             = 1080;
   public static final int CHARSETENUM_ENUM_STR_MACCYRILLIC             = 1081;
   public static final int CHARSETENUM_ENUM_STR_MACDINGBAT              = 1082;
   public static final int CHARSETENUM_ENUM_STR_MACGREEK                = 1083;
   public static final int CHARSETENUM_ENUM_STR_MACHEBREW               = 1084;
   public static final int CHARSETENUM_ENUM_STR_MACICELAND              = 1085;
   public static final int CHARSETENUM_ENUM_STR_MACROMAN                = 1086;
   public static final int CHARSETENUM_ENUM_STR_MACROMANIA              = 1087;
   public static final int CHARSETENUM_ENUM_STR_MACSYMBOL               = 1088;
   public static final int CHARSETENUM_ENUM_STR_MACTHAI                 = 1089;
   public static final int CHARSETENUM_ENUM_STR_MACTURKISH              = 1090;
   public static final int CHARSETENUM_ENUM_STR_MACUKRAINE              = 1091;
   public static final int CHARSETENUM_ENUM_STR_SJIS                    = 1092;
   public static final int CHARSETENUM_ENUM_STR_TIS620                  = 1093;
   public static final int CHARSETENUM_ENUM_STR_UNICODEBIG              = 1094;
   public static final int CHARSETENUM_ENUM_STR_UNICODEBIGUNMARKED      =
      1095;
   public static final int CHARSETENUM_ENUM_STR_UNICODELITTLE           = 1096;
   public static final int CHARSETENUM_ENUM_STR_UNICODELITTLEUNMARKED   =
      1097;
   public static final int CHARSETENUM_ENUM_STR_UTF_8                   = 1098;
   public static final int CHARSETENUM_ENUM_STR_UTF_16                  = 1099;
   /**
    * From here each enumeration has only one to three members.
    */
   public static final int LOOKENUM_ENUM_STR_PROF_LOOK                  = 1100;
   public static final int OBJECTGROUPENUM_ENUM_STR_DEFAULT             = 1101;
   public static final int RECIPIENTTYPEENUM_ENUM_STR_USER              = 1102;
   public static final int RECIPIENTTYPEENUM_ENUM_STR_ROLE              = 1103;
   public static final int RECIPIENTTYPEENUM_ENUM_STR_ALL               = 1104;
   /**
    * Each script type here is followed by its six select bean ids, with the next script type after
    * them: export at 1105, import at 1112, each taking seven numbers.
    */
   public static final int SCRIPTTYPEENUM_ENUM_STR_PO_EXPORT            = 1105;
   public static final int SELECTBEANS_SELECT_PO_EXPORT                 = 1106;
   public static final int SELECTBEANS_SELECTED_PO_EXPORT               = 1107;
   public static final int SELECTBEANS_CREATEEDIT_PO_EXPORT             = 1108;
   public static final int SELECTBEANS_NOBEAN_PO_EXPORT                 = 1109;
   public static final int SELECTBEANS_ALTEDIT_PO_EXPORT                = 1110;
   public static final int SELECTBEANS_ALTNEW_PO_EXPORT                 = 1111;
   public static final int SCRIPTTYPEENUM_ENUM_STR_PO_IMPORT            = 1112;
   public static final int SELECTBEANS_SELECT_PO_IMPORT                 = 1113;
   public static final int SELECTBEANS_SELECTED_PO_IMPORT               = 1114;
   public static final int SELECTBEANS_CREATEEDIT_PO_IMPORT             = 1115;
   public static final int SELECTBEANS_NOBEAN_PO_IMPORT                 = 1116;
   public static final int SELECTBEANS_ALTEDIT_PO_IMPORT                = 1117;
   public static final int SELECTBEANS_ALTNEW_PO_IMPORT                 = 1118;
   /**
    * Highest id in this interface, 1119; anything added after it starts at 1120.
    */
   public static final int SCRIPTTYPEENUM_ENUM_STR_PO_STATUS_UPDATE_IMPORT = 1119;
}
