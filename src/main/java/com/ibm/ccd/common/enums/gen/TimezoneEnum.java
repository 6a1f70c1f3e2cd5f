/*
 * Defines a fixed table of 74 timezone entries, each built from the same slot of parallel arrays:
 * a stored "id,minutes" string, a message index for its localized label, an int value, and,
 * through the inherited num, a zone name in javaTimezones. Static setup creates the entries in
 * slot order and then indexes them in two hash maps, one by stored string and one by int value.
 * Lookups run the other way: from a stored string or a whole number of hours, from an int, from a
 * localized label, or from a minute offset such as the JVM default's raw offset. The same arrays
 * feed a drop-down control whose labels come from the current context's messages and whose option
 * values are the stored strings.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.icu.util.TimeZone;

import java.util.HashMap;
import java.util.Map;

/**
 * Entries are made only by the private constructor inside enums, so the 74 array slots are the
 * only instances, and the class is final, so no subclass can add more.
 */
public final class TimezoneEnum extends com.ibm.ccd.common.enums.Enum {
	
	/** Array with the associated java timezones. */
	public static final String[] javaTimezones = { 
		/* 00 => */ "Etc/GMT+12",
		/* 01 => */ "Pacific/Samoa",
		/* 02 => */ "US/Hawaii",
		/* 03 => */ "US/Alaska",
		/* 04 => */ "America/Tijuana",
		/* 05 => */ "America/Los_Angeles",
		/* 06 => */ "US/Mountain",
		/* 07 => */ "US/Arizona",
		/* 08 => */ "US/Central",
		/* 09 => */ "Canada/East-Saskatchewan",
		/* 10 => */ "America/Mexico_City",
		/* 11 => */ "America/Belize",
		/* 12 => */ "US/Eastern",
		/* 13 => */ "US/East-Indiana",
		/* 14 => */ "America/Bogota",
		/* 15 => */ "Canada/Atlantic",
		/* 16 => */ "America/Caracas",
		/* 17 => */ "America/Santiago",
		/* 18 => */ "Canada/Newfoundland",
		/* 19 => */ "Brazil/East",
		/* 20 => */ "America/Buenos_Aires",
		/* 21 => */ "Etc/GMT+3",
		/* 22 => */ "Atlantic/South_Georgia",
		/* 23 => */ "Atlantic/Azores",
		/* 24 => */ "Atlantic/Cape_Verde",
		/* 25 => */ "Europe/London",
		/* 26 => */ "Africa/Casablanca",
		/* 27 => */ "Europe/Belgrade",
		/* 28 => */ "Europe/Sarajevo",
		/* 29 => */ "Europe/Paris",
		/* 30 => */ "Europe/Rome",
		/* 31 => */ "Africa/Bangui",
		/* 32 => */ "Europe/Bucharest",
		/* 33 => */ "Africa/Cairo",
		/* 34 => */ "Europe/Helsinki",
		/* 35 => */ "Europe/Athens",
		/* 36 => */ "Asia/Jerusalem",
		/* 37 => */ "Africa/Harare",
		/* 38 => */ "Europe/Moscow",
		/* 39 => */ "Asia/Kuwait",
		/* 40 => */ "Africa/Nairobi",
		/* 41 => */ "Asia/Baghdad",
		/* 42 => */ "Asia/Tehran",
		/* 43 => */ "Asia/Muscat",
		/* 44 => */ "Asia/Kabul",
		/* 45 => */ "Asia/Yekaterinburg",
		/* 46 => */ "Asia/Karachi",
		/* 47 => */ "Asia/Calcutta",
		/* 48 => */ "Asia/Katmandu",
		/* 49 => */ "Asia/Dhaka",
		/* 50 => */ "Etc/GMT-6",
		/* 51 => */ "Asia/Almaty",
		/* 52 => */ "Asia/Rangoon",
		/* 53 => */ "Asia/Bangkok",
		/* 54 => */ "Asia/Krasnoyarsk",
		/* 55 => */ "Asia/Shanghai",
		/* 56 => */ "Asia/Kuala_Lumpur",
		/* 57 => */ "Asia/Taipei",
		/* 58 => */ "Australia/Perth",
		/* 59 => */ "Asia/Irkutsk",
		/* 60 => */ "Asia/Seoul",
		/* 61 => */ "Asia/Tokyo",
		/* 62 => */ "Asia/Yakutsk",
		/* 63 => */ "Australia/Darwin",
		/* 64 => */ "Australia/Adelaide",
		/* 65 => */ "Australia/Canberra",
		/* 66 => */ "Australia/Brisbane",
		/* 67 => */ "Australia/Hobart",
		/* 68 => */ "Asia/Vladivostok",
		/* 69 => */ "Pacific/Port_Moresby",
		/* 70 => */ "Asia/Magadan",
		/* 71 => */ "Pacific/Fiji",
		/* 72 => */ "Pacific/Auckland",
		/* 73 => */ "Pacific/Tongatapu"
	};
	
	/**
	 * Each string is "id,minutes", where the part after the first comma is the offset in minutes
	 * that getOffset returns; "46,330" gives 330. The array runs in ascending offset order from
	 * -720 to 780, so each first-match scan below picks the lowest slot among entries that share
	 * an offset. The leading number is used only as part of the map key and is never parsed here.
	 */
	public static final String dbNames[] = new String[]{
		/* 00 */ "0,-720",
		/* 01 */ "1,-660",
		/* 02 */ "2,-600",
		/* 03 */ "3,-540",
		/* 04 */ "4,-480",
		/* 05 */ "73,-480",
		/* 06 */ "5,-420",
		/* 07 */ "6,-420",
		/* 08 */ "7,-360",
		/* 09 */ "8,-360",
		/* 10 */ "9,-360",
		/* 11 */ "10,-360",
		/* 12 */ "11,-300",
		/* 13 */ "12,-300",
		/* 14 */ "13,-300",
		/* 15 */ "14,-240",
		/* 16 */ "15,-240",
		/* 17 */ "16,-240",
		/* 18 */ "17,-210",
		/* 19 */ "18,-180",
		/* 20 */ "19,-180",
		/* 21 */ "20,-180",
		/* 22 */ "21,-120",
		/* 23 */ "22,-60",
		/* 24 */ "23,-60",
		/* 25 */ "24,0",
		/* 26 */ "25,0",
		/* 27 */ "26,60",
		/* 28 */ "27,60",
		/* 29 */ "28,60",
		/* 30 */ "29,60",
		/* 31 */ "30,60",
		/* 32 */ "31,120",
		/* 33 */ "32,120",
		/* 34 */ "33,120",
		/* 35 */ "34,120",
		/* 36 */ "35,120",
		/* 37 */ "36,120",
		/* 38 */ "37,180",
		/* 39 */ "38,180",
		/* 40 */ "39,180",
		/* 41 */ "40,180",
		/* 42 */ "41,210",
		/* 43 */ "42,240",
		/* 44 */ "43,270",
		/* 45 */ "44,300",
		/* 46 */ "45,300",
		/* 47 */ "46,330",
		/* 48 */ "47,345",
		/* 49 */ "48,360",
		/* 50 */ "49,360",
		/* 51 */ "50,360",
		/* 52 */ "51,390",
		/* 53 */ "52,420",
		/* 54 */ "53,420",
		/* 55 */ "54,480",
		/* 56 */ "55,480",
		/* 57 */ "56,480",
		/* 58 */ "57,480",
		/* 59 */ "58,480",
		/* 60 */ "59,540",
		/* 61 */ "60,540",
		/* 62 */ "61,540",
		/* 63 */ "62,570",
		/* 64 */ "63,570",
		/* 65 */ "64,600",
		/* 66 */ "65,600",
		/* 67 */ "66,600",
		/* 68 */ "67,600",
		/* 69 */ "68,600",
		/* 70 */ "69,660",
		/* 71 */ "70,720",
		/* 72 */ "71,720",
		/* 73 */ "72,780"
	};
	
	/**
	 * Message indices passed to the current context's getMessage to produce display labels; slot i
	 * labels enums[i].
	 */
	public static final int strIndices[] = {
		/* 00 */  1352,
		/* 01 */  1353,
		/* 02 */  1354,
		/* 03 */  1355,
		/* 04 */  1356,
		/* 05 */  1357,
		/* 06 */  1358,
		/* 07 */  1359,
		/* 08 */  1360,
		/* 09 */  1361,
		/* 10 */  1362,
		/* 11 */  1363,
		/* 12 */  1364,
		/* 13 */  1365,
		/* 14 */  1366,
		/* 15 */  1367,
		/* 16 */  1368,
		/* 17 */  1369,
		/* 18 */  1370,
		/* 19 */  1371,
		/* 20 */  1372,
		/* 21 */  1373,
		/* 22 */  1374,
		/* 23 */  1375,
		/* 24 */  1376,
		/* 25 */  1377,
		/* 26 */  1378,
		/* 27 */  1379,
		/* 28 */  1380,
		/* 29 */  1381,
		/* 30 */  1382,
		/* 31 */  1383,
		/* 32 */  1384,
		/* 33 */  1385,
		/* 34 */  1386,
		/* 35 */  1387,
		/* 36 */  1388,
		/* 37 */  1389,
		/* 38 */  1390,
		/* 39 */  1391,
		/* 40 */  1392,
		/* 41 */  1393,
		/* 42 */  1394,
		/* 43 */  1395,
		/* 44 */  1396,
		/* 45 */  1397,
		/* 46 */  1398,
		/* 47 */  1399,
		/* 48 */  1400,
		/* 49 */  1401,
		/* 50 */  1402,
		/* 51 */  1403,
		/* 52 */  1404,
		/* 53 */  1405,
		/* 54 */  1406,
		/* 55 */  1407,
		/* 56 */  1408,
		/* 57 */  1409,
		/* 58 */  1410,
		/* 59 */  1411,
		/* 60 */  1412,
		/* 61 */  1413,
		/* 62 */  1414,
		/* 63 */  1415,
		/* 64 */  1416,
		/* 65 */  1417,
		/* 66 */  1418,
		/* 67 */  1419,
		/* 68 */  1420,
		/* 69 */  1421,
		/* 70 */  1422,
		/* 71 */  1423,
		/* 72 */  1424,
		/* 73 */  1425
	};
	
	/**
	 * Each value equals its slot, so intValues[i], the int constants below and the intValueToEnum
	 * keys all address enums[i].
	 */
	public static final int intValues[] = new int[]{
		/* 00 */ 0,
		/* 01 */ 1,
		/* 02 */ 2,
		/* 03 */ 3,
		/* 04 */ 4,
		/* 05 */ 5,
		/* 06 */ 6,
		/* 07 */ 7,
		/* 08 */ 8,
		/* 09 */ 9,
		/* 10 */ 10,
		/* 11 */ 11,
		/* 12 */ 12,
		/* 13 */ 13,
		/* 14 */ 14,
		/* 15 */ 15,
		/* 16 */ 16,
		/* 17 */ 17,
		/* 18 */ 18,
		/* 19 */ 19,
		/* 20 */ 20,
		/* 21 */ 21,
		/* 22 */ 22,
		/* 23 */ 23,
		/* 24 */ 24,
		/* 25 */ 25,
		/* 26 */ 26,
		/* 27 */ 27,
		/* 28 */ 28,
		/* 29 */ 29,
		/* 30 */ 30,
		/* 31 */ 31,
		/* 32 */ 32,
		/* 33 */ 33,
		/* 34 */ 34,
		/* 35 */ 35,
		/* 36 */ 36,
		/* 37 */ 37,
		/* 38 */ 38,
		/* 39 */ 39,
		/* 40 */ 40,
		/* 41 */ 41,
		/* 42 */ 42,
		/* 43 */ 43,
		/* 44 */ 44,
		/* 45 */ 45,
		/* 46 */ 46,
		/* 47 */ 47,
		/* 48 */ 48,
		/* 49 */ 49,
		/* 50 */ 50,
		/* 51 */ 51,
		/* 52 */ 52,
		/* 53 */ 53,
		/* 54 */ 54,
		/* 55 */ 55,
		/* 56 */ 56,
		/* 57 */ 57,
		/* 58 */ 58,
		/* 59 */ 59,
		/* 60 */ 60,
		/* 61 */ 61,
		/* 62 */ 62,
		/* 63 */ 63,
		/* 64 */ 64,
		/* 65 */ 65,
		/* 66 */ 66,
		/* 67 */ 67,
		/* 68 */ 68,
		/* 69 */ 69,
		/* 70 */ 70,
		/* 71 */ 71,
		/* 72 */ 72,
		/* 73 */ 73
	};
	
	/**
	 * Java runs static initializers in text order, so the arrays above must stay declared before
	 * this one, and this one before the _ENUM constants and the static block that read it; moving
	 * it lower would leave those reading a null array and make class initialization fail.
	 */
	private static final TimezoneEnum[] enums = new TimezoneEnum[]{
		new TimezoneEnum(dbNames[0],  strIndices[0],  intValues[0]),
		new TimezoneEnum(dbNames[1],  strIndices[1],  intValues[1]),
		new TimezoneEnum(dbNames[2],  strIndices[2],  intValues[2]),
		new TimezoneEnum(dbNames[3],  strIndices[3],  intValues[3]),
		new TimezoneEnum(dbNames[4],  strIndices[4],  intValues[4]),
		new TimezoneEnum(dbNames[5],  strIndices[5],  intValues[5]),
		new TimezoneEnum(dbNames[6],  strIndices[6],  intValues[6]),
		new TimezoneEnum(dbNames[7],  strIndices[7],  intValues[7]),
		new TimezoneEnum(dbNames[8],  strIndices[8],  intValues[8]),
		new TimezoneEnum(dbNames[9],  strIndices[9],  intValues[9]),
		new TimezoneEnum(dbNames[10], strIndices[10], intValues[10]),
		new TimezoneEnum(dbNames[11], strIndices[11], intValues[11]),
		new TimezoneEnum(dbNames[12], strIndices[12], intValues[12]),
		new TimezoneEnum(dbNames[13], strIndices[13], intValues[13]),
		new TimezoneEnum(dbNames[14], strIndices[14], intValues[14]),
		new TimezoneEnum(dbNames[15], strIndices[15], intValues[15]),
		new TimezoneEnum(dbNames[16], strIndices[16], intValues[16]),
		new TimezoneEnum(dbNames[17], strIndices[17], intValues[17]),
		new TimezoneEnum(dbNames[18], strIndices[18], intValues[18]),
		new TimezoneEnum(dbNames[19], strIndices[19], intValues[19]),
		new TimezoneEnum(dbNames[20], strIndices[20], intValues[20]),
		new TimezoneEnum(dbNames[21], strIndices[21], intValues[21]),
		new TimezoneEnum(dbNames[22], strIndices[22], intValues[22]),
		new TimezoneEnum(dbNames[23], strIndices[23], intValues[23]),
		new TimezoneEnum(dbNames[24], strIndices[24], intValues[24]),
		new TimezoneEnum(dbNames[25], strIndices[25], intValues[25]),
		new TimezoneEnum(dbNames[26], strIndices[26], intValues[26]),
		new TimezoneEnum(dbNames[27], strIndices[27], intValues[27]),
		new TimezoneEnum(dbNames[28], strIndices[28], intValues[28]),
		new TimezoneEnum(dbNames[29], strIndices[29], intValues[29]),
		new TimezoneEnum(dbNames[30], strIndices[30], intValues[30]),
		new TimezoneEnum(dbNames[31], strIndices[31], intValues[31]),
		new TimezoneEnum(dbNames[32], strIndices[32], intValues[32]),
		new TimezoneEnum(dbNames[33], strIndices[33], intValues[33]),
		new TimezoneEnum(dbNames[34], strIndices[34], intValues[34]),
		new TimezoneEnum(dbNames[35], strIndices[35], intValues[35]),
		new TimezoneEnum(dbNames[36], strIndices[36], intValues[36]),
		new TimezoneEnum(dbNames[37], strIndices[37], intValues[37]),
		new TimezoneEnum(dbNames[38], strIndices[38], intValues[38]),
		new TimezoneEnum(dbNames[39], strIndices[39], intValues[39]),
		new TimezoneEnum(dbNames[40], strIndices[40], intValues[40]),
		new TimezoneEnum(dbNames[41], strIndices[41], intValues[41]),
		new TimezoneEnum(dbNames[42], strIndices[42], intValues[42]),
		new TimezoneEnum(dbNames[43], strIndices[43], intValues[43]),
		new TimezoneEnum(dbNames[44], strIndices[44], intValues[44]),
		new TimezoneEnum(dbNames[45], strIndices[45], intValues[45]),
		new TimezoneEnum(dbNames[46], strIndices[46], intValues[46]),
		new TimezoneEnum(dbNames[47], strIndices[47], intValues[47]),
		new TimezoneEnum(dbNames[48], strIndices[48], intValues[48]),
		new TimezoneEnum(dbNames[49], strIndices[49], intValues[49]),
		new TimezoneEnum(dbNames[50], strIndices[50], intValues[50]),
		new TimezoneEnum(dbNames[51], strIndices[51], intValues[51]),
		new TimezoneEnum(dbNames[52], strIndices[52], intValues[52]),
		new TimezoneEnum(dbNames[53], strIndices[53], intValues[53]),
		new TimezoneEnum(dbNames[54], strIndices[54], intValues[54]),
		new TimezoneEnum(dbNames[55], strIndices[55], intValues[55]),
		new TimezoneEnum(dbNames[56], strIndices[56], intValues[56]),
		new TimezoneEnum(dbNames[57], strIndices[57], intValues[57]),
		new TimezoneEnum(dbNames[58], strIndices[58], intValues[58]),
		new TimezoneEnum(dbNames[59], strIndices[59], intValues[59]),
		new TimezoneEnum(dbNames[60], strIndices[60], intValues[60]),
		new TimezoneEnum(dbNames[61], strIndices[61], intValues[61]),
		new TimezoneEnum(dbNames[62], strIndices[62], intValues[62]),
		new TimezoneEnum(dbNames[63], strIndices[63], intValues[63]),
		new TimezoneEnum(dbNames[64], strIndices[64], intValues[64]),
		new TimezoneEnum(dbNames[65], strIndices[65], intValues[65]),
		new TimezoneEnum(dbNames[66], strIndices[66], intValues[66]),
		new TimezoneEnum(dbNames[67], strIndices[67], intValues[67]),
		new TimezoneEnum(dbNames[68], strIndices[68], intValues[68]),
		new TimezoneEnum(dbNames[69], strIndices[69], intValues[69]),
		new TimezoneEnum(dbNames[70], strIndices[70], intValues[70]),
		new TimezoneEnum(dbNames[71], strIndices[71], intValues[71]),
		new TimezoneEnum(dbNames[72], strIndices[72], intValues[72]),
		new TimezoneEnum(dbNames[73], strIndices[73], intValues[73])
	};
	
	/* Int values of the enum entries */
	public static final int M01200 = 0;
	public static final int M01100 = 1;
	public static final int M01000 = 2;
	public static final int M00900 = 3;
	public static final int M00800 = 4;
	public static final int M10800 = 5;
	public static final int M00700 = 6;
	public static final int M10700 = 7;
	public static final int M00600 = 8;
	public static final int M10600 = 9;
	public static final int M20600 = 10;
	public static final int M30600 = 11;
	public static final int M00500 = 12;
	public static final int M10500 = 13;
	public static final int M20500 = 14;
	public static final int M00400 = 15;
	public static final int M10400 = 16;
	public static final int M20400 = 17;
	public static final int M00330 = 18;
	public static final int M00300 = 19;
	public static final int M10300 = 20;
	public static final int M20300 = 21;
	public static final int M00200 = 22;
	public static final int M00100 = 23;
	public static final int M10100 = 24;
	public static final int GMT00 = 25;
	public static final int GMT01 = 26;
	public static final int P00100 = 27;
	public static final int P10100 = 28;
	public static final int P20100 = 29;
	public static final int P30100 = 30;
	public static final int P40100 = 31;
	public static final int P00200 = 32;
	public static final int P10200 = 33;
	public static final int P20200 = 34;
	public static final int P30200 = 35;
	public static final int P40200 = 36;
	public static final int P50200 = 37;
	public static final int P00300 = 38;
	public static final int P10300 = 39;
	public static final int P20300 = 40;
	public static final int P30300 = 41;
	public static final int P00330 = 42;
	public static final int P00400 = 43;
	public static final int P00430 = 44;
	public static final int P00500 = 45;
	public static final int P10500 = 46;
	public static final int P00530 = 47;
	public static final int P00545 = 48;
	public static final int P00600 = 49;
	public static final int P10600 = 50;
	public static final int P20600 = 51;
	public static final int P00630 = 52;
	public static final int P00700 = 53;
	public static final int P10700 = 54;
	public static final int P00800 = 55;
	public static final int P10800 = 56;
	public static final int P20800 = 57;
	public static final int P30800 = 58;
	public static final int P40800 = 59;
	public static final int P00900 = 60;
	public static final int P10900 = 61;
	public static final int P20900 = 62;
	public static final int P00930 = 63;
	public static final int P10930 = 64;
	public static final int P01000 = 65;
	public static final int P11000 = 66;
	public static final int P21000 = 67;
	public static final int P31000 = 68;
	public static final int P41000 = 69;
	public static final int P01100 = 70;
	public static final int P01200 = 71;
	public static final int P11200 = 72;
	public static final int P01300 = 73;
	
	/**
	 * Each constant takes the slot given by the int constant of the same stem above; for example
	 * P00330_ENUM is enums[42], the "41,210" entry with offset 210.
	 */
	public static final TimezoneEnum M01200_ENUM = enums[0];
	public static final TimezoneEnum M01100_ENUM = enums[1];
	public static final TimezoneEnum M01000_ENUM = enums[2];
	public static final TimezoneEnum M00900_ENUM = enums[3];
	public static final TimezoneEnum M00800_ENUM = enums[4];
	public static final TimezoneEnum M10800_ENUM = enums[5];
	public static final TimezoneEnum M00700_ENUM = enums[6];
	public static final TimezoneEnum M10700_ENUM = enums[7];
	public static final TimezoneEnum M00600_ENUM = enums[8];
	public static final TimezoneEnum M10600_ENUM = enums[9];
	public static final TimezoneEnum M20600_ENUM = enums[10];
	public static final TimezoneEnum M30600_ENUM = enums[11];
	public static final TimezoneEnum M00500_ENUM = enums[12];
	public static final TimezoneEnum M10500_ENUM = enums[13];
	public static final TimezoneEnum M20500_ENUM = enums[14];
	public static final TimezoneEnum M00400_ENUM = enums[15];
	public static final TimezoneEnum M10400_ENUM = enums[16];
	public static final TimezoneEnum M20400_ENUM = enums[17];
	public static final TimezoneEnum M00330_ENUM = enums[18];
	public static final TimezoneEnum M00300_ENUM = enums[19];
	public static final TimezoneEnum M10300_ENUM = enums[20];
	public static final TimezoneEnum M20300_ENUM = enums[21];
	public static final TimezoneEnum M00200_ENUM = enums[22];
	public static final TimezoneEnum M00100_ENUM = enums[23];
	public static final TimezoneEnum M10100_ENUM = enums[24];
	public static final TimezoneEnum GMT00_ENUM = enums[25];
	public static final TimezoneEnum GMT01_ENUM = enums[26];
	public static final TimezoneEnum P00100_ENUM = enums[27];
	public static final TimezoneEnum P10100_ENUM = enums[28];
	public static final TimezoneEnum P20100_ENUM = enums[29];
	public static final TimezoneEnum P30100_ENUM = enums[30];
	public static final TimezoneEnum P40100_ENUM = enums[31];
	public static final TimezoneEnum P00200_ENUM = enums[32];
	public static final TimezoneEnum P10200_ENUM = enums[33];
	public static final TimezoneEnum P20200_ENUM = enums[34];
	public static final TimezoneEnum P30200_ENUM = enums[35];
	public static final TimezoneEnum P40200_ENUM = enums[36];
	public static final TimezoneEnum P50200_ENUM = enums[37];
	public static final TimezoneEnum P00300_ENUM = enums[38];
	public static final TimezoneEnum P10300_ENUM = enums[39];
	public static final TimezoneEnum P20300_ENUM = enums[40];
	public static final TimezoneEnum P30300_ENUM = enums[41];
	public static final TimezoneEnum P00330_ENUM = enums[42];
	public static final TimezoneEnum P00400_ENUM = enums[43];
	public static final TimezoneEnum P00430_ENUM = enums[44];
	public static final TimezoneEnum P00500_ENUM = enums[45];
	public static final TimezoneEnum P10500_ENUM = enums[46];
	public static final TimezoneEnum P00530_ENUM = enums[47];
	public static final TimezoneEnum P00545_ENUM = enums[48];
	public static final TimezoneEnum P00600_ENUM = enums[49];
	public static final TimezoneEnum P10600_ENUM = enums[50];
	public static final TimezoneEnum P20600_ENUM = enums[51];
	public static final TimezoneEnum P00630_ENUM = enums[52];
	public static final TimezoneEnum P00700_ENUM = enums[53];
	public static final TimezoneEnum P10700_ENUM = enums[54];
	public static final TimezoneEnum P00800_ENUM = enums[55];
	public static final TimezoneEnum P10800_ENUM = enums[56];
	public static final TimezoneEnum P20800_ENUM = enums[57];
	public static final TimezoneEnum P30800_ENUM = enums[58];
	public static final TimezoneEnum P40800_ENUM = enums[59];
	public static final TimezoneEnum P00900_ENUM = enums[60];
	public static final TimezoneEnum P10900_ENUM = enums[61];
	public static final TimezoneEnum P20900_ENUM = enums[62];
	public static final TimezoneEnum P00930_ENUM = enums[63];
	public static final TimezoneEnum P10930_ENUM = enums[64];
	public static final TimezoneEnum P01000_ENUM = enums[65];
	public static final TimezoneEnum P11000_ENUM = enums[66];
	public static final TimezoneEnum P21000_ENUM = enums[67];
	public static final TimezoneEnum P31000_ENUM = enums[68];
	public static final TimezoneEnum P41000_ENUM = enums[69];
	public static final TimezoneEnum P01100_ENUM = enums[70];
	public static final TimezoneEnum P01200_ENUM = enums[71];
	public static final TimezoneEnum P11200_ENUM = enums[72];
	public static final TimezoneEnum P01300_ENUM = enums[73];
	
	/**
	 * Keyed by the full stored string such as "41,210", so a bare id or a bare offset never
	 * matches here.
	 */
	private static Map dbNameToEnum = new HashMap();
	/**
	 * Keyed by the decimal string of the int value, such as "42", not by an Integer.
	 */
	private static Map intValueToEnum = new HashMap();
	static {
		// Uses one index for dbNames, intValues and enums, relying on all three having the same 74
		// slots in the same order.
		for (int i = 0; i < dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			intValueToEnum.put(intValues[i] + "", enums[i]);
		}
	}
	
	/**
	 * The superclass keeps these three values; db and num, read below, are not declared in this
	 * class.
	 */
	private TimezoneEnum(String dbName, int strIndex, int intValue) {
		super(dbName, strIndex, intValue);
	}
	
	/** Creates a new drop down using the provided name, with no value selected. */
	public static final SelectInputCtrl newDropDown(final String name) {
		// Passing null makes the two-argument form skip setValue.
		return (newDropDown(name, null));
	}
	
	/** Creates a new drop down using the provided name, selecting the given value when not null. */
	public static final SelectInputCtrl newDropDown(final String name, final String value) {
		// Labels come from getStrValues and option values from getDbNames, both in slot order, so
		// label i pairs with stored string i; the labels depend on the context that is current at
		// call time.
		final SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null) {
			ctrl.setValue(value);
		}
		// Sorting is switched off after any value is set; the arrays list entries by ascending
		// offset.
		ctrl.setSorted(false);
		return ctrl;
	}
	
	/** Return the offset for the given timezone set in minutes                     offset
	 *                                                                              /      \
	 *  db format => dbValue[,offset] where dbValue => timezone identiffier and     #,######
	 *                                      offset => timezone offset in minutes
	 *  If there is no comma, the whole db value is returned. */
	public String getOffset() {
		// Splits at the first comma: "0,-720" yields "-720" and "24,0" yields "0". Callers feed
		// the result to Integer.parseInt, which works for every stored entry because each has a
		// signed integer after its comma.
		final int index = db.indexOf(",");
		return ((index != -1) ? db.substring(index + 1) : db);
	}
	
	/** Return the Java TimeZone associated with this enum entry. */
	public TimeZone getUserJavaTimezone() {
		// Uses the inherited num as the slot into javaTimezones; num 29 gives "Europe/Paris".
		return TimeZone.getTimeZone(javaTimezones[num]);
	}
	
	/** Return the TIMEZONE properly formatted for WPC use, based on the raw offset of the default timezone. */
	public static String getDefaultWPCTimezoneId() {
		// getRawOffset is in milliseconds and leaves out daylight saving, so dividing by 60000
		// gives minutes; 3600000 becomes 60, which first matches slot 27, "26,60". Integer
		// division truncates, and a default offset with no table entry makes the call throw.
		return getDBNameFromRawOffset(TimeZone.getDefault().getRawOffset() / 60000);
	}
	
	/**
	 * Scans entries in slot order and returns the stored string of the first whose offset equals
	 * minutes; with five entries at 60, slot 27 wins. For example -300 returns "11,-300" from slot
	 * 12. An offset absent from the table, such as 45, throws AustinException instead of returning
	 * null.
	 */
	public static String getDBNameFromRawOffset(int minutes) {
		final TimezoneEnum[] enums = getEnums();
		
		for (int i = 0; i < enums.length; i++) {
			TimezoneEnum e = enums[i];
			// Every stored offset parses as an integer, so the parse here never throws.
			if (Integer.parseInt(e.getOffset()) == minutes) {
				return e.db;
			}
		}
		throw new AustinException("There isn't a time zone with the same offset in minutes '" + minutes + "'");
	}
	
	/**
	 * Both offset scans walk this array in slot order, which is what decides their first-match
	 * results.
	 */
	public static final TimezoneEnum[] getEnums() {
		return enums;
	}
	
	public static final String[] getDbNames() {
		return dbNames;
	}
	
	public static final int[] getIntValues() {
		return intValues;
	}
	
	/**
	 * Accepts two input forms. A string without a comma is read as a whole number of hours and
	 * matched against offsets in minutes, taking the first entry in slot order; a string with a
	 * comma must equal a stored string exactly. The method never returns null: every miss ends in
	 * AustinException.
	 */
	public static final TimezoneEnum getEnumFromDbName(final String dbName) {
		TimezoneEnum timezone = null;
		
		try {
			
			// The hour form is used only when checkString gives a non-null result and the string
			// has no comma; any other input, including one that check turns into null, goes
			// straight to the map lookup.
			if ((StringUtils.checkString(dbName, null) != null) && (dbName.indexOf(",") == -1)) {
				
				final TimezoneEnum[] enums = getEnums();
				
				for (int i = 0; i < enums.length; i++) {
					final TimezoneEnum e = enums[i];
					// Hours are scaled by 60: "5" becomes 300 and selects slot 45, "44,300"; "-3"
					// becomes -180 and selects slot 19, "18,-180". Offsets that are not whole
					// hours, such as 330, can't be reached this way because Integer.parseInt
					// rejects "5.5".
					if (Integer.parseInt(e.getOffset()) == (Integer.parseInt(dbName) * 60)) {
						timezone = e;
						break;
					}
				}
				
			} else {
				
				// Exact match on the full stored string; "47,345" returns slot 48.
				timezone = (TimezoneEnum) dbNameToEnum.get(dbName);
				
			}
		} catch (NumberFormatException e) {
			// A comma-free string that is not an integer, such as "abc", lands here; every key
			// contains a comma, so this lookup finds nothing and the check below throws.
			timezone = (TimezoneEnum) dbNameToEnum.get(dbName);
		}
		
		// Also reached when an hour count matches no offset, such as "20", which becomes 1200.
		if (timezone == null) {
			throw new AustinException("Can't find the TimezoneEnum with the dbName '" + dbName + "'");
		}
		return timezone;
	}
	
	/**
	 * Unlike getEnumFromDbName, a missing value returns null rather than throwing; 0 to 73 each
	 * map to the entry in the same slot.
	 */
	public static final TimezoneEnum getEnumFromIntValue(final int intValue) {
		// The int is turned into its decimal string because the map was filled with string keys.
		return ((TimezoneEnum) intValueToEnum.get(intValue + ""));
	}
	
	/**
	 * Builds a new array on every call by asking the current context for each message in slot
	 * order, so the labels follow whatever context is current and line up with getDbNames and
	 * getEnums.
	 */
	public static final String[] getStrValues() {
		final AustinContext ctx = AustinContext.getCurrentContext();
		final String[] strValues = new String[strIndices.length];
		for (int i = 0; i < strIndices.length; i++) {
			strValues[i] = ctx.getMessage(strIndices[i], null);
		}
		return strValues;
	}
	
	/*
	 * Return the TimezoneEnum for the given 'strName'.
	 */
	public static final TimezoneEnum getEnumFromStrValue(final String strName) throws AustinException {
		// Labels are fetched again through the current context on each call, so strName matches
		// only the exact text this context returns.
		final AustinContext ctx = AustinContext.getCurrentContext();
		for (int i = 0; i < strIndices.length; i++) {
			// Returns the first slot whose label equals strName, so if two labels have the same
			// text the lower slot wins.
			if (ctx.getMessage(strIndices[i], null).equals(strName)) {
				return enums[i];
			}
		}
		
		// The error text also comes from the context, with strName passed as its argument.
		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName }));
	}
}
