package com.ibm.pim.spec;

/**
 * A spec of the files that an import reads.
 */
public interface FileSpec extends Spec
{
    FileType getFileType();

    /**
     * The file type has no setter. It is fixed through SpecManager.createFileSpec, while the
     * delimiter and header count stay editable.
     */
    void setDelimiter(String delimiter);

    /**
     * The number of leading lines to ignore. For example, 1 ignores a single header line.
     */
    void setIgnoreHeaderLineCount(int ignoreHeaderLines);
    /**
     * The layouts of the files that a file spec describes.
     */
    public enum FileType
    {
        DELIMITED,
        TAB_DELIMITED,
        CSV,
        FIXEDWIDTH,
        XML,
        GENERATED_DURING_FEED
    }
}
