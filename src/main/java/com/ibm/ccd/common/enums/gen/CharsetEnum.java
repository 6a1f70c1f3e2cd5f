/*
 * Maps each of 138 Java charset names to an instance at a fixed position that carries the name, a
 * readable description and an integer code, and lets callers look an instance up by any of the
 * three. Four parallel arrays hold the data: position i in dbNames, nonLocalizedStrValues and
 * intValues together describes the instance stored at enums[i]. Static initialization builds the
 * instances first, then the named constants that point into enums, then three hash maps that a
 * static block fills. The lookup methods only read those maps. The drop-down factory hands the
 * description and name arrays to a select control so a charset can be picked.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The charsets a file can be read or written in: the db name is the charset name Java knows,
 * and the string value its description.
 */
public final class CharsetEnum
  extends NonLocalizedEnum
{
  /**
   * The names Java uses for each charset, in the order that fixes every index in this class. The
   * entry at position i is the first constructor argument of enums[i] and the key of dbNameToEnum,
   * and the int constant of the same spelling holds i. Inserting or removing a name here shifts
   * every later index, so the descriptions, intValues, enums entries and the int and _ENUM
   * constants must all be shifted with it.
   */
  public static final String[] dbNames = {
    "ASCII", "Big5", "Big5_HKSCS", "Cp037",
    "Cp273", "Cp277", "Cp278", "Cp280",
    "Cp284", "Cp285", "Cp297", "Cp420",
    "Cp424", "Cp437", "Cp500", "Cp737",
    "Cp775", "Cp838", "Cp850", "Cp852",
    "Cp855", "Cp856", "Cp857", "Cp858",
    "Cp860", "Cp861", "Cp862", "Cp863",
    "Cp864", "Cp865", "Cp866", "Cp868",
    "Cp869", "Cp870", "Cp871", "Cp874",
    "Cp875", "Cp918", "Cp921", "Cp922",
    "Cp930", "Cp933", "Cp935", "Cp937",
    "Cp939", "Cp942", "Cp942C", "Cp943",
    "Cp943C", "Cp948", "Cp949", "Cp949C",
    "Cp950", "Cp964", "Cp970", "Cp1006",
    "Cp1025", "Cp1026", "Cp1046", "Cp1097",
    "Cp1098", "Cp1112", "Cp1122", "Cp1123",
    "Cp1124", "Cp1140", "Cp1141", "Cp1142",
    "Cp1143", "Cp1144", "Cp1145", "Cp1146",
    "Cp1147", "Cp1148", "Cp1149", "Cp1250",
    "Cp1251", "Cp1252", "Cp1253", "Cp1254",
    "Cp1255", "Cp1256", "Cp1257", "Cp1258",
    "Cp1381", "Cp1383", "Cp33722", "EUC_CN",
    "EUC_JP", "EUC_JP_LINUX", "EUC_KR", "EUC_TW",
    "GBK", "ISO-2022-JP", "ISO-2022-KR", "ISO8859_1",
    "ISO8859_2", "ISO8859_3", "ISO8859_4", "ISO8859_5",
    "ISO8859_6", "ISO8859_7", "ISO8859_8", "ISO8859_9",
    "ISO8859_13", "ISO8859_15_FDIS", "JIS0201", "JIS0208",
    "JIS0212", "Johab", "KOI8_R", "MS874",
    "MS932", "MS936", "MS949", "MS950",
    "MacArabic", "MacCentralEurope", "MacCroatian", "MacCyrillic",
    "MacDingbat", "MacGreek", "MacHebrew", "MacIceland",
    "MacRoman", "MacRomania", "MacSymbol", "MacThai",
    "MacTurkish", "MacUkraine", "SJIS", "TIS620",
    "UnicodeBig", "UnicodeBigUnmarked", "UnicodeLittle", "UnicodeLittleUnmarked",
    "UTF-8", "UTF-16"
  };
  /**
   * One description for each dbNames entry, at the same position, each beginning with the name it
   * describes followed by a colon. The static block keys strValueToEnum by the whole string, so a
   * lookup must pass it in full, colon and text included. Editing a description changes the key
   * that getEnumFromStrValue accepts for that charset.
   */
  public static final String[] nonLocalizedStrValues = {
    "ASCII: American Standard Code for Information Interchange", "Big5: Traditional Chinese",
    "Big5_HKSCS: Big5 with Hong Kong extensions, Traditional Chinese", "Cp037: USA, Canada (Bilingual, French), Netherlands, Portugal, Brazil, Australia",
    "Cp273: IBM Austria, Germany", "Cp277: IBM Denmark, Norway",
    "Cp278: IBM Finland, Sweden", "Cp280: IBM Italy",
    "Cp284: IBM Catalan/Spain, Spanish Latin America", "Cp285: IBM United Kingdom, Ireland",
    "Cp297: IBM France", "Cp420: IBM Arabic",
    "Cp424: IBM Hebrew", "Cp437: MS-DOS United States, Australia, New Zealand, South Africa",
    "Cp500: EBCDIC 500V1", "Cp737: PC Greek",
    "Cp775: PC Baltic", "Cp838: IBM Thailand extended SBCS",
    "Cp850: MS-DOS Latin-1", "Cp852: MS-DOS Latin-2",
    "Cp855: IBM Cyrillic", "Cp856: IBM Hebrew",
    "Cp857: IBM Turkish", "Cp858: Variant of Cp850 with Euro character",
    "Cp860: MS-DOS Portuguese", "Cp861: MS-DOS Icelandic",
    "Cp862: PC Hebrew", "Cp863: MS-DOS Canadian French",
    "Cp864: PC Arabic", "Cp865: MS-DOS Nordic",
    "Cp866: MS-DOS Russian", "Cp868: MS-DOS Pakistan",
    "Cp869: IBM Modern Greek", "Cp870: IBM Multilingual Latin-2",
    "Cp871: IBM Iceland", "Cp874: IBM Thai",
    "Cp875: IBM Greek", "Cp918: IBM Pakistan (Urdu)",
    "Cp921: IBM Latvia, Lithuania (AIX, DOS)", "Cp922: IBM Estonia (AIX, DOS)",
    "Cp930: Japanese Katakana-Kanji mixed with 4370 UDC, superset of 5026", "Cp933: Korean Mixed with 1880 UDC, superset of 5029",
    "Cp935: Simplified Chinese Host mixed with 1880 UDC, superset of 5031", "Cp937: Traditional Chinese Host miexed with 6204 UDC, superset of 5033",
    "Cp939: Japanese Latin Kanji mixed with 4370 UDC, superset of 5035", "Cp942: IBM OS/2 Japanese, superset of Cp932",
    "Cp942C: Variant of Cp942", "Cp943: IBM OS/2 Japanese, superset of Cp932 and Shift-JIS",
    "Cp943C: Variant of Cp943", "Cp948: OS/2 Chinese (Taiwan) superset of 938",
    "Cp949: PC Korean", "Cp949C: Variant of Cp949",
    "Cp950: PC Chinese (Hong Kong, Taiwan)", "Cp964: AIX Chinese (Taiwan)",
    "Cp970: AIX Korean", "Cp1006: IBM AIX Pakistan (Urdu)",
    "Cp1025: IBM Multilingual Cyrillic: Bulgaria, Bosnia, Herzegovinia, Macedonia (FYR)", "Cp1026: IBM Latin-5, Turkey",
    "Cp1046: IBM Arabic - Windows", "Cp1097: IBM Iran (Farsi)/Persian",
    "Cp1098: IBM Iran (Farsi)/Persian (PC)", "Cp1112: IBM Latvia, Lithuania",
    "Cp1122: IBM Estonia", "Cp1123: IBM Ukraine",
    "Cp1124: IBM AIX Ukraine", "Cp1140: Variant of Cp037 with Euro character",
    "Cp1141: Variant of Cp273 with Euro character", "Cp1142: Variant of Cp277 with Euro character",
    "Cp1143: Variant of Cp278 with Euro character", "Cp1144: Variant of Cp280 with Euro character",
    "Cp1145: Variant of Cp284 with Euro character", "Cp1146: Variant of Cp285 with Euro character",
    "Cp1147: Variant of Cp297 with Euro character", "Cp1148: Variant of Cp500 with Euro character",
    "Cp1149: Variant of Cp871 with Euro character", "Cp1250: Windows Eastern European",
    "Cp1251: Windows Cyrillic", "Cp1252: Windows Latin-1",
    "Cp1253: Windows Greek", "Cp1254: Windows Turkish",
    "Cp1255: Windows Hebrew", "Cp1256: Windows Arabic",
    "Cp1257: Windows Baltic", "Cp1258: Windows Vietnamese",
    "Cp1381: IBM OS/2, DOS People's Republic of China (PRC)", "Cp1383: IBM AIX People's Republic of China (PRC)",
    "Cp33722: IBM-eucJP - Japanese (superset of 5050)", "EUC_CN: GB2312, EUC encoding, Simplified Chinese",
    "EUC_JP: JIS X 0201, 0208, 0212, EUC encoding, Japanese", "EUC_JP_LINUX: JIS X 0201, 0208, EUC encoding, Japanese",
    "EUC_KR: KS C 5601, EUC encoding, Korean", "EUC_TW: CNS11643 (Plane 1-3), EUC encoding, Traditional Chinese",
    "GBK: GBK, Simplified Chinese", "ISO-2022-JP: JIS X 0201, 0208 in ISO 2022 form, Japanese",
    "ISO-2022-KR: ISO 2022 KR, Korean", "ISO8859_1: ISO 8859-1, Latin alphabet No. 1",
    "ISO8859_2: ISO 8859-2, Latin alphabet No. 2", "ISO8859_3: ISO 8859-3, Latin alphabet No. 3",
    "ISO8859_4: ISO 8859-4, Latin alphabet No. 4", "ISO8859_5: ISO 8859-5, Latin/Cyrillic alphabet",
    "ISO8859_6: ISO 8859-6, Latin/Arabic alphabet", "ISO8859_7: ISO 8859-7, Latin/Greek alphabet",
    "ISO8859_8: ISO 8859-8, Latin/Hebrew alphabet", "ISO8859_9: ISO 8859-9, Latin alphabet No. 5",
    "ISO8859_13: ISO 8859-13, Latin alphabet No. 7", "ISO8859_15_FDIS: ISO 8859-15, Latin alphabet No. 9",
    "JIS0201: JIS X 0201, Japanese", "JIS0208: JIS X 0208, Japanese",
    "JIS0212: JIS X 0212, Japanese", "Johab: Johab, Korean",
    "KOI8_R: KOI8-R, Russian", "MS874: Windows Thai",
    "MS932: Windows Japanese", "MS936: Windows Simplified Chinese",
    "MS949: Windows Korean", "MS950: Windows Traditional Chinese",
    "MacArabic: Macintosh Arabic", "MacCentralEurope: Macintosh Latin-2",
    "MacCroatian: Macintosh Croatian", "MacCyrillic: Macintosh Cyrillic",
    "MacDingbat: Macintosh Dingbat", "MacGreek: Macintosh Greek",
    "MacHebrew: Macintosh Hebrew", "MacIceland: Macintosh Iceland",
    "MacRoman: Macintosh Roman", "MacRomania: Macintosh Romania",
    "MacSymbol: Macintosh Symbol", "MacThai: Macintosh Thai",
    "MacTurkish: Macintosh Turkish", "MacUkraine: Macintosh Ukraine",
    "SJIS: Shift-JIS, Japanese", "TIS620: TIS620, Thai",
    "UnicodeBig: Sixteen-bit Unicode Transformation Format, big-endian byte order, with byte-order mark", "UnicodeBigUnmarked: Sixteen-bit Unicode Transformation Format, big-endian byte order",
    "UnicodeLittle: Sixteen-bit Unicode Transformation Format, little-endian byte order, with byte-order mark", "UnicodeLittleUnmarked: Sixteen-bit Unicode Transformation Format, little-endian byte order",
    "UTF-8: Eight-bit Unicode Transformation Format", "UTF-16: Sixteen-bit Unicode Transformation Format, byte order specified by a mandatory initial byte-order mark"
  };
  /**
   * The integer code of each entry equals its position, so intValues[i] == i for every i from 0 to
   * 137, and the int constants below work both as codes and as indices into enums. The static
   * block keys intValueToEnum by these values, so if two entries had the same code, only the later
   * one would be reachable through getEnumFromIntValue.
   */
  public static final int[] intValues = {
    0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15,
    16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31,
    32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47,
    48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63,
    64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79,
    80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95,
    96, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111,
    112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 123, 124, 125, 126, 127,
    128, 129, 130, 131, 132, 133, 134, 135, 136, 137
  };
  /**
   * Field initializers run in source order, so this array is built only after the three arrays
   * above are set. If it were moved above them, the constructor calls would read null arrays and
   * class initialization would fail. Entry i combines dbNames[i], nonLocalizedStrValues[i] and
   * intValues[i]; for example, entry 136 gets "UTF-8", its description and code 136.
   */
  private static final CharsetEnum[] enums = {
    new CharsetEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
    new CharsetEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
    new CharsetEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
    new CharsetEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
    new CharsetEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
    new CharsetEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
    new CharsetEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
    new CharsetEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
    new CharsetEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
    new CharsetEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
    new CharsetEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]),
    new CharsetEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]),
    new CharsetEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]),
    new CharsetEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]),
    new CharsetEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]),
    new CharsetEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15]),
    new CharsetEnum(dbNames[16], nonLocalizedStrValues[16], intValues[16]),
    new CharsetEnum(dbNames[17], nonLocalizedStrValues[17], intValues[17]),
    new CharsetEnum(dbNames[18], nonLocalizedStrValues[18], intValues[18]),
    new CharsetEnum(dbNames[19], nonLocalizedStrValues[19], intValues[19]),
    new CharsetEnum(dbNames[20], nonLocalizedStrValues[20], intValues[20]),
    new CharsetEnum(dbNames[21], nonLocalizedStrValues[21], intValues[21]),
    new CharsetEnum(dbNames[22], nonLocalizedStrValues[22], intValues[22]),
    new CharsetEnum(dbNames[23], nonLocalizedStrValues[23], intValues[23]),
    new CharsetEnum(dbNames[24], nonLocalizedStrValues[24], intValues[24]),
    new CharsetEnum(dbNames[25], nonLocalizedStrValues[25], intValues[25]),
    new CharsetEnum(dbNames[26], nonLocalizedStrValues[26], intValues[26]),
    new CharsetEnum(dbNames[27], nonLocalizedStrValues[27], intValues[27]),
    new CharsetEnum(dbNames[28], nonLocalizedStrValues[28], intValues[28]),
    new CharsetEnum(dbNames[29], nonLocalizedStrValues[29], intValues[29]),
    new CharsetEnum(dbNames[30], nonLocalizedStrValues[30], intValues[30]),
    new CharsetEnum(dbNames[31], nonLocalizedStrValues[31], intValues[31]),
    new CharsetEnum(dbNames[32], nonLocalizedStrValues[32], intValues[32]),
    new CharsetEnum(dbNames[33], nonLocalizedStrValues[33], intValues[33]),
    new CharsetEnum(dbNames[34], nonLocalizedStrValues[34], intValues[34]),
    new CharsetEnum(dbNames[35], nonLocalizedStrValues[35], intValues[35]),
    new CharsetEnum(dbNames[36], nonLocalizedStrValues[36], intValues[36]),
    new CharsetEnum(dbNames[37], nonLocalizedStrValues[37], intValues[37]),
    new CharsetEnum(dbNames[38], nonLocalizedStrValues[38], intValues[38]),
    new CharsetEnum(dbNames[39], nonLocalizedStrValues[39], intValues[39]),
    new CharsetEnum(dbNames[40], nonLocalizedStrValues[40], intValues[40]),
    new CharsetEnum(dbNames[41], nonLocalizedStrValues[41], intValues[41]),
    new CharsetEnum(dbNames[42], nonLocalizedStrValues[42], intValues[42]),
    new CharsetEnum(dbNames[43], nonLocalizedStrValues[43], intValues[43]),
    new CharsetEnum(dbNames[44], nonLocalizedStrValues[44], intValues[44]),
    new CharsetEnum(dbNames[45], nonLocalizedStrValues[45], intValues[45]),
    new CharsetEnum(dbNames[46], nonLocalizedStrValues[46], intValues[46]),
    new CharsetEnum(dbNames[47], nonLocalizedStrValues[47], intValues[47]),
    new CharsetEnum(dbNames[48], nonLocalizedStrValues[48], intValues[48]),
    new CharsetEnum(dbNames[49], nonLocalizedStrValues[49], intValues[49]),
    new CharsetEnum(dbNames[50], nonLocalizedStrValues[50], intValues[50]),
    new CharsetEnum(dbNames[51], nonLocalizedStrValues[51], intValues[51]),
    new CharsetEnum(dbNames[52], nonLocalizedStrValues[52], intValues[52]),
    new CharsetEnum(dbNames[53], nonLocalizedStrValues[53], intValues[53]),
    new CharsetEnum(dbNames[54], nonLocalizedStrValues[54], intValues[54]),
    new CharsetEnum(dbNames[55], nonLocalizedStrValues[55], intValues[55]),
    new CharsetEnum(dbNames[56], nonLocalizedStrValues[56], intValues[56]),
    new CharsetEnum(dbNames[57], nonLocalizedStrValues[57], intValues[57]),
    new CharsetEnum(dbNames[58], nonLocalizedStrValues[58], intValues[58]),
    new CharsetEnum(dbNames[59], nonLocalizedStrValues[59], intValues[59]),
    new CharsetEnum(dbNames[60], nonLocalizedStrValues[60], intValues[60]),
    new CharsetEnum(dbNames[61], nonLocalizedStrValues[61], intValues[61]),
    new CharsetEnum(dbNames[62], nonLocalizedStrValues[62], intValues[62]),
    new CharsetEnum(dbNames[63], nonLocalizedStrValues[63], intValues[63]),
    new CharsetEnum(dbNames[64], nonLocalizedStrValues[64], intValues[64]),
    new CharsetEnum(dbNames[65], nonLocalizedStrValues[65], intValues[65]),
    new CharsetEnum(dbNames[66], nonLocalizedStrValues[66], intValues[66]),
    new CharsetEnum(dbNames[67], nonLocalizedStrValues[67], intValues[67]),
    new CharsetEnum(dbNames[68], nonLocalizedStrValues[68], intValues[68]),
    new CharsetEnum(dbNames[69], nonLocalizedStrValues[69], intValues[69]),
    new CharsetEnum(dbNames[70], nonLocalizedStrValues[70], intValues[70]),
    new CharsetEnum(dbNames[71], nonLocalizedStrValues[71], intValues[71]),
    new CharsetEnum(dbNames[72], nonLocalizedStrValues[72], intValues[72]),
    new CharsetEnum(dbNames[73], nonLocalizedStrValues[73], intValues[73]),
    new CharsetEnum(dbNames[74], nonLocalizedStrValues[74], intValues[74]),
    new CharsetEnum(dbNames[75], nonLocalizedStrValues[75], intValues[75]),
    new CharsetEnum(dbNames[76], nonLocalizedStrValues[76], intValues[76]),
    new CharsetEnum(dbNames[77], nonLocalizedStrValues[77], intValues[77]),
    new CharsetEnum(dbNames[78], nonLocalizedStrValues[78], intValues[78]),
    new CharsetEnum(dbNames[79], nonLocalizedStrValues[79], intValues[79]),
    new CharsetEnum(dbNames[80], nonLocalizedStrValues[80], intValues[80]),
    new CharsetEnum(dbNames[81], nonLocalizedStrValues[81], intValues[81]),
    new CharsetEnum(dbNames[82], nonLocalizedStrValues[82], intValues[82]),
    new CharsetEnum(dbNames[83], nonLocalizedStrValues[83], intValues[83]),
    new CharsetEnum(dbNames[84], nonLocalizedStrValues[84], intValues[84]),
    new CharsetEnum(dbNames[85], nonLocalizedStrValues[85], intValues[85]),
    new CharsetEnum(dbNames[86], nonLocalizedStrValues[86], intValues[86]),
    new CharsetEnum(dbNames[87], nonLocalizedStrValues[87], intValues[87]),
    new CharsetEnum(dbNames[88], nonLocalizedStrValues[88], intValues[88]),
    new CharsetEnum(dbNames[89], nonLocalizedStrValues[89], intValues[89]),
    new CharsetEnum(dbNames[90], nonLocalizedStrValues[90], intValues[90]),
    new CharsetEnum(dbNames[91], nonLocalizedStrValues[91], intValues[91]),
    new CharsetEnum(dbNames[92], nonLocalizedStrValues[92], intValues[92]),
    new CharsetEnum(dbNames[93], nonLocalizedStrValues[93], intValues[93]),
    new CharsetEnum(dbNames[94], nonLocalizedStrValues[94], intValues[94]),
    new CharsetEnum(dbNames[95], nonLocalizedStrValues[95], intValues[95]),
    new CharsetEnum(dbNames[96], nonLocalizedStrValues[96], intValues[96]),
    new CharsetEnum(dbNames[97], nonLocalizedStrValues[97], intValues[97]),
    new CharsetEnum(dbNames[98], nonLocalizedStrValues[98], intValues[98]),
    new CharsetEnum(dbNames[99], nonLocalizedStrValues[99], intValues[99]),
    new CharsetEnum(dbNames[100], nonLocalizedStrValues[100], intValues[100]),
    new CharsetEnum(dbNames[101], nonLocalizedStrValues[101], intValues[101]),
    new CharsetEnum(dbNames[102], nonLocalizedStrValues[102], intValues[102]),
    new CharsetEnum(dbNames[103], nonLocalizedStrValues[103], intValues[103]),
    new CharsetEnum(dbNames[104], nonLocalizedStrValues[104], intValues[104]),
    new CharsetEnum(dbNames[105], nonLocalizedStrValues[105], intValues[105]),
    new CharsetEnum(dbNames[106], nonLocalizedStrValues[106], intValues[106]),
    new CharsetEnum(dbNames[107], nonLocalizedStrValues[107], intValues[107]),
    new CharsetEnum(dbNames[108], nonLocalizedStrValues[108], intValues[108]),
    new CharsetEnum(dbNames[109], nonLocalizedStrValues[109], intValues[109]),
    new CharsetEnum(dbNames[110], nonLocalizedStrValues[110], intValues[110]),
    new CharsetEnum(dbNames[111], nonLocalizedStrValues[111], intValues[111]),
    new CharsetEnum(dbNames[112], nonLocalizedStrValues[112], intValues[112]),
    new CharsetEnum(dbNames[113], nonLocalizedStrValues[113], intValues[113]),
    new CharsetEnum(dbNames[114], nonLocalizedStrValues[114], intValues[114]),
    new CharsetEnum(dbNames[115], nonLocalizedStrValues[115], intValues[115]),
    new CharsetEnum(dbNames[116], nonLocalizedStrValues[116], intValues[116]),
    new CharsetEnum(dbNames[117], nonLocalizedStrValues[117], intValues[117]),
    new CharsetEnum(dbNames[118], nonLocalizedStrValues[118], intValues[118]),
    new CharsetEnum(dbNames[119], nonLocalizedStrValues[119], intValues[119]),
    new CharsetEnum(dbNames[120], nonLocalizedStrValues[120], intValues[120]),
    new CharsetEnum(dbNames[121], nonLocalizedStrValues[121], intValues[121]),
    new CharsetEnum(dbNames[122], nonLocalizedStrValues[122], intValues[122]),
    new CharsetEnum(dbNames[123], nonLocalizedStrValues[123], intValues[123]),
    new CharsetEnum(dbNames[124], nonLocalizedStrValues[124], intValues[124]),
    new CharsetEnum(dbNames[125], nonLocalizedStrValues[125], intValues[125]),
    new CharsetEnum(dbNames[126], nonLocalizedStrValues[126], intValues[126]),
    new CharsetEnum(dbNames[127], nonLocalizedStrValues[127], intValues[127]),
    new CharsetEnum(dbNames[128], nonLocalizedStrValues[128], intValues[128]),
    new CharsetEnum(dbNames[129], nonLocalizedStrValues[129], intValues[129]),
    new CharsetEnum(dbNames[130], nonLocalizedStrValues[130], intValues[130]),
    new CharsetEnum(dbNames[131], nonLocalizedStrValues[131], intValues[131]),
    new CharsetEnum(dbNames[132], nonLocalizedStrValues[132], intValues[132]),
    new CharsetEnum(dbNames[133], nonLocalizedStrValues[133], intValues[133]),
    new CharsetEnum(dbNames[134], nonLocalizedStrValues[134], intValues[134]),
    new CharsetEnum(dbNames[135], nonLocalizedStrValues[135], intValues[135]),
    new CharsetEnum(dbNames[136], nonLocalizedStrValues[136], intValues[136]),
    new CharsetEnum(dbNames[137], nonLocalizedStrValues[137], intValues[137])
  };
  /**
   * Each int constant equals the position of its charset in dbNames, which is also its code in
   * intValues. For example, CP1250 is 75 because "Cp1250" is the fourth name on the row that
   * starts at index 72. Names that are not valid Java identifiers use underscores, so
   * "ISO-2022-JP" becomes ISO_2022_JP and "UTF-8" becomes UTF_8.
   */
  public static final int ASCII = 0;
  public static final int BIG5 = 1;
  public static final int BIG5_HKSCS = 2;
  public static final int CP037 = 3;
  public static final int CP273 = 4;
  public static final int CP277 = 5;
  public static final int CP278 = 6;
  public static final int CP280 = 7;
  public static final int CP284 = 8;
  public static final int CP285 = 9;
  public static final int CP297 = 10;
  public static final int CP420 = 11;
  public static final int CP424 = 12;
  public static final int CP437 = 13;
  public static final int CP500 = 14;
  public static final int CP737 = 15;
  public static final int CP775 = 16;
  public static final int CP838 = 17;
  public static final int CP850 = 18;
  public static final int CP852 = 19;
  public static final int CP855 = 20;
  public static final int CP856 = 21;
  public static final int CP857 = 22;
  public static final int CP858 = 23;
  public static final int CP860 = 24;
  public static final int CP861 = 25;
  public static final int CP862 = 26;
  public static final int CP863 = 27;
  public static final int CP864 = 28;
  public static final int CP865 = 29;
  public static final int CP866 = 30;
  public static final int CP868 = 31;
  public static final int CP869 = 32;
  public static final int CP870 = 33;
  public static final int CP871 = 34;
  public static final int CP874 = 35;
  public static final int CP875 = 36;
  public static final int CP918 = 37;
  public static final int CP921 = 38;
  public static final int CP922 = 39;
  public static final int CP930 = 40;
  public static final int CP933 = 41;
  public static final int CP935 = 42;
  public static final int CP937 = 43;
  public static final int CP939 = 44;
  public static final int CP942 = 45;
  /**
   * An entry with a C suffix sits right after its base entry, so CP942 is 45 and CP942C is 46: two
   * distinct names with distinct codes and distinct instances.
   */
  public static final int CP942C = 46;
  public static final int CP943 = 47;
  public static final int CP943C = 48;
  public static final int CP948 = 49;
  public static final int CP949 = 50;
  public static final int CP949C = 51;
  public static final int CP950 = 52;
  public static final int CP964 = 53;
  public static final int CP970 = 54;
  public static final int CP1006 = 55;
  public static final int CP1025 = 56;
  public static final int CP1026 = 57;
  public static final int CP1046 = 58;
  public static final int CP1097 = 59;
  public static final int CP1098 = 60;
  public static final int CP1112 = 61;
  public static final int CP1122 = 62;
  public static final int CP1123 = 63;
  public static final int CP1124 = 64;
  /**
   * CP1140 through CP1149 take the consecutive codes 65 to 74. Their descriptions call each a
   * variant of an earlier entry, but nothing in this class links the two; they stay separate
   * objects with separate codes.
   */
  public static final int CP1140 = 65;
  public static final int CP1141 = 66;
  public static final int CP1142 = 67;
  public static final int CP1143 = 68;
  public static final int CP1144 = 69;
  public static final int CP1145 = 70;
  public static final int CP1146 = 71;
  public static final int CP1147 = 72;
  public static final int CP1148 = 73;
  public static final int CP1149 = 74;
  public static final int CP1250 = 75;
  public static final int CP1251 = 76;
  public static final int CP1252 = 77;
  public static final int CP1253 = 78;
  public static final int CP1254 = 79;
  public static final int CP1255 = 80;
  public static final int CP1256 = 81;
  public static final int CP1257 = 82;
  public static final int CP1258 = 83;
  public static final int CP1381 = 84;
  public static final int CP1383 = 85;
  public static final int CP33722 = 86;
  /**
   * From here the names no longer start with Cp. The numbering simply continues with the next
   * array position, so EUC_CN is 87, right after CP33722 at 86.
   */
  public static final int EUC_CN = 87;
  public static final int EUC_JP = 88;
  public static final int EUC_JP_LINUX = 89;
  public static final int EUC_KR = 90;
  public static final int EUC_TW = 91;
  public static final int GBK = 92;
  public static final int ISO_2022_JP = 93;
  public static final int ISO_2022_KR = 94;
  /**
   * The ISO8859 constants run from 95 to 105 even though the digits in their names skip.
   * ISO8859_13 is 104, directly after ISO8859_9 at 103, because only the array position matters.
   */
  public static final int ISO8859_1 = 95;
  public static final int ISO8859_2 = 96;
  public static final int ISO8859_3 = 97;
  public static final int ISO8859_4 = 98;
  public static final int ISO8859_5 = 99;
  public static final int ISO8859_6 = 100;
  public static final int ISO8859_7 = 101;
  public static final int ISO8859_8 = 102;
  public static final int ISO8859_9 = 103;
  public static final int ISO8859_13 = 104;
  public static final int ISO8859_15_FDIS = 105;
  public static final int JIS0201 = 106;
  public static final int JIS0208 = 107;
  public static final int JIS0212 = 108;
  public static final int JOHAB = 109;
  public static final int KOI8_R = 110;
  public static final int MS874 = 111;
  public static final int MS932 = 112;
  public static final int MS936 = 113;
  public static final int MS949 = 114;
  public static final int MS950 = 115;
  /**
   * The Mac entries take codes 116 to 129, in the order they appear in dbNames.
   */
  public static final int MACARABIC = 116;
  public static final int MACCENTRALEUROPE = 117;
  public static final int MACCROATIAN = 118;
  public static final int MACCYRILLIC = 119;
  public static final int MACDINGBAT = 120;
  public static final int MACGREEK = 121;
  public static final int MACHEBREW = 122;
  public static final int MACICELAND = 123;
  public static final int MACROMAN = 124;
  public static final int MACROMANIA = 125;
  public static final int MACSYMBOL = 126;
  public static final int MACTHAI = 127;
  public static final int MACTURKISH = 128;
  public static final int MACUKRAINE = 129;
  public static final int SJIS = 130;
  public static final int TIS620 = 131;
  /**
   * The four 16-bit Unicode entries come in pairs, with and without a byte-order mark according to
   * their descriptions. The marked form has the even code: UNICODEBIG is 132 and
   * UNICODEBIGUNMARKED is 133.
   */
  public static final int UNICODEBIG = 132;
  public static final int UNICODEBIGUNMARKED = 133;
  public static final int UNICODELITTLE = 134;
  public static final int UNICODELITTLEUNMARKED = 135;
  /**
   * UTF_8 and UTF_16 hold the last two positions, 136 and 137, so 137 is the highest valid code
   * and index. getEnumFromIntValue returns null for anything above it.
   */
  public static final int UTF_8 = 136;
  public static final int UTF_16 = 137;
  /**
   * Each _ENUM constant is the same object stored in enums at the matching int constant, so
   * ASCII_ENUM == enums[ASCII]. Reference comparison therefore works between these constants and
   * the results of the lookup methods. These lines read enums, so they must stay below its
   * declaration.
   */
  public static final CharsetEnum ASCII_ENUM = enums[0];
  public static final CharsetEnum BIG5_ENUM = enums[1];
  public static final CharsetEnum BIG5_HKSCS_ENUM = enums[2];
  public static final CharsetEnum CP037_ENUM = enums[3];
  public static final CharsetEnum CP273_ENUM = enums[4];
  public static final CharsetEnum CP277_ENUM = enums[5];
  public static final CharsetEnum CP278_ENUM = enums[6];
  public static final CharsetEnum CP280_ENUM = enums[7];
  public static final CharsetEnum CP284_ENUM = enums[8];
  public static final CharsetEnum CP285_ENUM = enums[9];
  public static final CharsetEnum CP297_ENUM = enums[10];
  public static final CharsetEnum CP420_ENUM = enums[11];
  public static final CharsetEnum CP424_ENUM = enums[12];
  public static final CharsetEnum CP437_ENUM = enums[13];
  public static final CharsetEnum CP500_ENUM = enums[14];
  public static final CharsetEnum CP737_ENUM = enums[15];
  public static final CharsetEnum CP775_ENUM = enums[16];
  public static final CharsetEnum CP838_ENUM = enums[17];
  public static final CharsetEnum CP850_ENUM = enums[18];
  public static final CharsetEnum CP852_ENUM = enums[19];
  public static final CharsetEnum CP855_ENUM = enums[20];
  public static final CharsetEnum CP856_ENUM = enums[21];
  public static final CharsetEnum CP857_ENUM = enums[22];
  public static final CharsetEnum CP858_ENUM = enums[23];
  public static final CharsetEnum CP860_ENUM = enums[24];
  public static final CharsetEnum CP861_ENUM = enums[25];
  public static final CharsetEnum CP862_ENUM = enums[26];
  public static final CharsetEnum CP863_ENUM = enums[27];
  public static final CharsetEnum CP864_ENUM = enums[28];
  public static final CharsetEnum CP865_ENUM = enums[29];
  public static final CharsetEnum CP866_ENUM = enums[30];
  public static final CharsetEnum CP868_ENUM = enums[31];
  public static final CharsetEnum CP869_ENUM = enums[32];
  public static final CharsetEnum CP870_ENUM = enums[33];
  public static final CharsetEnum CP871_ENUM = enums[34];
  public static final CharsetEnum CP874_ENUM = enums[35];
  public static final CharsetEnum CP875_ENUM = enums[36];
  public static final CharsetEnum CP918_ENUM = enums[37];
  public static final CharsetEnum CP921_ENUM = enums[38];
  public static final CharsetEnum CP922_ENUM = enums[39];
  public static final CharsetEnum CP930_ENUM = enums[40];
  public static final CharsetEnum CP933_ENUM = enums[41];
  public static final CharsetEnum CP935_ENUM = enums[42];
  public static final CharsetEnum CP937_ENUM = enums[43];
  public static final CharsetEnum CP939_ENUM = enums[44];
  public static final CharsetEnum CP942_ENUM = enums[45];
  public static final CharsetEnum CP942C_ENUM = enums[46];
  public static final CharsetEnum CP943_ENUM = enums[47];
  public static final CharsetEnum CP943C_ENUM = enums[48];
  public static final CharsetEnum CP948_ENUM = enums[49];
  public static final CharsetEnum CP949_ENUM = enums[50];
  public static final CharsetEnum CP949C_ENUM = enums[51];
  public static final CharsetEnum CP950_ENUM = enums[52];
  public static final CharsetEnum CP964_ENUM = enums[53];
  public static final CharsetEnum CP970_ENUM = enums[54];
  public static final CharsetEnum CP1006_ENUM = enums[55];
  public static final CharsetEnum CP1025_ENUM = enums[56];
  public static final CharsetEnum CP1026_ENUM = enums[57];
  public static final CharsetEnum CP1046_ENUM = enums[58];
  public static final CharsetEnum CP1097_ENUM = enums[59];
  public static final CharsetEnum CP1098_ENUM = enums[60];
  public static final CharsetEnum CP1112_ENUM = enums[61];
  public static final CharsetEnum CP1122_ENUM = enums[62];
  public static final CharsetEnum CP1123_ENUM = enums[63];
  public static final CharsetEnum CP1124_ENUM = enums[64];
  public static final CharsetEnum CP1140_ENUM = enums[65];
  public static final CharsetEnum CP1141_ENUM = enums[66];
  public static final CharsetEnum CP1142_ENUM = enums[67];
  public static final CharsetEnum CP1143_ENUM = enums[68];
  public static final CharsetEnum CP1144_ENUM = enums[69];
  public static final CharsetEnum CP1145_ENUM = enums[70];
  public static final CharsetEnum CP1146_ENUM = enums[71];
  public static final CharsetEnum CP1147_ENUM = enums[72];
  public static final CharsetEnum CP1148_ENUM = enums[73];
  public static final CharsetEnum CP1149_ENUM = enums[74];
  /**
   * CP1250_ENUM is enums[75], matching CP1250 = 75. It is the same instance that
   * getEnumFromDbName("Cp1250") and getEnumFromIntValue(75) return.
   */
  public static final CharsetEnum CP1250_ENUM = enums[75];
  public static final CharsetEnum CP1251_ENUM = enums[76];
  public static final CharsetEnum CP1252_ENUM = enums[77];
  public static final CharsetEnum CP1253_ENUM = enums[78];
  public static final CharsetEnum CP1254_ENUM = enums[79];
  public static final CharsetEnum CP1255_ENUM = enums[80];
  public static final CharsetEnum CP1256_ENUM = enums[81];
  public static final CharsetEnum CP1257_ENUM = enums[82];
  public static final CharsetEnum CP1258_ENUM = enums[83];
  public static final CharsetEnum CP1381_ENUM = enums[84];
  public static final CharsetEnum CP1383_ENUM = enums[85];
  public static final CharsetEnum CP33722_ENUM = enums[86];
  public static final CharsetEnum EUC_CN_ENUM = enums[87];
  public static final CharsetEnum EUC_JP_ENUM = enums[88];
  public static final CharsetEnum EUC_JP_LINUX_ENUM = enums[89];
  public static final CharsetEnum EUC_KR_ENUM = enums[90];
  public static final CharsetEnum EUC_TW_ENUM = enums[91];
  public static final CharsetEnum GBK_ENUM = enums[92];
  public static final CharsetEnum ISO_2022_JP_ENUM = enums[93];
  public static final CharsetEnum ISO_2022_KR_ENUM = enums[94];
  public static final CharsetEnum ISO8859_1_ENUM = enums[95];
  public static final CharsetEnum ISO8859_2_ENUM = enums[96];
  public static final CharsetEnum ISO8859_3_ENUM = enums[97];
  public static final CharsetEnum ISO8859_4_ENUM = enums[98];
  public static final CharsetEnum ISO8859_5_ENUM = enums[99];
  public static final CharsetEnum ISO8859_6_ENUM = enums[100];
  public static final CharsetEnum ISO8859_7_ENUM = enums[101];
  public static final CharsetEnum ISO8859_8_ENUM = enums[102];
  public static final CharsetEnum ISO8859_9_ENUM = enums[103];
  public static final CharsetEnum ISO8859_13_ENUM = enums[104];
  public static final CharsetEnum ISO8859_15_FDIS_ENUM = enums[105];
  public static final CharsetEnum JIS0201_ENUM = enums[106];
  public static final CharsetEnum JIS0208_ENUM = enums[107];
  public static final CharsetEnum JIS0212_ENUM = enums[108];
  public static final CharsetEnum JOHAB_ENUM = enums[109];
  public static final CharsetEnum KOI8_R_ENUM = enums[110];
  public static final CharsetEnum MS874_ENUM = enums[111];
  public static final CharsetEnum MS932_ENUM = enums[112];
  public static final CharsetEnum MS936_ENUM = enums[113];
  public static final CharsetEnum MS949_ENUM = enums[114];
  public static final CharsetEnum MS950_ENUM = enums[115];
  public static final CharsetEnum MACARABIC_ENUM = enums[116];
  public static final CharsetEnum MACCENTRALEUROPE_ENUM = enums[117];
  public static final CharsetEnum MACCROATIAN_ENUM = enums[118];
  public static final CharsetEnum MACCYRILLIC_ENUM = enums[119];
  public static final CharsetEnum MACDINGBAT_ENUM = enums[120];
  public static final CharsetEnum MACGREEK_ENUM = enums[121];
  public static final CharsetEnum MACHEBREW_ENUM = enums[122];
  public static final CharsetEnum MACICELAND_ENUM = enums[123];
  public static final CharsetEnum MACROMAN_ENUM = enums[124];
  public static final CharsetEnum MACROMANIA_ENUM = enums[125];
  public static final CharsetEnum MACSYMBOL_ENUM = enums[126];
  public static final CharsetEnum MACTHAI_ENUM = enums[127];
  public static final CharsetEnum MACTURKISH_ENUM = enums[128];
  public static final CharsetEnum MACUKRAINE_ENUM = enums[129];
  public static final CharsetEnum SJIS_ENUM = enums[130];
  public static final CharsetEnum TIS620_ENUM = enums[131];
  public static final CharsetEnum UNICODEBIG_ENUM = enums[132];
  public static final CharsetEnum UNICODEBIGUNMARKED_ENUM = enums[133];
  public static final CharsetEnum UNICODELITTLE_ENUM = enums[134];
  public static final CharsetEnum UNICODELITTLEUNMARKED_ENUM = enums[135];
  /**
   * UTF_8_ENUM is enums[136], the instance whose name is "UTF-8", spelled with a hyphen exactly as
   * in dbNames.
   */
  public static final CharsetEnum UTF_8_ENUM = enums[136];
  public static final CharsetEnum UTF_16_ENUM = enums[137];
  /**
   * The three lookup maps use raw types and are filled only by the static block below. They are
   * assigned before that block runs because field initializers and static blocks execute in source
   * order, so the block sees empty HashMaps rather than null. All three maps have String keys.
   */
  private static Map dbNameToEnum = new HashMap();
  /**
   * Keyed by the code as decimal text, such as "136", not by an Integer. Any lookup must convert
   * the int the same way, as getEnumFromIntValue does.
   */
  private static Map intValueToEnum = new HashMap();
  private static Map strValueToEnum = new HashMap();
  
  /**
   * Runs once, when the class is initialized, after every field above has been set. Both loops use
   * dbNames.length as their bound, so the description and code arrays must be at least as long; a
   * shorter array would throw here and leave the class unusable. A repeated key in any array would
   * let the later entry overwrite the earlier one in its map, leaving the earlier instance
   * reachable only through enums or its constant.
   */
  static
  {
    // i runs over positions 0 to 137. Each pass adds one key to dbNameToEnum and one to
    // intValueToEnum, both pointing to the same instance.
    for (int i = 0; i < dbNames.length; i++)
    {
      // Keys are the exact names, so lookups are case-sensitive: "UTF-8" finds entry 136, but
      // "utf-8" finds nothing.
      dbNameToEnum.put(dbNames[i], enums[i]);
      // Concatenating with an empty string turns the code into its decimal text, so 95 becomes
      // "95". getEnumFromIntValue forms its key the same way, so the two must stay in step.
      String intValueStr = "" + intValues[i];
      intValueToEnum.put(intValueStr, enums[i]);
    }
    // The descriptions go in a second pass over the same indices. The result matches doing it
    // inside the first loop, because each map is filled independently of the others.
    for (int i = 0; i < dbNames.length; i++) {
      strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
    }
  }
  
  /**
   * Private, so the entries built in enums are the only instances this class creates. The name,
   * description and code are handed unchanged to the NonLocalizedEnum constructor.
   */
  private CharsetEnum(String dbName, String nonLocalizedStrValue, int intValue)
  {
    super(dbName, nonLocalizedStrValue, intValue);
  }
  
  /**
   * Same as the two-argument form with a null value, so this path never sets the control's value.
   */
  public static final SelectInputCtrl newDropDown(String name)
  {
    return newDropDown(name, null);
  }
  
  /**
   * Builds a new control on every call. It passes the description array as the second constructor
   * argument and the name array as the third, both in their shared order, so position i in one
   * matches position i in the other.
   */
  public static final SelectInputCtrl newDropDown(String name, String value)
  {
    SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
    // A null value leaves setValue uncalled. Any other string, even an empty one, is passed on as
    // given, with no check against dbNames here.
    if (value != null) {
      ctrl.setValue(value);
    }
    return ctrl;
  }
  
  /**
   * Returns the array object itself, not a copy, so a write into it changes what later callers of
   * this method see. The maps and the _ENUM constants read their references at class
   * initialization and are not affected.
   */
  public static final CharsetEnum[] getEnums()
  {
    return enums;
  }
  
  /**
   * Returns the dbNames array itself. As with getEnums, a write into it shows up in later calls
   * but does not change dbNameToEnum, which was filled at initialization.
   */
  public static final String[] getDbNames()
  {
    return dbNames;
  }
  
  /**
   * Returns intValues itself. Because codes equal positions, intValues[i] == i for each entry as
   * declared.
   */
  public static final int[] getIntValues()
  {
    return intValues;
  }
  
  /**
   * Looks the name up in dbNameToEnum and returns null when the name is absent or null. For
   * example, "Cp1252" gives CP1252_ENUM (index 77), while "cp1252" or "windows-1252" give null.
   */
  public static final CharsetEnum getEnumFromDbName(String dbName)
  {
    return (CharsetEnum)dbNameToEnum.get(dbName);
  }
  
  /**
   * Turns the code into its decimal text and reads intValueToEnum. So getEnumFromIntValue(13)
   * returns CP437_ENUM, while -1 or 138 returns null instead of throwing, unlike direct indexing
   * into enums.
   */
  public static final CharsetEnum getEnumFromIntValue(int intValue)
  {
    return (CharsetEnum)intValueToEnum.get("" + intValue);
  }
  
  /**
   * Returns the description array itself, the same one newDropDown passes to its control, in
   * dbNames order.
   */
  public static final String[] getStrValues()
  {
    return nonLocalizedStrValues;
  }
  
  /**
   * Needs the complete description. "UTF-8: Eight-bit Unicode Transformation Format" returns
   * UTF_8_ENUM, but the bare name "UTF-8" returns null; getEnumFromDbName is the lookup that takes
   * names.
   */
  public static final CharsetEnum getEnumFromStrValue(String strName)
  {
    return (CharsetEnum)strValueToEnum.get(strName);
  }
}
