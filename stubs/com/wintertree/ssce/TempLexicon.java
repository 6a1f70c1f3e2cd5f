/*
 * Stand-in for the spelling engine that the spell check plugin (common.plugins.wintertree.WinterTreePlugin)
 * loads by the names in etc/default/plugins/wintertree/plugin.xml; the engine is sold by its vendor and no
 * registry serves it. The lexicon of one spelling session: the words the user ignores or
 * changes everywhere.
 */
package com.wintertree.ssce;

public class TempLexicon extends EditableLexicon {

    public TempLexicon(int language) {
        super(language);
    }
}
