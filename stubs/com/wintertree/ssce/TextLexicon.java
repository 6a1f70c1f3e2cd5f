/*
 * Stand-in for the spelling engine that the spell check plugin (common.plugins.wintertree.WinterTreePlugin)
 * loads by the names in etc/default/plugins/wintertree/plugin.xml; the engine is sold by its vendor and no
 * registry serves it. A lexicon kept in a text file, one word a line; a word with another
 * action than accepting it is written as word, action letter and other word, separated by tabs.
 */
package com.wintertree.ssce;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Map;

public class TextLexicon extends EditableLexicon {

    public TextLexicon(String fileName, int language) throws IOException {
        super(language);
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), "UTF-8"));
        try {
            for (String line; (line = in.readLine()) != null;) {
                String[] parts = line.trim().split("\t");
                if (parts[0].length() > 0) {
                    addWord(parts[0], parts.length > 1 ? parts[1].charAt(0) : IGNORE_ACTION, parts.length > 2 ? parts[2] : "");
                }
            }
        } finally {
            in.close();
        }
    }

    public void save(OutputStream out) throws IOException {
        PrintWriter w = new PrintWriter(new OutputStreamWriter(out, "UTF-8"));
        for (Map.Entry<String, String[]> e : entries.entrySet()) {
            String[] entry = e.getValue();
            w.println(entry[0].charAt(0) == IGNORE_ACTION ? e.getKey() : e.getKey() + "\t" + entry[0] + "\t" + entry[1]);
        }
        w.close();
    }
}
