/*
 * Stand-in for the spelling engine that the spell check plugin (common.plugins.wintertree.WinterTreePlugin)
 * loads by the names in etc/default/plugins/wintertree/plugin.xml; the engine is sold by its vendor and no
 * registry serves it. Tells how near a suggested word is to a misspelled one.
 */
package com.wintertree.ssce;

public interface Comparator {

    /** 100 for the same word, less the further apart they are. */
    int compare(String word, String candidate);
}
