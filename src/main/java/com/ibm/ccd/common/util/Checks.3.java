package com.ibm.ccd.common.util;
import com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExportTable;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgFi2FileTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenDisDgpDistributionGroupTable;

// An ID is valid when it differs from its table's default value, which is also what
// the check methods return for input that does not parse as an int.
public class Checks {

    /**
     * The parsed value goes through the int overload, so a string that parses and a string that
     * does not parse are judged by the same default-value comparison.
     */
    public static boolean isDistIdValid(String datum) {
        boolean distIdValid = isDistIdValid(checkDistId(datum));
        return distIdValid;
    }

    public static int checkGroupId(String datum) {
        // The default passed here is the sentinel that isGroupIdValid(int) rejects. The two must
        // name the same constant, or a failed parse would pass as valid.
        int checkInt = StringUtils.checkInt(datum, GenDisDgpDistributionGroupTable.DISTRIBUTION_GROUP_ID_DEFAULT_VALUE);
        return checkInt;
    }

    public static boolean isGroupIdValid(int datum) {
        // A parsed number that equals the default is also reported invalid, so that value can
        // never serve as a real group ID.
        boolean groupIdValid = datum != GenDisDgpDistributionGroupTable.DISTRIBUTION_GROUP_ID_DEFAULT_VALUE;
        return groupIdValid;
    }

    public static boolean isGroupIdValid(String datum) {
        // Parsing and checking share one constant. A caller that needs the int afterwards should
        // call checkGroupId once and test its result, rather than parse twice.
        boolean groupIdValid = isGroupIdValid(checkGroupId(datum));
        return groupIdValid;
    }

    public static int checkSelectionId(String datum) {
        int checkInt = StringUtils.checkInt(datum, GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
        return checkInt;
    }

    public static boolean isSelectionIdValid(int datum) {
        boolean selectionIdValid = datum != GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE;
        return selectionIdValid;
    }

    public static boolean isSelectionIdValid(String datum) {
        boolean selectionIdValid = isSelectionIdValid(checkSelectionId(datum));
        return selectionIdValid;
    }

    public static int checkDataSourceId(String datum) {
        // Data sources and catalog exports use their table's ID_DEFAULT_VALUE, not a name-specific
        // constant. Keep each check method and its validity test on the same table.
        int checkInt = StringUtils.checkInt(datum, GenCtgDsoDataSourceTable.ID_DEFAULT_VALUE);
        return checkInt;
    }

    public static boolean isDataSourceIdValid(int datum) {
        boolean dataSourceIdValid = datum != GenCtgDsoDataSourceTable.ID_DEFAULT_VALUE;
        return dataSourceIdValid;
    }

    public static boolean isDataSourceIdValid(String datum) {
        boolean dataSourceIdValid = isDataSourceIdValid(checkDataSourceId(datum));
        return dataSourceIdValid;
    }

    public static int checkFeedId(String datum) {
        int checkInt = StringUtils.checkInt(datum, GenCtgFeeFeedTable.FEED_ID_DEFAULT_VALUE);
        return checkInt;
    }

    public static boolean isFeedIdValid(int datum) {
        boolean feedIdValid = datum != GenCtgFeeFeedTable.FEED_ID_DEFAULT_VALUE;
        return feedIdValid;
    }

    public static boolean isFeedIdValid(String datum) {
        boolean feedIdValid = isFeedIdValid(checkFeedId(datum));
        return feedIdValid;
    }

    public static int checkSyndicationId(String datum) {
        int checkInt = StringUtils.checkInt(datum, GenCtgSynSyndicationTable.SYNDICATION_ID_DEFAULT_VALUE);
        return checkInt;
    }

    public static boolean isSyndicationIdValid(int datum) {
        boolean syndicationIdValid = datum != GenCtgSynSyndicationTable.SYNDICATION_ID_DEFAULT_VALUE;
        return syndicationIdValid;
    }

    public static boolean isSyndicationIdValid(String datum) {
        boolean syndicationIdValid = isSyndicationIdValid(checkSyndicationId(datum));
        return syndicationIdValid;
    }

    public static int checkCatalogCatalogExportId(String datum) {
        // This must stay paired with GenCtgCceCtlgCtlgExportTable.ID_DEFAULT_VALUE in
        // isCatalogCatalogExportIdValid(int). A mismatch would let unparsable input look valid.
        int checkInt = StringUtils.checkInt(datum, GenCtgCceCtlgCtlgExportTable.ID_DEFAULT_VALUE);
        return checkInt;
    }

    public static boolean isCatalogCatalogExportIdValid(int datum) {
        boolean catalogCatalogExportIdValid = datum != GenCtgCceCtlgCtlgExportTable.ID_DEFAULT_VALUE;
        return catalogCatalogExportIdValid;
    }

    public static boolean isCatalogCatalogExportIdValid(String datum) {
        boolean catalogCatalogExportIdValid = isCatalogCatalogExportIdValid(checkCatalogCatalogExportId(datum));
        return catalogCatalogExportIdValid;
    }

    public static int checkFileId(String datum) {
        // The file table's constant is the sentinel for both parse failure and "no file", so a
        // result of this call cannot tell those two cases apart.
        int checkInt = StringUtils.checkInt(datum, GenCtgFi2FileTable.FILE_ID_DEFAULT_VALUE);
        return checkInt;
    }

    public static boolean isFileIdValid(int datum) {
        boolean fileIdValid = datum != GenCtgFi2FileTable.FILE_ID_DEFAULT_VALUE;
        return fileIdValid;
    }

    public static boolean isFileIdValid(String datum) {
        boolean fileIdValid = isFileIdValid(checkFileId(datum));
        return fileIdValid;
    }
}
