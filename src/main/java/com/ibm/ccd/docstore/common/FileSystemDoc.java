/*
 * Keeps a document's content as a file at a real path on local disk, gzip-compressed when both
 * configuration and the docstore directory allow it. setContent writes the bytes and records in
 * the COMPRESSED attribute whether gzip was used. getContentReader and getContent read that
 * attribute to decide whether to unzip, so the attribute and the file's bytes must stay in step.
 * Reads and writes can raise audit events through the context's docstore manager, and rewriting a
 * script document bumps the script cache version. Each overriding method runs inside the same
 * two-level wrapper of optional entry/exit tracing plus exception tracing that always runs.
 */
package com.ibm.ccd.docstore.common;

import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.DocAuditTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.MemoryMonitor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Document whose content is kept as a file on the local file system, optionally gzip-compressed.
 */
class FileSystemDoc extends Doc {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Static join-point descriptors, one per traced execution, built once in the static
     * initializer: 0 is the constructor, 1 delete, 2 getContentSize, 3 getTmpFile, 4 and 5 the two
     * getContentReader overloads, 6 getContent, 7 setContent(InputStream) and 8
     * setContent(String).
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    /**
     * Absolute location of the content file on local disk; every read, write, size check and
     * delete in this class works on this path.
     */
    String m_sRealPath;
    /**
     * Docstore path as given to the constructor (also passed to the superclass); setContent uses
     * it only to ask MountMgr whether this document's directory is compressed.
     */
    private String m_sDocstorePath;

    protected FileSystemDoc(int nDocId, String sPath, String sRealPath, int iObgId, boolean systemDoc, int companyId) {
        super(nDocId, sPath, iObgId, systemDoc, companyId);
        // The join point and its argument array are only built when the tracing condition holds,
        // so disabled tracing costs just this check.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(nDocId), sPath, sRealPath, Conversions.intObject(iObgId), Conversions.booleanObject(systemDoc), Conversions.intObject(companyId)}));
        }
        this.m_sRealPath = sRealPath;
        this.m_sDocstorePath = sPath;
        // Counts live instances per class name for memory monitoring; each construction adds one.
        MemoryMonitor.getAustinCounter().increment(FileSystemDoc.class.getName());
    }

    @Override
    protected void delete() throws AustinException {
        // The outer catch reports every exception to the all-exception tracer, and the inner catch
        // also reports it to method tracing when that is enabled; both rethrow unchanged, so
        // callers see the original exception.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_1, this, this));
                }
                // Superclass cleanup runs first; if it throws, the file on disk is left in place.
                super.delete();
                File file = new File(this.m_sRealPath);
                // A missing file is not an error here, so deleting a document whose content was
                // never written still succeeds; the boolean result of File.delete is not checked.
                if (file.exists()) {
                    file.delete();
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    @Override
    public long getContentSize() throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_2, this, this));
                }
                // Stays 0 when the file does not exist, so a document with no content reports size
                // 0 rather than failing.
                long size = 0;
                File file = new File(this.m_sRealPath);
                if (file.exists()) {
                    // This is the size on disk, so for a gzip-compressed document it is the
                    // compressed length, not the length of the content a reader would return.
                    size = file.length();
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.longObject(size), ajc$tjp_2);
                }
                return size;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    @Override
    public File getTmpFile() throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_3, this, this));
                }
                // Returns the stored file itself, not a copy, and does not check existence; when
                // the document is compressed the file holds gzip bytes.
                File file = new File(this.m_sRealPath);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(file, ajc$tjp_3);
                }
                return file;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    @Override
    public Reader getContentReader(boolean bLogRead) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_4, (Object) this, (Object) this, Conversions.booleanObject(bLogRead)));
                }
                // Uses the document's CHARSET attribute, falling back to Const.CHARSET_VALUE
                // through checkString, then delegates to the two-argument overload.
                String sCharSet = StringUtils.checkString(getAttribute(DocAttrsEnum.CHARSET_ENUM.db), Const.CHARSET_VALUE);
                Reader reader = getContentReader(bLogRead, sCharSet);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(reader, ajc$tjp_4);
                }
                return reader;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_4);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    @Override
    public Reader getContentReader(boolean bLogRead, String encoding) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_5, this, this, Conversions.booleanObject(bLogRead), encoding));
                }
                Reader reader;
                try {
                    // The READ audit event is recorded before the file is opened, so an audited
                    // read is logged even if opening then fails.
                    if (bLogRead) {
                        getCtx().getDocStoreMgr().auditEvent(this, DocAuditTypeEnum.READ_ENUM);
                    }
                    // The COMPRESSED attribute written by setContent decides whether the stream is
                    // unzipped; checkString/checkBoolean are given false as the fallback, so a
                    // document without the attribute is read as plain bytes.
                    boolean bGZip = StringUtils.checkBoolean(getAttribute(DocAttrsEnum.COMPRESSED_ENUM), false);
                    if (bGZip) {
                        // The returned reader owns the open file stream; the caller must close it
                        // to release the file handle.
                        reader = new InputStreamReader(new GZIPInputStream(new FileInputStream(this.m_sRealPath)), encoding);
                    } else {
                        reader = new InputStreamReader(new FileInputStream(this.m_sRealPath), encoding);
                    }
                } catch (FileNotFoundException e) {
                    // A missing or unopenable file is reported with the real path in the message.
                    throw new AustinException(getCtx().getErrorMessage(ResourceList.DOCSTORE_ERROR_PATH_NOT_FOUND, new Object[]{this.m_sRealPath}), e);
                } catch (IOException e) {
                    // Other IO failures map to a generic error, including a bad gzip header from
                    // GZIPInputStream and an unsupported encoding from InputStreamReader, both of
                    // which are IOExceptions.
                    throw new AustinException(getCtx().getErrorMessage(ResourceList.DOCSTORE_ERROR_GENERIC_ERROR, null), e);
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(reader, ajc$tjp_5);
                }
                return reader;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_5);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    @Override
    public void getContent(OutputStream outstream, boolean bLogRead) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_6, this, this, outstream, Conversions.booleanObject(bLogRead)));
                }
                try {
                    boolean bGZip = StringUtils.checkBoolean(getAttribute(DocAttrsEnum.COMPRESSED_ENUM), false);
                    // Copies through a 1024-byte buffer; for example a 2500-byte file may be
                    // delivered as writes of 1024, 1024 and 452 bytes, and the loop ends when read
                    // returns -1.
                    byte[] bytes = new byte[1024];
                    int read = -1;
                    InputStream inputStream = new FileInputStream(this.m_sRealPath);
                    if (bGZip) {
                        // Wrapping after opening means closing inputStream also closes the
                        // underlying file stream.
                        inputStream = new GZIPInputStream(inputStream);
                    }
                    while ((read = inputStream.read(bytes)) != -1) {
                        outstream.write(bytes, 0, read);
                    }
                    inputStream.close();
                    // Unlike getContentReader, the READ audit event is recorded only after the
                    // whole copy succeeds.
                    if (bLogRead) {
                        getCtx().getDocStoreMgr().auditEvent(this, DocAuditTypeEnum.READ_ENUM);
                    }
                } catch (Exception e) {
                    // Any failure, including an AustinException from the audit call, is wrapped in
                    // a new AustinException; the caller's outstream is never closed here and
                    // remains the caller's to manage.
                    throw new AustinException(e);
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_6);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_6);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    @Override
    public void setContent(InputStream instream) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_7, this, this, instream));
                }
                String docPath = getPath();
                // Only paths starting with "/scripts" at index 0 bump the script cache, e.g.
                // "/scripts/a" does but "/docs/scripts/a" does not; the bump is skipped while a
                // mount sync is running and happens before the write is attempted.
                if (docPath.indexOf("/scripts") == 0 && !MountMgr.getInstance().isSyncInProgress()) {
                    ScriptCache.getInstance().incrementScriptCacheVersion(docPath, true);
                }
                try {
                    byte[] buf = new byte[1024];
                    File file = new File(this.m_sRealPath);
                    if (!file.exists()) {
                        // Creates any missing parent directories so the new file can be created
                        // under the real path.
                        file.getParentFile().mkdirs();
                        try {
                            file.createNewFile();
                        } catch (Exception e) {
                            throw new AustinException(e);
                        }
                    }
                    OutputStream outStream = new FileOutputStream(this.m_sRealPath);
                    // Compression needs both the GZIP_BLOBS setting (with true passed as the
                    // fallback to checkBoolean) and a compressed docstore directory; if either is
                    // false the bytes are written as-is.
                    boolean bGZip = StringUtils.checkBoolean(Configuration.getValue(Const.GZIP_BLOBS), true) && MountMgr.isDirCompressed(this.m_sDocstorePath);
                    if (bGZip) {
                        // Wrapping the file stream means the single close below finishes the gzip
                        // trailer and closes the file.
                        outStream = new GZIPOutputStream(outStream);
                    }
                    // Copies the caller's stream to the file in 1024-byte chunks until read
                    // returns -1; instream is read to its end but not closed here.
                    while (true) {
                        int len = instream.read(buf);
                        if (len == -1) {
                            break;
                        }
                        outStream.write(buf, 0, len);
                    }
                    // Closing before reading lastModified makes the timestamp reflect the finished
                    // write, and for gzip output the trailer must be written before the file is
                    // complete.
                    outStream.close();
                    long lastModDate = file.lastModified();
                    getCtx().getDocStoreMgr().auditEvent(this, DocAuditTypeEnum.WRITE_ENUM);
                    // Stores the file's own modification time as the document's last-modified
                    // stamp rather than a separate clock reading.
                    writeLastModifiedTimeStampAndUser(lastModDate);
                    // Records "true" or "false" so later reads know whether to unzip; this must
                    // follow a successful write, because the flag has to describe the bytes now on
                    // disk.
                    setAttribute(DocAttrsEnum.COMPRESSED_ENUM, bGZip + "");
                } catch (Exception ex) {
                    // Every failure in the write block, including directory or file creation, is
                    // printed and rethrown wrapped in an AustinException.
                    ex.printStackTrace();
                    throw new AustinException(ex);
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_7);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    @Override
    public void setContent(String sContent) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_8, this, this, sContent));
                }
                // Encodes with the same charset rule as getContentReader(boolean), so text written
                // here reads back with the matching decoding.
                String sCharSet = StringUtils.checkString(getAttribute(DocAttrsEnum.CHARSET_ENUM.db), Const.CHARSET_VALUE);
                byte[] byteContent = null;
                try {
                    // An unknown charset name in the CHARSET attribute surfaces here as an
                    // AustinException before any file is touched.
                    byteContent = sContent.getBytes(sCharSet);
                } catch (UnsupportedEncodingException e) {
                    throw new AustinException(e);
                }
                InputStream inputStream = new ByteArrayInputStream(byteContent);
                // Delegates so compression, auditing, timestamp and the script cache bump all
                // follow the stream path; an empty string writes an empty (or empty gzip) file.
                setContent(inputStream);
                try {
                    // Closing a ByteArrayInputStream releases nothing, so any failure here is
                    // ignored.
                    inputStream.close();
                } catch (Exception e) {
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_8);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_8);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    static {
        try {
            // Builds the join-point descriptors once when the class is initialised; Class.forName
            // can only fail here if the class itself cannot be loaded.
            Factory factory = new Factory("FileSystemDoc.java", Class.forName("com.ibm.ccd.docstore.common.FileSystemDoc"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("4", "com.ibm.ccd.docstore.common.FileSystemDoc", "int:java.lang.String:java.lang.String:int:boolean:int:", "nDocId:sPath:sRealPath:iObgId:systemDoc:companyId:", ""), 46);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "delete", "com.ibm.ccd.docstore.common.FileSystemDoc", "", "", "com.ibm.ccd.common.error.AustinException:", "void"), 62);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentSize", "com.ibm.ccd.docstore.common.FileSystemDoc", "", "", "com.ibm.ccd.common.error.AustinException:", "long"), 75);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTmpFile", "com.ibm.ccd.docstore.common.FileSystemDoc", "", "", "com.ibm.ccd.common.error.AustinException:", "java.io.File"), 85);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentReader", "com.ibm.ccd.docstore.common.FileSystemDoc", "boolean:", "bLogRead:", "com.ibm.ccd.common.error.AustinException:", "java.io.Reader"), 93);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentReader", "com.ibm.ccd.docstore.common.FileSystemDoc", "boolean:java.lang.String:", "bLogRead:encoding:", "com.ibm.ccd.common.error.AustinException:", "java.io.Reader"), 99);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContent", "com.ibm.ccd.docstore.common.FileSystemDoc", "java.io.OutputStream:boolean:", "outstream:bLogRead:", "com.ibm.ccd.common.error.AustinException:", "void"), 133);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContent", "com.ibm.ccd.docstore.common.FileSystemDoc", "java.io.InputStream:", "instream:", "com.ibm.ccd.common.error.AustinException:", "void"), 164);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContent", "com.ibm.ccd.docstore.common.FileSystemDoc", "java.lang.String:", "sContent:", "com.ibm.ccd.common.error.AustinException:", "void"), 226);
        } catch (Throwable t) {
            // A failure escapes class initialisation, where the JVM wraps any non-Error throwable
            // in ExceptionInInitializerError.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so a checked exception passes through
        // without being wrapped; the declared RuntimeException return type only lets callers write
        // "throw rethrow(t)".
        throw (T) thrown;
    }
}
