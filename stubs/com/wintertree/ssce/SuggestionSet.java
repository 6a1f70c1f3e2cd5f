/*
 * Stand-in for the spelling engine that the spell check plugin (common.plugins.wintertree.WinterTreePlugin)
 * loads by the names in etc/default/plugins/wintertree/plugin.xml; the engine is sold by its vendor and no
 * registry serves it. The best suggestions for a word, nearest first, at most a given number.
 */
package com.wintertree.ssce;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class SuggestionSet {

    private final int max;
    private final List<Object[]> scored = new ArrayList<Object[]>();

    public SuggestionSet(int max) {
        this.max = max;
    }

    void add(String word, int score) {
        for (Object[] s : scored) {
            if (s[0].equals(word)) {
                return;
            }
        }
        int i = 0;
        while (i < scored.size() && (Integer) scored.get(i)[1] >= score) {
            i++;
        }
        scored.add(i, new Object[] { word, score });
        if (scored.size() > max) {
            scored.remove(max);
        }
    }

    public Enumeration words() {
        List<String> words = new ArrayList<String>();
        for (Object[] s : scored) {
            words.add((String) s[0]);
        }
        return Collections.enumeration(words);
    }
}
