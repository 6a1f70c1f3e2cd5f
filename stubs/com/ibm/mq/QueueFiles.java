/*
 * Storage of the stand-in for the message-queue client library (com.ibm.mq), which no registry
 * serves and whose server cannot be had here. It is no type of that library: it keeps each queue
 * as a folder on this machine, <root>/<queue manager>/<queue>, where <root> is the system property
 * "mq.standin.dir" (default: "mq-standin" under java.io.tmpdir). Each message is one file written
 * under a temporary name and renamed into place atomically; files are named by put time, so
 * taking the first matching name gives first-in first-out order. A get claims a file by an atomic
 * rename before deleting it, so each message goes to one taker, also across processes. Both the
 * MQ classes and the JMS classes of the stand-in read and write these files.
 */
package com.ibm.mq;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public final class QueueFiles {

    /** Header keys shared by the MQ and JMS classes. */
    public static final String MESSAGE_ID = "messageId", CORRELATION_ID = "correlationId",
            REPLY_TO_QUEUE = "replyToQueueName", REPLY_TO_QMGR = "replyToQueueManagerName",
            FORMAT = "format", CHARACTER_SET = "characterSet", MESSAGE_TYPE = "messageType",
            FEEDBACK = "feedback", PUT_TIME = "putTime", PRIORITY = "priority", PERSISTENCE = "persistence",
            EXPIRY = "expiry";

    private static final String SUFFIX = ".msg";
    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A message as stored: its header values and its body. */
    public static final class Record {
        public final HashMap<String, Object> headers;
        public final byte[] body;

        public Record(HashMap<String, Object> headers, byte[] body) {
            this.headers = headers;
            this.body = body;
        }
    }

    private QueueFiles() {
    }

    public static Path queueDir(String queueManager, String queue) throws IOException {
        Path root = Paths.get(System.getProperty("mq.standin.dir",
                Paths.get(System.getProperty("java.io.tmpdir"), "mq-standin").toString()));
        Path dir = root.resolve(safeName(queueManager, "default")).resolve(safeName(queue, null));
        Files.createDirectories(dir);
        return dir;
    }

    private static String safeName(String name, String ifBlank) throws IOException {
        String trimmed = name == null ? "" : name.trim();
        if (trimmed.length() == 0) {
            if (ifBlank == null) {
                throw new IOException("A queue name is required");
            }
            return ifBlank;
        }
        return trimmed.replaceAll("[^A-Za-z0-9._%-]", "_");
    }

    /**
     * The charset of a coded character set number: 1208 (and 0, the queue manager's default) is
     * UTF-8, 819 ISO-8859-1, 1200 UTF-16; other numbers are looked up as the JDK's "Cp" charsets.
     */
    public static Charset charset(int ccsid) throws UnsupportedEncodingException {
        switch (ccsid) {
            case 0:
            case 1208:
                return StandardCharsets.UTF_8;
            case 819:
                return StandardCharsets.ISO_8859_1;
            case 1200:
                return StandardCharsets.UTF_16;
            default:
                try {
                    return Charset.forName("Cp" + ccsid);
                } catch (RuntimeException e) {
                    throw new UnsupportedEncodingException("No charset for coded character set " + ccsid);
                }
        }
    }

    public static byte[] newId() {
        byte[] id = new byte[24];
        RANDOM.nextBytes(id);
        return id;
    }

    public static boolean isNone(byte[] id) {
        if (id == null) {
            return true;
        }
        for (byte b : id) {
            if (b != 0) {
                return false;
            }
        }
        return true;
    }

    public static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString().toUpperCase();
    }

    /** Stores the record as the newest message of the queue folder. */
    public static void put(Path dir, Record record) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(record.headers);
            out.writeObject(record.body);
        }
        String name = String.format("%013d%06d-%s", System.currentTimeMillis(),
                SEQUENCE.getAndIncrement() % 1000000, UUID.randomUUID());
        Path tmp = dir.resolve("." + name + ".tmp");
        Files.write(tmp, bytes.toByteArray());
        Files.move(tmp, dir.resolve(name + SUFFIX), StandardCopyOption.ATOMIC_MOVE);
    }

    /**
     * Removes and returns the oldest message whose headers the filter accepts, waiting up to
     * waitMillis (a negative wait has no limit) for one to arrive. Returns null when none came.
     */
    public static Record take(Path dir, Predicate<Map<String, Object>> filter, long waitMillis)
            throws IOException {
        long deadline = waitMillis < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + waitMillis;
        while (true) {
            for (Path file : messages(dir)) {
                Record record = read(file);
                if (record == null || !filter.test(record.headers)) {
                    continue;
                }
                Path claimed = dir.resolve(".claimed-" + UUID.randomUUID());
                try {
                    Files.move(file, claimed, StandardCopyOption.ATOMIC_MOVE);
                } catch (NoSuchFileException taken) {
                    continue;
                }
                Files.deleteIfExists(claimed);
                return record;
            }
            if (System.currentTimeMillis() >= deadline) {
                return null;
            }
            try {
                Thread.sleep(Math.max(1, Math.min(100, deadline - System.currentTimeMillis())));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    public static int depth(Path dir) throws IOException {
        return messages(dir).size();
    }

    private static List<Path> messages(Path dir) throws IOException {
        List<Path> files = new ArrayList<Path>();
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(dir, "*" + SUFFIX)) {
            for (Path file : stream) {
                if (!file.getFileName().toString().startsWith(".")) {
                    files.add(file);
                }
            }
        }
        Collections.sort(files);
        return files;
    }

    /** Reads a message file, or returns null when another taker removed it first. */
    @SuppressWarnings("unchecked")
    private static Record read(Path file) throws IOException {
        byte[] data;
        try {
            data = Files.readAllBytes(file);
        } catch (NoSuchFileException taken) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            // only the header map with plain values and the body may be read back
            in.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.util.HashMap;java.util.Map$Entry;java.lang.*;!*"));
            return new Record((HashMap<String, Object>) in.readObject(), (byte[]) in.readObject());
        } catch (ClassNotFoundException e) {
            throw new IOException("Unreadable message file " + file, e);
        }
    }
}
