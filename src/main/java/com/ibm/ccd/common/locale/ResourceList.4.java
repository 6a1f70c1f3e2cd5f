package com.ibm.ccd.common.locale;

import java.util.HashMap;

public class ResourceList implements ResourceConstants1, ResourceConstants2, ResourceConstants3
{   

    /**
     * map of message ids (integers) indexed by message names (strings).
     */
    private final static HashMap msgNameToIdMapping = 
            new HashMap(12327);
   

        private static final void initMsg2() 
        {
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP420", 
                new Integer(1000));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP424", 
                new Integer(1001));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP437", 
                new Integer(1002));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP500", 
                new Integer(1003));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP737", 
                new Integer(1004));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP775", 
                new Integer(1005));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP838", 
                new Integer(1006));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP850", 
                new Integer(1007));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP852", 
                new Integer(1008));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP855", 
                new Integer(1009));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP856", 
                new Integer(1010));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP857", 
                new Integer(1011));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP858", 
                new Integer(1012));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP860", 
                new Integer(1013));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP861", 
                new Integer(1014));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP862", 
                new Integer(1015));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP863", 
                new Integer(1016));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP864", 
                new Integer(1017));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP865", 
                new Integer(1018));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP866", 
                new Integer(1019));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP868", 
                new Integer(1020));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP869", 
                new Integer(1021));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP870", 
                new Integer(1022));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP871", 
                new Integer(1023));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP874", 
                new Integer(1024));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP875", 
                new Integer(1025));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP918", 
                new Integer(1026));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP921", 
                new Integer(1027));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP922", 
                new Integer(1028));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP930", 
                new Integer(1029));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP933", 
                new Integer(1030));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP935", 
                new Integer(1031));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP937", 
                new Integer(1032));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP939", 
                new Integer(1033));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP942", 
                new Integer(1034));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP942C", 
                new Integer(1035));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP943", 
                new Integer(1036));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP943C", 
                new Integer(1037));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP948", 
                new Integer(1038));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP949", 
                new Integer(1039));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP949C", 
                new Integer(1040));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP950", 
                new Integer(1041));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP964", 
                new Integer(1042));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP970", 
                new Integer(1043));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1006", 
                new Integer(1044));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1025", 
                new Integer(1045));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1026", 
                new Integer(1046));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1046", 
                new Integer(1047));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1097", 
                new Integer(1048));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1098", 
                new Integer(1049));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1112", 
                new Integer(1050));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1122", 
                new Integer(1051));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1123", 
                new Integer(1052));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1124", 
                new Integer(1053));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1140", 
                new Integer(1054));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1141", 
                new Integer(1055));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1142", 
                new Integer(1056));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1143", 
                new Integer(1057));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1144", 
                new Integer(1058));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1145", 
                new Integer(1059));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1146", 
                new Integer(1060));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1147", 
                new Integer(1061));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1148", 
                new Integer(1062));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1149", 
                new Integer(1063));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1250", 
                new Integer(1064));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1251", 
                new Integer(1065));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1252", 
                new Integer(1066));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1253", 
                new Integer(1067));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1254", 
                new Integer(1068));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1255", 
                new Integer(1069));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1256", 
                new Integer(1070));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1257", 
                new Integer(1071));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1258", 
                new Integer(1072));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1381", 
                new Integer(1073));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1383", 
                new Integer(1074));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP33722", 
                new Integer(1075));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_EUC_CN", 
                new Integer(1076));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_EUC_JP", 
                new Integer(1077));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_EUC_JP_LINUX", 
                new Integer(1078));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_EUC_KR", 
                new Integer(1079));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_EUC_TW", 
                new Integer(1080));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_GBK", 
                new Integer(1081));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_GB18030", 
                new Integer(1082));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO_2022_JP", 
                new Integer(1083));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO_2022_KR", 
                new Integer(1084));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_1", 
                new Integer(1085));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_2", 
                new Integer(1086));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_3", 
                new Integer(1087));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_4", 
                new Integer(1088));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_5", 
                new Integer(1089));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_6", 
                new Integer(1090));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_7", 
                new Integer(1091));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_8", 
                new Integer(1092));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_9", 
                new Integer(1093));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_13", 
                new Integer(1094));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_15_FDIS", 
                new Integer(1095));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_JIS0201", 
                new Integer(1096));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_JIS0208", 
                new Integer(1097));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_JIS0212", 
                new Integer(1098));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_JOHAB", 
                new Integer(1099));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_KOI8_R", 
                new Integer(1100));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MS874", 
                new Integer(1101));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MS932", 
                new Integer(1102));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MS936", 
                new Integer(1103));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MS949", 
                new Integer(1104));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MS950", 
                new Integer(1105));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACARABIC", 
                new Integer(1106));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACCENTRALEUROPE", 
                new Integer(1107));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACCROATIAN", 
                new Integer(1108));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACCYRILLIC", 
                new Integer(1109));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACDINGBAT", 
                new Integer(1110));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACGREEK", 
                new Integer(1111));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACHEBREW", 
                new Integer(1112));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACICELAND", 
                new Integer(1113));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACROMAN", 
                new Integer(1114));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACROMANIA", 
                new Integer(1115));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACSYMBOL", 
                new Integer(1116));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACTHAI", 
                new Integer(1117));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACTURKISH", 
                new Integer(1118));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACUKRAINE", 
                new Integer(1119));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_SJIS", 
                new Integer(1120));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_TIS620", 
                new Integer(1121));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_UNICODEBIG", 
                new Integer(1122));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_UNICODEBIGUNMARKED", 
                new Integer(1123));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_UNICODELITTLE", 
                new Integer(1124));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_UNICODELITTLEUNMARKED", 
                new Integer(1125));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_UTF_8", 
                new Integer(1126));
        msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_UTF_16", 
                new Integer(1127));
        msgNameToIdMapping.put("LOOKENUM_ENUM_STR_PROF_LOOK", 
                new Integer(1128));
        msgNameToIdMapping.put("OBJECTGROUPENUM_ENUM_STR_DEFAULT", 
                new Integer(1129));
        msgNameToIdMapping.put("RECIPIENTTYPEENUM_ENUM_STR_USER", 
                new Integer(1130));
        msgNameToIdMapping.put("RECIPIENTTYPEENUM_ENUM_STR_ROLE", 
                new Integer(1131));
        msgNameToIdMapping.put("RECIPIENTTYPEENUM_ENUM_STR_ALL", 
                new Integer(1132));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_PO_EXPORT", 
                new Integer(1133));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_PO_EXPORT", 
                new Integer(1134));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_PO_EXPORT", 
                new Integer(1135));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_PO_EXPORT", 
                new Integer(1136));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_PO_EXPORT", 
                new Integer(1137));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_PO_EXPORT", 
                new Integer(1138));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_PO_EXPORT", 
                new Integer(1139));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_PO_IMPORT", 
                new Integer(1140));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_PO_IMPORT", 
                new Integer(1141));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_PO_IMPORT", 
                new Integer(1142));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_PO_IMPORT", 
                new Integer(1143));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_PO_IMPORT", 
                new Integer(1144));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_PO_IMPORT", 
                new Integer(1145));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_PO_IMPORT", 
                new Integer(1146));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_PO_STATUS_UPDATE_IMPORT", 
                new Integer(1147));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_PO_STATUS_UPDATE_IMPORT", 
                new Integer(1148));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_PO_STATUS_UPDATE_IMPORT", 
                new Integer(1149));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_PO_STATUS_UPDATE_IMPORT", 
                new Integer(1150));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_PO_STATUS_UPDATE_IMPORT", 
                new Integer(1151));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_PO_STATUS_UPDATE_IMPORT", 
                new Integer(1152));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_PO_STATUS_UPDATE_IMPORT", 
                new Integer(1153));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_CTG_EXPORT", 
                new Integer(1154));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_CTG_EXPORT", 
                new Integer(1155));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_CTG_EXPORT", 
                new Integer(1156));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_CTG_EXPORT", 
                new Integer(1157));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CTG_EXPORT", 
                new Integer(1158));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CTG_EXPORT", 
                new Integer(1159));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CTG_EXPORT", 
                new Integer(1160));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_CTLG_CTLG_EXPORT", 
                new Integer(1161));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_CTLG_CTLG_EXPORT", 
                new Integer(1162));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_CTLG_CTLG_EXPORT", 
                new Integer(1163));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_CTLG_CTLG_EXPORT", 
                new Integer(1164));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CTLG_CTLG_EXPORT", 
                new Integer(1165));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CTLG_CTLG_EXPORT", 
                new Integer(1166));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CTLG_CTLG_EXPORT", 
                new Integer(1167));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_CTG_DIFF_EXPORT", 
                new Integer(1168));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_CTG_DIFF_EXPORT", 
                new Integer(1169));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_CTG_DIFF_EXPORT", 
                new Integer(1170));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_CTG_DIFF_EXPORT", 
                new Integer(1171));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CTG_DIFF_EXPORT", 
                new Integer(1172));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CTG_DIFF_EXPORT", 
                new Integer(1173));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CTG_DIFF_EXPORT", 
                new Integer(1174));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_IMG_EXPORT", 
                new Integer(1175));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_IMG_EXPORT", 
                new Integer(1176));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_IMG_EXPORT", 
                new Integer(1177));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_IMG_EXPORT", 
                new Integer(1178));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_IMG_EXPORT", 
                new Integer(1179));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_IMG_EXPORT", 
                new Integer(1180));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_IMG_EXPORT", 
                new Integer(1181));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_IMG_DIFF_EXPORT", 
                new Integer(1182));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_IMG_DIFF_EXPORT", 
                new Integer(1183));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_IMG_DIFF_EXPORT", 
                new Integer(1184));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_IMG_DIFF_EXPORT", 
                new Integer(1185));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_IMG_DIFF_EXPORT", 
                new Integer(1186));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_IMG_DIFF_EXPORT", 
                new Integer(1187));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_IMG_DIFF_EXPORT", 
                new Integer(1188));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_CTG_IMPORT", 
                new Integer(1189));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_CTG_IMPORT", 
                new Integer(1190));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_CTG_IMPORT", 
                new Integer(1191));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_CTG_IMPORT", 
                new Integer(1192));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CTG_IMPORT", 
                new Integer(1193));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CTG_IMPORT", 
                new Integer(1194));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CTG_IMPORT", 
                new Integer(1195));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_CTR_IMPORT", 
                new Integer(1196));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_CTR_IMPORT", 
                new Integer(1197));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_CTR_IMPORT", 
                new Integer(1198));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_CTR_IMPORT", 
                new Integer(1199));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CTR_IMPORT", 
                new Integer(1200));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CTR_IMPORT", 
                new Integer(1201));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CTR_IMPORT", 
                new Integer(1202));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_LKP_IMPORT", 
                new Integer(1203));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_LKP_IMPORT", 
                new Integer(1204));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_LKP_IMPORT", 
                new Integer(1205));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_LKP_IMPORT", 
                new Integer(1206));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_LKP_IMPORT", 
                new Integer(1207));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_LKP_IMPORT", 
                new Integer(1208));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_LKP_IMPORT", 
                new Integer(1209));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_CATALOG", 
                new Integer(1210));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG_SCRIPT", 
                new Integer(1211));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG_SCRIPT", 
                new Integer(1212));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_CATALOG_SCRIPT", 
                new Integer(1213));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CATALOG_SCRIPT", 
                new Integer(1214));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CATALOG_SCRIPT", 
                new Integer(1215));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CATALOG_SCRIPT", 
                new Integer(1216));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_ENTRY_PREVIEW", 
                new Integer(1217));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_ENTRY_PREVIEW", 
                new Integer(1218));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_ENTRY_PREVIEW", 
                new Integer(1219));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_ENTRY_PREVIEW", 
                new Integer(1220));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_ENTRY_PREVIEW", 
                new Integer(1221));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_ENTRY_PREVIEW", 
                new Integer(1222));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_ENTRY_PREVIEW", 
                new Integer(1223));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_CATALOG_PREVIEW", 
                new Integer(1224));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG_PREVIEW", 
                new Integer(1225));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG_PREVIEW", 
                new Integer(1226));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_CATALOG_PREVIEW", 
                new Integer(1227));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CATALOG_PREVIEW", 
                new Integer(1228));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CATALOG_PREVIEW", 
                new Integer(1229));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CATALOG_PREVIEW", 
                new Integer(1230));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_CATEGORY_TREE", 
                new Integer(1231));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_CATEGORY_TREE", 
                new Integer(1232));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATEGORY_TREE", 
                new Integer(1233));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_CATEGORY_TREE", 
                new Integer(1234));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CATEGORY_TREE", 
                new Integer(1235));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CATEGORY_TREE", 
                new Integer(1236));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CATEGORY_TREE", 
                new Integer(1237));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_ENTRY_BUILD", 
                new Integer(1238));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_ENTRY_BUILD", 
                new Integer(1239));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_ENTRY_BUILD", 
                new Integer(1240));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_ENTRY_BUILD", 
                new Integer(1241));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_ENTRY_BUILD", 
                new Integer(1242));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_ENTRY_BUILD", 
                new Integer(1243));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_ENTRY_BUILD", 
                new Integer(1244));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_ENTRY_MACRO", 
                new Integer(1245));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_ENTRY_MACRO", 
                new Integer(1246));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_ENTRY_MACRO", 
                new Integer(1247));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_ENTRY_MACRO", 
                new Integer(1248));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_ENTRY_MACRO", 
                new Integer(1249));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_ENTRY_MACRO", 
                new Integer(1250));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_ENTRY_MACRO", 
                new Integer(1251));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_DISTRIBUTION", 
                new Integer(1252));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_DISTRIBUTION_SCRIPT", 
                new Integer(1253));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_DISTRIBUTION_SCRIPT", 
                new Integer(1254));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_DISTRIBUTION_SCRIPT", 
                new Integer(1255));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_DISTRIBUTION_SCRIPT", 
                new Integer(1256));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_DISTRIBUTION_SCRIPT", 
                new Integer(1257));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_DISTRIBUTION_SCRIPT", 
                new Integer(1258));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_REPORT", 
                new Integer(1259));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_REPORT", 
                new Integer(1260));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_REPORT", 
                new Integer(1261));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_REPORT", 
                new Integer(1262));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_REPORT", 
                new Integer(1263));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_REPORT", 
                new Integer(1264));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_REPORT", 
                new Integer(1265));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_TRIGGER", 
                new Integer(1266));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_TRIGGER", 
                new Integer(1267));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_TRIGGER", 
                new Integer(1268));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_TRIGGER", 
                new Integer(1269));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_TRIGGER", 
                new Integer(1270));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_TRIGGER", 
                new Integer(1271));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_TRIGGER", 
                new Integer(1272));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_SECURE_TRIGGER", 
                new Integer(1273));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_SECURE_TRIGGER", 
                new Integer(1274));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_SECURE_TRIGGER", 
                new Integer(1275));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_SECURE_TRIGGER", 
                new Integer(1276));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_SECURE_TRIGGER", 
                new Integer(1277));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_SECURE_TRIGGER", 
                new Integer(1278));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_SECURE_TRIGGER", 
                new Integer(1279));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_WORKFLOW_STEP", 
                new Integer(1280));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_WORKFLOW_STEP_SCRIPT", 
                new Integer(1281));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_WORKFLOW_STEP_SCRIPT", 
                new Integer(1282));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_WORKFLOW_STEP_SCRIPT", 
                new Integer(1283));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_WORKFLOW_STEP_SCRIPT", 
                new Integer(1284));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_WORKFLOW_STEP_SCRIPT", 
                new Integer(1285));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_WORKFLOW_STEP_SCRIPT", 
                new Integer(1286));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_TRIGO_APP", 
                new Integer(1287));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_TRIGO_APP", 
                new Integer(1288));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_TRIGO_APP", 
                new Integer(1289));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_TRIGO_APP", 
                new Integer(1290));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_TRIGO_APP", 
                new Integer(1291));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_TRIGO_APP", 
                new Integer(1292));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_TRIGO_APP", 
                new Integer(1293));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_QMSG_PROCESSOR", 
                new Integer(1294));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_QMSG_PROCESSOR", 
                new Integer(1295));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_QMSG_PROCESSOR", 
                new Integer(1296));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_QMSG_PROCESSOR", 
                new Integer(1297));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_QMSG_PROCESSOR", 
                new Integer(1298));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_QMSG_PROCESSOR", 
                new Integer(1299));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_QMSG_PROCESSOR", 
                new Integer(1300));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_WBS", 
                new Integer(1301));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_WBS", 
                new Integer(1302));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_WBS", 
                new Integer(1303));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_WBS", 
                new Integer(1304));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_WBS", 
                new Integer(1305));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_WBS", 
                new Integer(1306));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_WBS", 
                new Integer(1307));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_LOGIN", 
                new Integer(1308));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_LOGIN", 
                new Integer(1309));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_LOGIN", 
                new Integer(1310));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_LOGIN", 
                new Integer(1311));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_LOGIN", 
                new Integer(1312));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_LOGIN", 
                new Integer(1313));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_LOGIN", 
                new Integer(1314));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_LOGOUT", 
                new Integer(1315));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_LOGOUT", 
                new Integer(1316));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_LOGOUT", 
                new Integer(1317));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_LOGOUT", 
                new Integer(1318));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_LOGOUT", 
                new Integer(1319));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_LOGOUT", 
                new Integer(1320));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_LOGOUT", 
                new Integer(1321));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_LDAP_USR_FETCH", 
                new Integer(1322));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_LDAP_USR_FETCH", 
                new Integer(1323));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_LDAP_USR_FETCH", 
                new Integer(1324));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_LDAP_USR_FETCH", 
                new Integer(1325));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_LDAP_USR_FETCH", 
                new Integer(1326));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_LDAP_USR_FETCH", 
                new Integer(1327));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_LDAP_USR_FETCH", 
                new Integer(1328));
        msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_SEARCH_RESULT_REPORT", 
                new Integer(1329));
        msgNameToIdMapping.put("SELECTBEANS_SELECT_SEARCH_RESULT_REPORT", 
                new Integer(1330));
        msgNameToIdMapping.put("SELECTBEANS_SELECTED_SEARCH_RESULT_REPORT", 
                new Integer(1331));
        msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_SEARCH_RESULT_REPORT", 
                new Integer(1332));
        msgNameToIdMapping.put("SELECTBEANS_NOBEAN_SEARCH_RESULT_REPORT", 
                new Integer(1333));
        msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_SEARCH_RESULT_REPORT", 
                new Integer(1334));
        msgNameToIdMapping.put("SELECTBEANS_ALTNEW_SEARCH_RESULT_REPORT", 
                new Integer(1335));
        msgNameToIdMapping.put("SECURITYACCESSTYPEENUM_ENUM_STR_OBJECT_TYPES", 
                new Integer(1336));
        msgNameToIdMapping.put("SECURITYACCESSTYPEENUM_ENUM_STR_PRIVILEGES", 
                new Integer(1337));
        msgNameToIdMapping.put("SECURITYENTITYENUM_ENUM_STR_OBJECT_TYPE", 
                new Integer(1338));
        msgNameToIdMapping.put("SECURITYENTITYENUM_ENUM_STR_OBJECT_GROUP", 
                new Integer(1339));
        msgNameToIdMapping.put("SECURITYENTITYENUM_ENUM_STR_OBJECT_ACTION", 
                new Integer(1340));
        msgNameToIdMapping.put("SUPATTRIBENUM_ENUM_STR_IMAGES_URL", 
                new Integer(1341));
        msgNameToIdMapping.put("TABLECOLUMNTYPE_ENUM_STR_ENABLED", 
                new Integer(1342));
        msgNameToIdMapping.put("TABLECOLUMNTYPE_ENUM_STR_DISABLE", 
                new Integer(1343));
        msgNameToIdMapping.put("TABLEROWSPERPAGEENUM_ENUM_STR_SPECS_CONSOLE", 
                new Integer(1344));
        msgNameToIdMapping.put("TABLEROWSPERPAGEENUM_ENUM_STR_SCRIPTS_CONSOLE", 
                new Integer(1345));
        msgNameToIdMapping.put("TABLEROWSPERPAGEENUM_ENUM_STR_ITEM_SET", 
                new Integer(1346));
        msgNameToIdMapping.put("TABLEROWSPERPAGEENUM_ENUM_STR_MULTI_EDIT", 
                new Integer(1347));
        msgNameToIdMapping.put("TABLEROWSPERPAGEENUM_ENUM_STR_ALERTS_DISPLAY", 
                new Integer(1348));
        msgNameToIdMapping.put("TABLEROWSPERPAGEENUM_ENUM_STR_LOOKUP_TABLE", 
                new Integer(1349));
        msgNameToIdMapping.put("TABLEROWSPERPAGEENUM_ENUM_STR_TEXTAREA_ROWS", 
                new Integer(1350));
        msgNameToIdMapping.put("TABLEROWSPERPAGEENUM_ENUM_STR_TEXTAREA_COLS", 
                new Integer(1351));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M01200", 
                new Integer(1352));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M01100", 
                new Integer(1353));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M01000", 
                new Integer(1354));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00900", 
                new Integer(1355));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00800", 
                new Integer(1356));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M10800", 
                new Integer(1357));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00700", 
                new Integer(1358));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M10700", 
                new Integer(1359));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00600", 
                new Integer(1360));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M10600", 
                new Integer(1361));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M20600", 
                new Integer(1362));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M30600", 
                new Integer(1363));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00500", 
                new Integer(1364));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M10500", 
                new Integer(1365));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M20500", 
                new Integer(1366));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00400", 
                new Integer(1367));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M10400", 
                new Integer(1368));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M20400", 
                new Integer(1369));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00330", 
                new Integer(1370));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00300", 
                new Integer(1371));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M10300", 
                new Integer(1372));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M20300", 
                new Integer(1373));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00200", 
                new Integer(1374));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00100", 
                new Integer(1375));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M10100", 
                new Integer(1376));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_GMT00", 
                new Integer(1377));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_GMT01", 
                new Integer(1378));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00100", 
                new Integer(1379));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P10100", 
                new Integer(1380));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P20100", 
                new Integer(1381));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P30100", 
                new Integer(1382));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P40100", 
                new Integer(1383));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00200", 
                new Integer(1384));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P10200", 
                new Integer(1385));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P20200", 
                new Integer(1386));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P30200", 
                new Integer(1387));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P40200", 
                new Integer(1388));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P50200", 
                new Integer(1389));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00300", 
                new Integer(1390));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P10300", 
                new Integer(1391));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P20300", 
                new Integer(1392));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P30300", 
                new Integer(1393));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00330", 
                new Integer(1394));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00400", 
                new Integer(1395));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00430", 
                new Integer(1396));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00500", 
                new Integer(1397));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P10500", 
                new Integer(1398));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00530", 
                new Integer(1399));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00545", 
                new Integer(1400));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00600", 
                new Integer(1401));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P10600", 
                new Integer(1402));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P20600", 
                new Integer(1403));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00630", 
                new Integer(1404));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00700", 
                new Integer(1405));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P10700", 
                new Integer(1406));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00800", 
                new Integer(1407));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P10800", 
                new Integer(1408));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P20800", 
                new Integer(1409));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P30800", 
                new Integer(1410));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P40800", 
                new Integer(1411));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00900", 
                new Integer(1412));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P10900", 
                new Integer(1413));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P20900", 
                new Integer(1414));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00930", 
                new Integer(1415));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P10930", 
                new Integer(1416));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P01000", 
                new Integer(1417));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P11000", 
                new Integer(1418));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P21000", 
                new Integer(1419));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P31000", 
                new Integer(1420));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P41000", 
                new Integer(1421));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P01100", 
                new Integer(1422));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P01200", 
                new Integer(1423));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P11200", 
                new Integer(1424));
        msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P01300", 
                new Integer(1425));
        msgNameToIdMapping.put("USAGEREPORTDATATYPEENUM_ENUM_STR_DB_TO_MKT", 
                new Integer(1426));
        msgNameToIdMapping.put("USAGEREPORTDATATYPEENUM_ENUM_STR_CTG_FILE_TO_DB_UPLOADED", 
                new Integer(1427));
        msgNameToIdMapping.put("USAGEREPORTDATATYPEENUM_ENUM_STR_PO_STATUS_NEW", 
                new Integer(1428));
        msgNameToIdMapping.put("USAGEREPORTDATATYPEENUM_ENUM_STR_PO_STATUS_CLOSED", 
                new Integer(1429));
        msgNameToIdMapping.put("USAGEREPORTDATATYPEENUM_ENUM_STR_ITEM_ADDED", 
                new Integer(1430));
        msgNameToIdMapping.put("USAGEREPORTDATATYPEENUM_ENUM_STR_ITEM_DELETED", 
                new Integer(1431));
        msgNameToIdMapping.put("USAGEREPORTDATATYPEENUM_ENUM_STR_ITEM_MODIFIED", 
                new Integer(1432));
        msgNameToIdMapping.put("USAGEREPORTDATATYPEENUM_ENUM_STR_CATALOG_ITEMS", 
                new Integer(1433));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_TIMEZONE", 
                new Integer(1434));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_DATETIMEOUTPUTFORMAT", 
                new Integer(1435));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_DATETIMEINPUTFORMAT", 
                new Integer(1436));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_DISPLAYOPTION", 
                new Integer(1437));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_DISPLAY_LOOK", 
                new Integer(1438));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_FULL_SCREEN", 
                new Integer(1439));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_TOOLBAR_POS", 
                new Integer(1440));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_LOCALE", 
                new Integer(1441));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_ALERT_EMAIL_NOTIFY", 
                new Integer(1442));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_LOGO_NAME", 
                new Integer(1443));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SPEC_DISPLAY_TYPE", 
                new Integer(1444));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_ATTRIB_DISPLAY_TYPE", 
                new Integer(1445));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SPEC_DISPLAY_FANCY", 
                new Integer(1446));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_LAST_SAVED_CATEGORY_TREE", 
                new Integer(1447));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_REMEMBERED_CATEGORY_TREE_ID", 
                new Integer(1448));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_TABLE_ROWS_PER_PAGE", 
                new Integer(1449));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SPEC_ATTRIBUTE_DISPLAY", 
                new Integer(1450));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_MULTIVALUED_ATTRIBUTE_DISPLAY", 
                new Integer(1451));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_GROUPED_ATTRIBUTE_DISPLAY", 
                new Integer(1452));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_USE_DATA_ENTRY", 
                new Integer(1453));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SHOW_LOADING", 
                new Integer(1454));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_TEXT_FIELD_THRESHHOLD", 
                new Integer(1455));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_BASE_FONT_SIZE", 
                new Integer(1456));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_MULTIEDIT_DROPDOWN_THRESHHOLD", 
                new Integer(1457));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS", 
                new Integer(1458));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_MULTIEDIT_SORT_IN_PAGE", 
                new Integer(1459));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SORT_ITEM_LIST_BY_DEFAULT", 
                new Integer(1460));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_ITEM_CATEGORY_DISPLAY_LOCALE", 
                new Integer(1461));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE", 
                new Integer(1462));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_USE_ONE_ITEM_LIST", 
                new Integer(1463));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_DATAENTRY_SYNC_THRESHOLD", 
                new Integer(1464));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_DATAENTRY_SAVE_THRESHOLD", 
                new Integer(1465));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SHOW_UOM_BROWSER", 
                new Integer(1466));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SHOW_LOCK_ICON_ON_CONSOLES", 
                new Integer(1467));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_HIDE_EMPTY_STEPS_ON_CA_CONSOLE", 
                new Integer(1468));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE", 
                new Integer(1469));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_HIDE_EMPTY_CAS_ON_CA_CONSOLE", 
                new Integer(1470));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_ALWAYS_DISPLAY_HELP_TEXT", 
                new Integer(1471));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_TRIGO_APPLICATIONS_AS_START_PAGE", 
                new Integer(1472));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_HIDE_LEFT_NAV_PANE", 
                new Integer(1473));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_NEW_SINGLE_EDIT_SCREEN", 
                new Integer(1474));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SHOW_CATEGORY_SPECS_MULTI_EDIT", 
                new Integer(1475));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_EXPAND_MULTI_EDIT_DROP_DOWNS", 
                new Integer(1476));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_ITEM_SEARCH_ATTRIBUTE", 
                new Integer(1477));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_CATEGORY_SEARCH_ATTRIBUTE", 
                new Integer(1478));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT", 
                new Integer(1479));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION", 
                new Integer(1480));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION", 
                new Integer(1481));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT", 
                new Integer(1482));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SEARCH_RESULT_REPORT_THRESHHOLD", 
                new Integer(1483));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_MULTIEDIT_WORKFLOW_ENTRIES_LEAVE", 
                new Integer(1484));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_NEW_HOMEPAGE_QUICK_LINKS", 
                new Integer(1485));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_NEW_HOMEPAGE_WELCOME_NOTE", 
                new Integer(1486));
        msgNameToIdMapping.put("HELP_SYSTEM_", 
                new Integer(1487));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_VIEW_USER_SETTINGS", 
                new Integer(1488));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_EDIT_USER_SETTINGS", 
                new Integer(1489));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_USER_LIST_VIEW_SETTINGS", 
                new Integer(1490));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_USER_LIST_EDIT_SETTINGS", 
                new Integer(1491));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_EVENT_PROC_STATUS", 
                new Integer(1492));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SCHEDULER_STATUS", 
                new Integer(1493));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SCHEDULE_RUN_INFO", 
                new Integer(1494));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SCHEDULE_RUN_PERF", 
                new Integer(1495));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SCHEDULE_RUN_DEBUG", 
                new Integer(1496));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SCHEDULE_RUN_PROG", 
                new Integer(1497));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SCHEDULE_COMPARE", 
                new Integer(1498));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SCHEDULE_COMPARE_JOBS", 
                new Integer(1499));
    }
}
