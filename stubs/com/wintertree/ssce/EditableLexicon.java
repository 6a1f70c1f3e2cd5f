/*
 * Stand-in for the spelling engine that the spell check plugin (common.plugins.wintertree.WinterTreePlugin)
 * loads by the names in etc/default/plugins/wintertree/plugin.xml; the engine is sold by its vendor and no
 * registry serves it. A lexicon held in memory that words can be added to.
 */
package com.wintertree.ssce;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class EditableLexicon extends Lexicon {

    /** word -> action and, for a change, the other word */
    protected final Map<String, String[]> entries = new LinkedHashMap<String, String[]>();

    public EditableLexicon(int language) {
        super(language);
    }

    public void addWord(String word) {
        addWord(word, IGNORE_ACTION, "");
    }

    public void addWord(String word, int action, String otherWord) {
        entries.put(word, new String[] { String.valueOf((char) action), otherWord == null ? "" : otherWord });
    }

    int find(String word, StringBuffer other) {
        String[] entry = entries.get(word);
        if (entry == null) {
            return 0;
        }
        other.setLength(0);
        other.append(entry[1]);
        return entry[0].charAt(0);
    }

    Iterator<String> words() {
        return entries.keySet().iterator();
    }
}
