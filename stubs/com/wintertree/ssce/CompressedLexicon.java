/*
 * Stand-in for the spelling engine that the spell check plugin (common.plugins.wintertree.WinterTreePlugin)
 * loads by the names in etc/default/plugins/wintertree/plugin.xml; the engine is sold by its vendor and no
 * registry serves it. The main lexicon of a language, read only: here a text file of words,
 * one a line, each accepted.
 */
package com.wintertree.ssce;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class CompressedLexicon extends Lexicon {

    private final Set<String> words = new LinkedHashSet<String>();

    public CompressedLexicon(String fileName, int language) throws IOException {
        super(language);
        for (String line : Files.readAllLines(Paths.get(fileName), StandardCharsets.UTF_8)) {
            if (line.trim().length() > 0) {
                words.add(line.trim());
            }
        }
    }

    int find(String word, StringBuffer other) {
        return words.contains(word) ? IGNORE_ACTION : 0;
    }

    Iterator<String> words() {
        return words.iterator();
    }
}
