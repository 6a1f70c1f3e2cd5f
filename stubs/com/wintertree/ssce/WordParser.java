/*
 * Stand-in for the spelling engine that the spell check plugin (common.plugins.wintertree.WinterTreePlugin)
 * loads by the names in etc/default/plugins/wintertree/plugin.xml; the engine is sold by its vendor and no
 * registry serves it. Walks the words of a text, which may be changed on the way.
 */
package com.wintertree.ssce;

public interface WordParser {

    /** The current word, or null past the last one. */
    String getWord();

    /** Goes on to the next word. */
    void nextWord();

    void replaceWord(String word);

    void deleteWord();

    /** The number of words passed. */
    int getNumWords();

    /** Where the current word starts in the text. */
    int getCursor();
}
